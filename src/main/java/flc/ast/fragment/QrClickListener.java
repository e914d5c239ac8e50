package flc.ast.fragment;

import android.view.View;

import com.stark.file.transfer.core.TransferableSendManager;

import stark.common.basic.utils.WiFiUtil;

public final class QrClickListener implements View.OnClickListener {
    public final int type;
    public final GetQrFragment fragment;

    public QrClickListener(GetQrFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    /**
     * Type 0 closes the hotspot, clears the pending send queue and dismisses the transfer dialog.
     * Any other type closes the screen.
     */
    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                WiFiUtil.closeHotSpot();
                TransferableSendManager.getInstance().clear();
                GetQrFragment.getTranDialog(this.fragment).dismiss();
                return;
            default:
                this.fragment.requireActivity().finish();
                return;
        }
    }
}
