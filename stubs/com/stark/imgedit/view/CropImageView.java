package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for the stark image editor's crop frame, written from this app's calls: draws the frame
 * with the area outside it dimmed; each corner can be dragged, within the rectangle first given to
 * setCropRect (the image's bounds).
 */
public class CropImageView extends View {
    private final Paint dimPaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF cropRect = new RectF();
    private final RectF bounds = new RectF();
    private final float cornerSize;
    /**
     * 0 top left, 1 top right, 2 bottom right, 3 bottom left; -1 when no corner is held.
     */
    private int corner = -1;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        cornerSize = 24 * density;
        dimPaint.setColor(Color.parseColor("#99000000"));
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(2 * density);
    }

    public void setCropRect(RectF rect) {
        cropRect.set(rect);
        bounds.set(rect);
        invalidate();
    }

    /**
     * A copy of the frame, in view coordinates.
     */
    public RectF getCropRect() {
        return new RectF(cropRect);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth(), cropRect.top, dimPaint);
        canvas.drawRect(0, cropRect.bottom, getWidth(), getHeight(), dimPaint);
        canvas.drawRect(0, cropRect.top, cropRect.left, cropRect.bottom, dimPaint);
        canvas.drawRect(cropRect.right, cropRect.top, getWidth(), cropRect.bottom, dimPaint);
        framePaint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(cropRect, framePaint);
        framePaint.setStyle(Paint.Style.FILL);
        float half = cornerSize / 4;
        for (int i = 0; i < 4; i++) {
            float x = i == 0 || i == 3 ? cropRect.left : cropRect.right;
            float y = i < 2 ? cropRect.top : cropRect.bottom;
            canvas.drawRect(x - half, y - half, x + half, y + half, framePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                corner = -1;
                for (int i = 0; i < 4; i++) {
                    float cx = i == 0 || i == 3 ? cropRect.left : cropRect.right;
                    float cy = i < 2 ? cropRect.top : cropRect.bottom;
                    if (Math.abs(x - cx) < cornerSize && Math.abs(y - cy) < cornerSize) {
                        corner = i;
                    }
                }
                return corner >= 0;
            case MotionEvent.ACTION_MOVE:
                // A corner stays inside the bounds and keeps the frame at least two corners wide.
                float min = cornerSize * 2;
                if (corner == 0 || corner == 3) {
                    cropRect.left = Math.max(bounds.left, Math.min(x, cropRect.right - min));
                } else {
                    cropRect.right = Math.min(bounds.right, Math.max(x, cropRect.left + min));
                }
                if (corner < 2) {
                    cropRect.top = Math.max(bounds.top, Math.min(y, cropRect.bottom - min));
                } else {
                    cropRect.bottom = Math.min(bounds.bottom, Math.max(y, cropRect.top + min));
                }
                invalidate();
                return true;
            default:
                corner = -1;
                return true;
        }
    }
}
