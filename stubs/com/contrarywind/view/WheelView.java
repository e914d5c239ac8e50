package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * Stand-in for the wheel picker's wheel, written from this app's calls. It shows the adapter's
 * items in a column with the current one in the centre, between two dividers and in the centre
 * colour; dragging up or down moves the current item, and on release the listener hears of the new
 * one.
 */
public class WheelView extends View {
    public enum DividerType {
        /**
         * Dividers across the whole width.
         */
        FILL,
        /**
         * Dividers as wide as the centre item's text.
         */
        WRAP
    }

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint();
    private ArrayWheelAdapter<?> adapter;
    private OnItemSelectedListener listener;
    private DividerType dividerType = DividerType.FILL;
    private int textColorCenter = Color.BLACK;
    private int textColorOut = Color.GRAY;
    private float lineSpacingMultiplier = 1.6f;
    private int currentItem;
    /**
     * How far, in pixels, the items are dragged down from their resting place.
     */
    private float offset;
    private float lastY;
    private int itemAtDown;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()));
        textPaint.setTextAlign(Paint.Align.CENTER);
        dividerPaint.setColor(Color.LTGRAY);
        dividerPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    /**
     * Keeps the current item where it fits the new items, else moves it to the last one.
     */
    public void setAdapter(ArrayWheelAdapter<?> adapter) {
        this.adapter = adapter;
        currentItem = Math.max(0, Math.min(currentItem, adapter.getItemsCount() - 1));
        offset = 0;
        requestLayout();
        invalidate();
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        offset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
        invalidate();
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
        invalidate();
    }

    /**
     * Each item's height is the text size times this.
     */
    public void setLineSpacingMultiplier(float multiplier) {
        lineSpacingMultiplier = multiplier;
        requestLayout();
        invalidate();
    }

    public void setDividerType(DividerType dividerType) {
        this.dividerType = dividerType;
        invalidate();
    }

    private float itemHeight() {
        return textPaint.getTextSize() * lineSpacingMultiplier;
    }

    private int visibleCount() {
        return adapter == null ? 5 : adapter.getLength();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (textPaint.getTextSize() * 4);
        int height = (int) (itemHeight() * visibleCount());
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        float textOffset = -(textPaint.ascent() + textPaint.descent()) / 2;
        int count = adapter == null ? 0 : adapter.getItemsCount();
        int range = visibleCount() / 2 + 1;
        for (int i = Math.max(0, currentItem - range); i < Math.min(count, currentItem + range + 1); i++) {
            float y = centerY + (i - currentItem) * itemHeight + offset;
            textPaint.setColor(Math.abs(y - centerY) < itemHeight / 2 ? textColorCenter : textColorOut);
            canvas.drawText(String.valueOf(adapter.getItem(i)), centerX, y + textOffset, textPaint);
        }
        float left = 0;
        float right = getWidth();
        if (dividerType == DividerType.WRAP && currentItem < count) {
            float half = textPaint.measureText(String.valueOf(adapter.getItem(currentItem))) / 2 + textPaint.getTextSize() / 2;
            left = centerX - half;
            right = centerX + half;
        }
        canvas.drawLine(left, centerY - itemHeight / 2, right, centerY - itemHeight / 2, dividerPaint);
        canvas.drawLine(left, centerY + itemHeight / 2, right, centerY + itemHeight / 2, dividerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                lastY = event.getY();
                itemAtDown = currentItem;
                break;
            case MotionEvent.ACTION_MOVE:
                float itemHeight = itemHeight();
                offset += event.getY() - lastY;
                lastY = event.getY();
                // Dragging down by half an item brings the one above to the centre, and so on.
                int target = currentItem - Math.round(offset / itemHeight);
                target = Math.max(0, Math.min(target, adapter.getItemsCount() - 1));
                offset -= (currentItem - target) * itemHeight;
                offset = Math.max(-itemHeight / 2, Math.min(offset, itemHeight / 2));
                currentItem = target;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                offset = 0;
                if (currentItem != itemAtDown && listener != null) {
                    listener.onItemSelected(currentItem);
                }
                break;
        }
        invalidate();
        return true;
    }
}
