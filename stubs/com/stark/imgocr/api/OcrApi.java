// Stand-in for the cloud OCR client (com.stark.imgocr): the cloud server and its app key can't be had, so
// the text is read on this machine by Debian's tesseract.
package com.stark.imgocr.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;

import com.stark.imgocr.api.bean.OcrRetBean;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * Runs tesseract on a bitmap. The handler that the cloud client was built with is not needed here.
 */
public class OcrApi {
    private String lang;

    public OcrApi(Handler handler) {
    }

    /**
     * Writes the bitmap as a temporary PNG in the cache dir and reads it with tesseract, in Chinese and
     * English where the Chinese data is installed, else in English. Blocks: call it off the main thread.
     */
    OcrRetBean recognize(Bitmap bitmap, Context context) {
        OcrRetBean ret = new OcrRetBean();
        File png = null;
        try {
            png = File.createTempFile("ocr", ".png", context.getCacheDir());
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            if (lang == null) {
                lang = run("tesseract", "--list-langs").contains("chi_sim") ? "chi_sim+eng" : "eng";
            }
            ret.words = new ArrayList<>();
            for (String line : run("tesseract", png.getPath(), "stdout", "-l", lang).split("\n")) {
                if (!line.trim().isEmpty()) {
                    ret.words.add(new OcrRetBean.Word(line.trim()));
                }
            }
        } catch (IOException | InterruptedException e) {
            ret.msg = e.getMessage();
            ret.words = null;
        } finally {
            if (png != null) {
                png.delete();
            }
        }
        return ret;
    }

    private static String run(String... command) throws IOException, InterruptedException {
        Process process = new ProcessBuilder(command).start();
        String out = read(process.getInputStream());
        String err = read(process.getErrorStream());
        if (process.waitFor() != 0) {
            throw new IOException("tesseract failed: " + err.trim());
        }
        return out;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toString(StandardCharsets.UTF_8.name());
    }
}
