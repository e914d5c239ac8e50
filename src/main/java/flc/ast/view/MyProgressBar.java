package flc.ast.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

/**
 * A progress bar that can be dragged like a SeekBar unless setTouch(false) is called.
 */
public class MyProgressBar extends SeekBar {
    private boolean touch = true;

    public MyProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTouch(boolean touch) {
        this.touch = touch;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return touch && super.onTouchEvent(event);
    }
}
