// Stand-in for the cloud OCR library's result bean (com.stark.imgocr), written from this app's calls.
package com.stark.imgocr.api.bean;

import java.util.List;

/**
 * One recognition: the words, one per text line, or a message when it failed (words is then null).
 */
public class OcrRetBean {
    public String msg;
    public List<Word> words;

    public static class Word {
        private final String words;

        public Word(String words) {
            this.words = words;
        }

        public String getWords() {
            return words;
        }
    }
}
