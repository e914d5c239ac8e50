/*
 * Turns the send manager's count updates into a percentage on the transfer dialog's bar and label.
 * The update where the count reaches the total also toasts, dismisses that dialog and finishes the
 * host activity.
 */
package flc.ast.fragment;

import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.file.transfer.core.TransferableSendManager;

import flc.ast.R;
import flc.ast.view.MyProgressBar;

/**
 * Shows the send progress in GetQrFragment's transfer dialog; when all is sent it closes the
 * screen.
 */
public final class TranProgressListener implements TransferableSendManager.ISendListener {
    public final GetQrFragment fragment;
    public final TextView progressText;
    public final MyProgressBar progressBar;

    public TranProgressListener(GetQrFragment fragment, TextView progressText, MyProgressBar progressBar) {
        this.fragment = fragment;
        this.progressText = progressText;
        this.progressBar = progressBar;
    }

    /**
     * Example: 2 of 3 sent gives 66.66, shown as 66%. A total of 0 makes 0/0 NaN, which the int
     * cast turns into 0, and since current then equals total the screen still closes.
     */
    @Override
    public final void onCompleteCount(int total, int current) {
        // Whole percent, truncated, as ReceiveProgressListener shows it.
        int progress = (int) (((float) current) / ((float) total) * 100);
        this.progressBar.setProgress(progress);
        this.progressText.setText(progress + "%");
        if (current == total) {
            ToastUtils.showShort(R.string.transferable_tip_send_done);
            GetQrFragment.getTranDialog(this.fragment).dismiss();
            this.fragment.requireActivity().finish();
        }
    }
}
