/*
 * Handles the text-recognition result for TextDistActivity and does nothing once the activity is
 * destroyed. A null list dismisses the wait dialog and shows str as a toast. Otherwise each
 * OcrRetBean.Word's words are joined with newlines. If the joined text is non-empty, it is handed
 * to DistResultActivity through the static DistResultActivity.result before that activity starts.
 */
package flc.ast.activity;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.imgocr.api.bean.OcrRetBean;

import flc.ast.R;

import java.util.List;

public final class TextDistOcrCallback implements com.stark.imgocr.api.e {
    public final TextDistActivity activity;

    public TextDistOcrCallback(TextDistActivity textDistActivity) {
        activity = textDistActivity;
    }

    @Override // com.stark.imgocr.api.e
    public final void a(String str, List list) {
        if (activity.isDestroyed()) {
            return;
        }
        // A null list means the recognition failed: the wait dialog closes and str is shown.
        if (list == null) {
            TextDistActivity.getMyTipDialog(activity).dismiss();
            ToastUtils.showShort(str);
            return;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            sb.append(((OcrRetBean.Word) list.get(i)).getWords());
            // There is no trailing newline: the words "a" and "b" give "a\nb".
            if (i != list.size() - 1) {
                sb.append("\n");
            }
        }
        String text = sb.toString();
        TextDistActivity.getMyTipDialog(activity).dismiss();
        // The text is empty when the list is empty or every word is empty.
        if (TextUtils.isEmpty(text)) {
            ToastUtils.showShort(R.string.no_text_found);
        } else {
            DistResultActivity.result = text;
            activity.startActivity(DistResultActivity.class);
        }
    }
}
