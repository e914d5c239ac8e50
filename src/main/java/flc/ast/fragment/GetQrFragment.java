/*
 * QR screen of a file-send flow built on BaseSendShowQrFragment1. getShowQrCodeView hands the base
 * class the ImageView meant for the code. When the base class calls goFileSendActivity, this page
 * stays put and instead builds and shows a progress dialog. That dialog registers a
 * TranProgressListener with TransferableSendManager, passing it the dialog's percent text and bar.
 * The back icon and the dialog's stop icon both use QrClickListener, told apart by the codes 1 and
 * 0.
 */
package flc.ast.fragment;

import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.stark.file.transfer.base.BaseSendShowQrFragment1;
import com.stark.file.transfer.core.TransferableSendManager;

import flc.ast.R;
import flc.ast.databinding.FragmentGetQrBinding;
import flc.ast.view.MyProgressBar;

import stark.common.basic.event.EventStatProxy;

public class GetQrFragment extends BaseSendShowQrFragment1<FragmentGetQrBinding> {

    /**
     * Null until the first goFileSendActivity call, and replaced by a new dialog on each call, so
     * getTranDialog can return null or the latest dialog.
     */
    private Dialog myDialogTran;

    // Used by the dialog listeners
    public static Dialog getTranDialog(GetQrFragment fragment) {
        // Static accessor for the current dialog. It may be null if no send dialog has been built
        // yet.
        return fragment.myDialogTran;
    }

    @NonNull
    @Override
    public ImageView getShowQrCodeView() {
        return mDataBinding.ivQrCode;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_get_qr;
    }

    @Override
    public int getPageType() {
        return 6;
    }

    @Override
    public void initData() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.containerLayout);
        // Code 1 marks the back icon; the stop icon in the dialog uses code 0 with the same
        // listener class.
        mDataBinding.ivQrBack.setOnClickListener(new QrClickListener(this, 1));
    }

    @Override
    public void goFileSendActivity() {
        tranDialog();
    }

    @Override
    public void onAfterGoFileSendActivity() {

    }

    private void tranDialog() {
        // Each call builds a fresh dialog and overwrites the field.
        myDialogTran = new Dialog(mContext, R.style.DialogBottom);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_tran, null);
        myDialogTran.setContentView(inflate);
        myDialogTran.setCancelable(false);
        Window dialogWindow = myDialogTran.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参值
        // For example, a 1080-pixel-wide screen gives a dialog 864 pixels wide, and the int cast
        // drops any fraction.
        p.width = (int) (d.widthPixels * 0.8); // 宽度设置为屏幕的0.8
        dialogWindow.setAttributes(p);

        TextView barTv = inflate.findViewById(R.id.tv_prgress);
        // The text starts at "0%" and the bar range is 0 to 100, so the listener can show progress
        // values as percents directly.
        barTv.setText("0%");
        MyProgressBar myProgressBar = inflate.findViewById(R.id.pro_bar);
        myProgressBar.setMax(100);
        myProgressBar.setTouch(false);
        ImageView ivClose = inflate.findViewById(R.id.iv_stop);
        ivClose.setOnClickListener(new QrClickListener(this, 0));

        //注册进度监听
        TransferableSendManager.getInstance().setSendListener(new TranProgressListener(this, barTv, myProgressBar));
        // Because the dialog is not cancelable, only the stop icon's listener can close it by user
        // action.
        myDialogTran.show();
    }
}
