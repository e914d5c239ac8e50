/*
 * Receives progress events during a file transfer and updates the given progress bar and
 * percentage text. When the completed count reaches the total, it shows a toast, closes the
 * transfer dialog and finishes the receiving screen. Received items of the file or contact type
 * are only logged.
 */
package flc.ast.activity;

import android.util.Log;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.stark.file.transfer.core.Transferable;
import com.stark.file.transfer.core.TransferableReceiveManager;
import com.stark.file.transfer.core.TransferableType;

import flc.ast.R;
import flc.ast.view.MyProgressBar;

public final class ReceiveProgressListener implements TransferableReceiveManager.IReceiveListener {
    public final ReceiveQrActivity activity;
    public final MyProgressBar progressBar;
    public final TextView progressText;

    public ReceiveProgressListener(ReceiveQrActivity activity, MyProgressBar progressBar, TextView progressText) {
        this.activity = activity;
        this.progressBar = progressBar;
        this.progressText = progressText;
    }

    @Override
    public final void onCompleteCount(int total, int current) {
        // Dividing as floats keeps the fraction before it is scaled. For example, 3 of 4 gives 75,
        // and 1 of 3 gives 33 because the cast drops the remainder.
        int progress = (int) (((float) current) / ((float) total) * 100);
        this.progressBar.setProgress(progress);
        this.progressText.setText(progress + "%");

        // Completion depends on current exactly equal to total. If the counts never meet, the
        // dialog and screen stay open.
        if (current == total) {
            ToastUtils.showShort(R.string.transferable_tip_recv_done);
            ReceiveQrActivity.getTranDialog(activity).dismiss();
            activity.finish();
        }
    }

    @Override
    public final void onGetTotalReceiveCount(int count) {
    }

    @Override
    public final void onReceivedTransferable(Transferable transferable) {
        // Types other than file and contact are ignored without logging.
        TransferableType transferType = transferable.getTransferType();
        if (transferType == TransferableType.FILE) {
            Log.e("fileTransfer", "onReceivedTransferable : fileInfo = " + transferable);
            return;
        }
        if (transferType == TransferableType.CONTACT) {
            Log.e("fileTransfer", "onReceivedTransferable : tfContactInfo = " + GsonUtils.toJson(transferable));
        }
    }
}
