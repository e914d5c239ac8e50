/*
 * Closes an activity when a view is tapped. The constructor stores the activity and an index, and
 * onClick uses the index to pick the activity class that the stored reference is cast to before
 * calling finish on it. Indexes 0 to 15 each name one class, and every other value falls to
 * TextDistActivity, which passes 16.
 */
package flc.ast.activity;

import android.view.View;

import flc.ast.BaseAc;

public final class FinishClickListener implements android.view.View.OnClickListener {
    /**
     * Must match the runtime class of activity for its case, otherwise the cast in onClick throws
     * ClassCastException; for example SelMailActivity passes 10 and TestTouchActivity passes 15.
     */
    public final int index;
    public final BaseAc activity;

    public FinishClickListener(BaseAc activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                ((AddBirthdayActivity) this.activity).finish();
                return;
            case 1:
                ((BirthdayActivity) this.activity).finish();
                return;
            case 2:
                ((CountDateActivity) this.activity).finish();
                return;
            case 3:
                ((DistResultActivity) this.activity).finish();
                return;
            case 4:
                ((LookPictureActivity) this.activity).finish();
                return;
            case 5:
                ((PictureCutActivity) this.activity).finish();
                return;
            case 6:
                ((SeeCompressActivity) this.activity).finish();
                return;
            case 7:
                ((SeeMusicActivity) this.activity).finish();
                return;
            case 8:
                ((SeePictureActivity) this.activity).finish();
                return;
            case 9:
                ((SeeVideoActivity) this.activity).finish();
                return;
            case 10:
                ((SelMailActivity) this.activity).finish();
                return;
            case 11:
                ((SelPictureActivity) this.activity).finish();
                return;
            case 12:
                ((SelVideoActivity) this.activity).finish();
                return;
            case 13:
                ((SettingActivity) this.activity).finish();
                return;
            case 14:
                ((TestScreenActivity) this.activity).finish();
                return;
            case 15:
                ((TestTouchActivity) this.activity).finish();
                return;
            // Reached by 16 and by any index outside 0 to 15, including negative values.
            default:
                ((TextDistActivity) this.activity).finish();
                return;
        }
    }
}
