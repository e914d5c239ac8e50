/*
 * Canvas subclass that records each drawLine call's coordinates and each drawText call's text and
 * position, leaving other drawing to Canvas, plus helpers that give views a fixed density and
 * size.
 */
package ruler;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.DisplayMetrics;
import android.view.View;
import java.util.ArrayList;
import java.util.List;

/** Test helper: a Canvas that records the lines and texts drawn on it. */
final class RecordingCanvas extends Canvas {
  final List<float[]> lines = new ArrayList<>();
  final List<String> texts = new ArrayList<>();
  /**
   * Kept in step with texts, so entry i holds the x, y of text i.
   */
  final List<float[]> textAt = new ArrayList<>();

  @Override public void drawLine(float x1, float y1, float x2, float y2, Paint paint) {
    lines.add(new float[] {x1, y1, x2, y2});
  }

  @Override public void drawText(String text, float x, float y, Paint paint) {
    texts.add(text);
    textAt.add(new float[] {x, y});
  }

  /** 254 dpi makes one millimetre 10 px. */
  static DisplayMetrics metrics() {
    DisplayMetrics metrics = new DisplayMetrics();
    metrics.xdpi = 254;
    metrics.ydpi = 254;
    return metrics;
  }

  static RecordingCanvas layOutAndDraw(View view, int width, int height) {
    // Exact specs force the given size, and layout comes before draw so the view's width and
    // height are set.
    view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
    view.layout(0, 0, width, height);
    RecordingCanvas canvas = new RecordingCanvas();
    view.draw(canvas);
    return canvas;
  }
}
