/*
 * Checks the ruler view's drawing by recording its lines and texts on a canvas of 10 px per mm, in
 * landscape, portrait and square sizes.
 */
package ruler;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.graphics.Paint;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RulerViewTest {
  private static RecordingCanvas draw(int width, int height) {
    RulerView view = new RulerView(RuntimeEnvironment.getApplication(), null);
    // Paint, metrics and tick size are set directly on the view's fields before layout, so drawing
    // uses a plain Paint and the 10 px/mm metrics.
    view.paint = new Paint();
    view.metrics = RecordingCanvas.metrics();
    view.tickSize = 16;
    return RecordingCanvas.layOutAndDraw(view, width, height);
  }

  @Test public void drawsMillimetreTicksAndCentimetreLabelsAlongTheLongerEdge() {
    // 1005 px wide at 10 px/mm: 100.5 mm, ticks 0..100 along the top, 16/24/32 px long.
    RecordingCanvas top = draw(1005, 300);
    assertEquals(101, top.lines.size());
    for (int i = 0; i <= 100; i++) {
      // Every tenth tick is twice tickSize, 32; every fifth is 1.5 times, 24; the rest 16.
      float length = i % 10 == 0 ? 32 : i % 5 == 0 ? 24 : 16;
      assertArrayEquals(new float[] {10 * i, 0, 10 * i, length}, top.lines.get(i), 0.01f);
    }
    assertEquals("0", top.texts.get(0));
    assertArrayEquals(new float[] {1, 56}, top.textAt.get(0), 0.01f);
    assertEquals("7", top.texts.get(7));
    assertArrayEquals(new float[] {696, 56}, top.textAt.get(7), 0.01f);

    // Taller than wide: the same ticks run down the left edge, labels beside them.
    RecordingCanvas left = draw(300, 1005);
    assertEquals(101, left.lines.size());
    assertArrayEquals(new float[] {0, 350, 24, 350}, left.lines.get(35), 0.01f);
    assertArrayEquals(new float[] {0, 1000, 32, 1000}, left.lines.get(100), 0.01f);
    assertEquals("7", left.texts.get(7));
    assertArrayEquals(new float[] {48, 708}, left.textAt.get(7), 0.01f);

    // A square counts as horizontal.
    RecordingCanvas square = draw(305, 305);
    // 305 px is 30.5 mm, so ticks 0..30 make 31 lines, the last at 300 px.
    assertEquals(31, square.lines.size());
    assertArrayEquals(new float[] {300, 0, 300, 32}, square.lines.get(30), 0.01f);
  }
}
