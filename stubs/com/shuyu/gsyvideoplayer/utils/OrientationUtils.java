package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

/**
 * Stand-in for the video player library's orientation helper, written from this app's calls.
 */
public class OrientationUtils {
    private final Activity activity;

    public OrientationUtils(Activity activity) {
        this.activity = activity;
    }

    /**
     * Turns the activity to landscape, or back to portrait when it is in landscape.
     */
    public void resolveByClick() {
        boolean landscape = activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        activity.setRequestedOrientation(landscape ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }
}
