/*
 * Serves two callbacks from one class. As a wheel item listener it turns a picked month into that
 * month's number of days and hands it to the activity in target. As a camera bitmap callback it
 * forwards a captured picture to text recognition. The index chooses the activity for month picks,
 * while onBitmapReady ignores it and always casts target to a CameraEventListener.
 */
package flc.ast.activity;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.TimeUtils;
import com.otaliastudios.cameraview.BitmapCallback;

import constant.DateFormats;

import java.util.Date;

import com.contrarywind.listener.OnItemSelectedListener;
import listener.CameraEventListener;

public final class ResultCallback implements OnItemSelectedListener, BitmapCallback {
    public final int index;
    public final Object target;

    public ResultCallback(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public void onItemSelected(int position) {
        switch (this.index) {
            case 0:
                // The wheel position is zero-based, so position 1 gives month 2 and reaches the
                // February branch below.
                int birthdayMonth = position + 1;
                AddBirthdayActivity addBirthdayActivity = (AddBirthdayActivity) target;
                if (birthdayMonth == 1 || birthdayMonth == 3 || birthdayMonth == 5 || birthdayMonth == 7
                        || birthdayMonth == 8 || birthdayMonth == 10 || birthdayMonth == 12) {
                    AddBirthdayActivity.setDayDateOf(addBirthdayActivity, 31);
                    return;
                }
                if (birthdayMonth != 2) {
                    AddBirthdayActivity.setDayDateOf(addBirthdayActivity, 30);
                    return;
                }
                // February's length comes from the current year on the device clock, formatted and
                // parsed with the same pattern: 29 days in a leap year, 28 otherwise.
                if (TimeUtils.isLeapYear(DateFormats.defaultFormat.format(new Date(System.currentTimeMillis())),
                        DateFormats.defaultFormat)) {
                    AddBirthdayActivity.setDayDateOf(addBirthdayActivity, 29);
                    return;
                } else {
                    AddBirthdayActivity.setDayDateOf(addBirthdayActivity, 28);
                    return;
                }
            // Every index other than 0 is treated as the month wheel of a CountDateActivity.
            default:
                int countMonth = position + 1;
                CountDateActivity countDateActivity = (CountDateActivity) target;
                if (countMonth == 1 || countMonth == 3 || countMonth == 5 || countMonth == 7
                        || countMonth == 8 || countMonth == 10 || countMonth == 12) {
                    CountDateActivity.setDayDateOf(countDateActivity, 31);
                    return;
                }
                if (countMonth != 2) {
                    CountDateActivity.setDayDateOf(countDateActivity, 30);
                    return;
                }
                if (TimeUtils.isLeapYear(DateFormats.defaultFormat.format(new Date(System.currentTimeMillis())),
                        DateFormats.defaultFormat)) {
                    CountDateActivity.setDayDateOf(countDateActivity, 29);
                    return;
                } else {
                    CountDateActivity.setDayDateOf(countDateActivity, 28);
                    return;
                }
        }
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        // The owner must be a TextDistActivity. Its capture button, disabled when the snapshot was
        // requested, is re-enabled before recognition starts, and a null bitmap is dropped inside
        // startDistText.
        TextDistActivity textDistActivity = (TextDistActivity) ((CameraEventListener) this.target).owner;
        textDistActivity.mDataBinding.secondImage.setEnabled(true);
        TextDistActivity.startDistText(textDistActivity, bitmap);
    }
}
