package ruler;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.graphics.Paint;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScaleRulerViewTest {
  @Test public void drawsBothEdgesWithTicksShortenedAtTheCorner() {
    ScaleRulerView view = new ScaleRulerView(RuntimeEnvironment.getApplication(), null);
    view.paint = new Paint();
    view.metrics = RecordingCanvas.metrics();
    view.tickSize = 16;
    // 1005 x 705 px at 10 px/mm: 100.5 x 70.5 mm, so 101 ticks on top, then 71 down the left.
    RecordingCanvas canvas = RecordingCanvas.layOutAndDraw(view, 1005, 705);
    assertEquals(172, canvas.lines.size());
    for (int i = 2; i <= 100; i++) {
      float length = i % 10 == 0 ? 32 : i % 5 == 0 ? 24 : 16;
      assertArrayEquals(new float[] {10 * i, 0, 10 * i, length}, canvas.lines.get(i), 0.01f);
    }
    for (int i = 2; i <= 70; i++) {
      float length = i % 10 == 0 ? 32 : i % 5 == 0 ? 24 : 16;
      assertArrayEquals(new float[] {0, 10 * i, length, 10 * i}, canvas.lines.get(101 + i), 0.01f);
    }
    // Ticks closer to the corner than tickSize are as long as their offset, and unlabelled.
    assertArrayEquals(new float[] {0, 0, 0, 0}, canvas.lines.get(0), 0.01f);
    assertArrayEquals(new float[] {10, 0, 10, 10}, canvas.lines.get(1), 0.01f);
    assertArrayEquals(new float[] {0, 10, 10, 10}, canvas.lines.get(102), 0.01f);
    // Labels 1..10 on top (3 px left of the tick), the unit, then 1..7 on the left.
    assertEquals(Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "单位：cm",
        "1", "2", "3", "4", "5", "6", "7"), canvas.texts);
    assertArrayEquals(new float[] {697, 56}, canvas.textAt.get(6), 0.01f);
    assertArrayEquals(new float[] {48, 708}, canvas.textAt.get(17), 0.01f);
  }
}
