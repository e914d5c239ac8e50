/*
 * Draws two millimetre rulers meeting at the top-left corner, one along the top edge and one down
 * the left edge. Both are scaled from pixels to millimetres with the display dpi in onSizeChanged.
 * Ticks closer to the corner than tickSize are cut to their own distance from it, so the two
 * scales do not cross there. paint, metrics and tickSize are public fields the owner must assign
 * before layout and drawing.
 */
package ruler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

public final class ScaleRulerView extends View {
  public double width_mm;
  public double height_mm;
  public int width;
  public int height;
  public Paint paint;
  public DisplayMetrics metrics;
  public int tickSize;

  public ScaleRulerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override public final void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    for (int i = 0; i < width_mm; i++) {
      int lineLength = tickSize;
      // Near the corner the tick length equals its offset p, giving a line from (p, 0) to (p, p).
      // With tickSize 20 and about 16.5 px per mm, tick 1 is 16.5 px long and ticks from 2 onward
      // use normal lengths. Tick 0 has zero length and gets no label.
      if (lineLength > (float) ((i * width / width_mm))) {
        canvas.drawLine(((float) ((i * width / width_mm))), 0, ((float) ((i * width / width_mm))),
            ((float) ((i * width / width_mm))), paint);
        continue;
      }
      if (i % 10 == 0) { //根据刻度绘制刻度值
        lineLength = lineLength * 2;
        // Labels are shifted 3 px left of the tick; the baseline sits 1.5 tickSize below the long
        // tick.
        canvas.drawText(i / 10 + "", (float) (((i * width / width_mm) - 3)),
            lineLength + (tickSize * 15) / 10, paint);
      } else if (i % 5 == 0) {
        lineLength = (lineLength * 15) / 10;
      }
      canvas.drawLine((float) ((i * width / width_mm)), 0, (float) ((i * width / width_mm)),
          lineLength, paint);
    }
    canvas.drawText("单位：cm", width - paint.measureText("单位：cm") - 100,
        paint.getTextSize() + tickSize * 4, paint);
    for (int i = 0; i < height_mm; i++) {
      int lineLength = tickSize;
      // The same corner rule applies to the left scale, drawn as a horizontal line from (0, p) to
      // (p, p).
      if (lineLength > (float) ((i * height / height_mm))) {
        canvas.drawLine(0, ((float) ((i * height / height_mm))), ((float) ((i * height / height_mm))),
            ((float) ((i * height / height_mm))), paint);
        continue;
      }
      if (i % 10 == 0) {
        lineLength = lineLength * 2;
        // Labels go to the right of the tick, with the baseline tickSize / 2 below it.
        canvas.drawText((i / 10) + "", tickSize + lineLength,
            (float) ((i * height / height_mm) + tickSize / 2), paint);
      } else if (i % 5 == 0) {
        lineLength = (lineLength * 15) / 10;
      }
      canvas.drawLine(0, (float) ((i * height / height_mm)), lineLength,
          (float) ((i * height / height_mm)), paint);
    }
  }

  @Override public final void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    height = h;
    width = w;
    // Millimetres are pixels / dpi * 25.4, using xdpi for width and ydpi for height.
    double width_inch = w / metrics.xdpi;
    double height_inch = h / metrics.ydpi;
    width_mm = (width_inch * 2.54) * 10;
    height_mm = (height_inch * 2.54) * 10;
  }

  public void setScaleColor(int color) {
    paint.setColor(color);
  }
}
