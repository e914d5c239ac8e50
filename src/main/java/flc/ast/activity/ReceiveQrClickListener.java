package flc.ast.activity;

import android.view.View;

import com.stark.file.transfer.core.TransferableSendManager;

import stark.common.basic.utils.WiFiUtil;

public final class ReceiveQrClickListener implements View.OnClickListener {
    public final int type;
    public final ReceiveQrActivity activity;

    public ReceiveQrClickListener(ReceiveQrActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    /**
     * Type 0 only closes the screen. Any other type closes the hotspot, ends the transfer (the send
     * manager's clear() ends the whole session, receiving too), then dismisses the transfer dialog.
     */
    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.activity.finish();
                return;
            default:
                WiFiUtil.closeHotSpot();
                TransferableSendManager.getInstance().clear();
                ReceiveQrActivity.getTranDialog(this.activity).dismiss();
                return;
        }
    }
}
