/*
 * Handles clicks on the play screen. Type 0 lets the activity's orientation helper respond to the
 * click, and any other type acts like pressing back.
 */
package flc.ast.activity;

import android.view.View;

public final class PlayClickListener implements View.OnClickListener {
    public final int type;
    public final PlayActivity activity;

    public PlayClickListener(PlayActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.activity.orientationUtils.resolveByClick();
                return;
            default:
                this.activity.onBackPressed();
                return;
        }
    }
}
