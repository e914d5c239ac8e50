/*
 * Draws a millimetre ruler along one edge, sized to the physical screen. onSizeChanged converts
 * the view's pixel size to millimetres using the display dpi. It picks vertical when height
 * exceeds width, and horizontal otherwise. onDraw then puts a tick at each millimetre, with longer
 * ticks every 5 and 10 mm and centimetre numbers every 10 mm. paint, metrics and tickSize are
 * public and unset by the constructor, so the owner must assign them before the first layout and
 * draw.
 */
package ruler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

public final class RulerView extends View {
  public double width_mm;
  public double height_mm;
  public int width;
  public int height;
  public Paint paint;
  public int orientation;
  public DisplayMetrics metrics;
  public int tickSize;

  public RulerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override public final void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    switch (orientation) {
      case 0:
        // Tick i sits at i * width / width_mm pixels, which is i millimetres from the left edge.
        for (int i = 0; i < width_mm; i++) {
          int lineLength = tickSize;
          if (i % 10 == 0) { //根据刻度绘制刻度值
            lineLength = lineLength * 2;
            if (i == 0) {
              // The 0 label is drawn at x = 1, not shifted left by tickSize / 4, which would put
              // it left of the edge. The baseline uses integer maths: tickSize 10 gives 20 + 15 =
              // 35.
              canvas.drawText(i / 10 + "", 1, lineLength + (tickSize * 15) / 10, paint);
            } else {
              canvas.drawText(i / 10 + "", (float) ((i * width / width_mm) - tickSize / 4),
                  lineLength + (tickSize * 15) / 10, paint);
            }
          } else if (i % 5 == 0) {
            // Half-centimetre ticks are 1.5 times the base length, rounded down by integer
            // division.
            lineLength = (lineLength * 15) / 10;
          }
          canvas.drawLine((float) ((i * width / width_mm)), 0, (float) ((i * width / width_mm)),
              lineLength, paint);
        }
        // The unit label is right-aligned 100 px in from the right edge, below the numbers.
        canvas.drawText("单位：cm", width - paint.measureText("单位：cm") - 100,
            paint.getTextSize() + tickSize * 4, paint);
        break;
      default:
        for (int i = 0; i < height_mm; i++) {
          int lineLength = tickSize;
          if (i % 10 == 0) {
            lineLength = lineLength * 2;
            if (i == 0) {
              // Vertical labels sit to the right of the ticks. The 0 label uses the text size as
              // its baseline, so it stays below the top edge.
              canvas.drawText((i / 10) + "", tickSize + lineLength, paint.getTextSize(), paint);
            } else {
              canvas.drawText((i / 10) + "", tickSize + lineLength,
                  (float) ((i * height / height_mm) + tickSize / 2), paint);
            }
          } else if (i % 5 == 0) {
            lineLength = (lineLength * 15) / 10;
          }
          canvas.drawLine(0, (float) ((i * height / height_mm)), lineLength,
              (float) ((i * height / height_mm)), paint);
        }
        canvas.drawText("单位：cm", paint.getTextSize() + tickSize, paint.getTextSize() * 3, paint);
        break;
    }
  }

  @Override public final void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    height = h;
    width = w;
    // Pixels divided by dots per inch give inches, and times 25.4 gives millimetres. For w = 1080
    // and xdpi = 420 that is 2.571 in, about 65.3 mm, so ticks 0 to 65 are drawn.
    double width_inch = w / metrics.xdpi;
    double height_inch = h / metrics.ydpi;
    width_mm = (width_inch * 2.54) * 10;
    height_mm = (height_inch * 2.54) * 10;
    // Equal sides fall to horizontal.
    if (height > width) {
      orientation = 1;
    } else {
      orientation = 0;
    }
  }

  public void setScaleColor(int color) {
    // Requires paint to be assigned already; no redraw is requested here.
    paint.setColor(color);
  }
}
