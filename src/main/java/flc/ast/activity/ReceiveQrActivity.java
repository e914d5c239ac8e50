/*
 * Receives files after a QR scan handled by the base class. When the base calls
 * goFileReceiveActivity with a sender address, tranDialog opens a progress dialog, connects the
 * receive manager to that address and attaches ReceiveProgressListener to the dialog's bar and
 * percentage text. getTranDialog exposes the current dialog to code outside the class.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.stark.file.transfer.base.BaseReceiveScanQrActivity1;
import com.stark.file.transfer.core.TransferableReceiveManager;

import flc.ast.R;
import flc.ast.view.MyProgressBar;

public class ReceiveQrActivity extends BaseReceiveScanQrActivity1 {

    private Dialog myDialogTran;

    public static Dialog getTranDialog(ReceiveQrActivity activity) {
        return activity.myDialogTran;
    }

    /**
     * Each call builds a new dialog and replaces myDialogTran, so getTranDialog returns the latest
     * one.
     */
    private void tranDialog(String address) {
        myDialogTran = new Dialog(this, R.style.DialogBottom);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_tran, null);
        myDialogTran.setContentView(view);
        // Not cancelable, so the back key and outside taps do not close it while a transfer is
        // shown.
        myDialogTran.setCancelable(false);
        Window window = myDialogTran.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        // 80% of the screen width, for example 864 px on a 1080 px wide display.
        params.width = (int) (dm.widthPixels * 0.8);
        window.setAttributes(params);

        TextView tvProgress = view.findViewById(R.id.tv_prgress);
        tvProgress.setText("0%");
        TextView tvTran = view.findViewById(R.id.tv_tran_tip);
        tvTran.setText(R.string.transfering_files);
        MyProgressBar progressBar = view.findViewById(R.id.pro_bar);
        // The bar's range is 0 to 100, matching the percentage text that starts at 0%.
        progressBar.setMax(100);
        progressBar.setTouch(false);
        ImageView ivStop = view.findViewById(R.id.iv_stop);
        ivStop.setImageResource(R.drawable.trand);
        ivStop.setOnClickListener(new ReceiveQrClickListener(this, 1));
        TransferableReceiveManager manager = TransferableReceiveManager.getInstance();
        manager.connectSender(address);
        manager.setListener(new ReceiveProgressListener(this, progressBar, tvProgress));
        myDialogTran.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_receive_qr;
    }

    @Override
    public void initUI() {
        super.initUI();

        findViewById(R.id.iv_result_back).setOnClickListener(new ReceiveQrClickListener(this, 0));
    }

    @Override
    public void onAfterGoFileReceiveActivity() {

    }

    @Override
    public void goFileReceiveActivity(String addr) {
        tranDialog(addr);
    }
}
