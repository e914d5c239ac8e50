/*
 * Drives text recognition from the tools tab. Opening TextDistActivity shows a toast about the
 * camera permission, and the test then grants it and answers the request. shoot presses the
 * shutter, draws the given lines onto a white bitmap, encodes it as JPEG, and hands it to the
 * CameraView's private engine callbacks as a snapshot result. The test checks the wait dialog, the
 * recognized lines on DistResultActivity, and copying them; a second, blank snapshot must toast
 * and start nothing.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;

import com.blankj.utilcode.util.ClipboardUtils;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.engine.CameraEngine;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.time.Duration;

import flc.ast.activity.DistResultActivity;
import flc.ast.activity.TextDistActivity;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextDistTest extends AppTestBase {

    /**
     * From the tools tab: the camera permission is asked and granted; the shutter's snapshot is read,
     * its lines show on the result screen and copy; then a snapshot with no text toasts and opens nothing.
     */
    @Test
    public void snapshotIsRecognizedShownAndCopied() throws Exception {
        tools(home()).ivTextDist.performClick();
        TextDistActivity act = next(TextDistActivity.class);
        assertEquals(act.getString(R.string.camera_permission_desc), ShadowToast.getTextOfLatestToast());
        shadowOf(app).grantPermissions("android.permission.CAMERA");
        // Answers request 0 only after the grant, so the activity sees the permission as granted.
        answerPermission(act, 0);
        // Clears the queue so that the later peek only sees what the snapshot starts.
        shadowOf(act).clearNextStartedActivities();

        shoot(act, "Hello World", "Second Line 42");
        Dialog wait = TextDistActivity.getMyTipDialog(act);
        assertTrue(wait.isShowing());
        // Recognition is polled for, and the wait dialog is checked to be closed once the result
        // screen has started.
        waitFor(() -> shadowOf(act).peekNextStartedActivity() != null);
        assertFalse(wait.isShowing());
        DistResultActivity result = next(DistResultActivity.class);
        // The two drawn lines come back joined by a newline.
        assertEquals("Hello World\nSecond Line 42", result.mDataBinding.tvDistText.getText().toString());
        click(result.mDataBinding.tvCopy);
        assertEquals("Hello World\nSecond Line 42", ClipboardUtils.getText().toString());
        assertEquals(result.getString(R.string.text_copy_tip), toast());

        // Moves the main looper clock on by one second before the second shot, so delayed work
        // from the first round has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // With no lines, the snapshot is a plain white picture.
        shoot(act);
        assertTrue(wait.isShowing());
        waitFor(() -> act.getString(R.string.no_text_found).equals(toast()));
        assertFalse(wait.isShowing());
        assertNull(shadowOf(act).getNextStartedActivity());
    }

    /** Presses the shutter and, as the camera does, hands the camera view a JPEG snapshot of these lines. */
    private static void shoot(TextDistActivity act, String... lines) throws Exception {
        act.mDataBinding.secondImage.performClick();
        // The shutter stays disabled until the picture is handled, which the final wait relies on.
        assertFalse(act.mDataBinding.secondImage.isEnabled());
        Bitmap bitmap = Bitmap.createBitmap(640, 240, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(48);
        for (int i = 0; i < lines.length; i++) {
            // Baselines at y 80, 160 and so on; at text size 48, two lines fit within the
            // 240-pixel height.
            canvas.drawText(lines[i], 30, 80 + 80 * i, paint);
        }
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 95, jpeg);
        // The Stub constructor is not public, so it is opened by reflection.
        Constructor<PictureResult.Stub> constructor = PictureResult.Stub.class.getDeclaredConstructor();
        constructor.setAccessible(true);
        PictureResult.Stub picture = constructor.newInstance();
        // Marked as a JPEG snapshot, the same form the camera delivers for a snapshot.
        picture.isSnapshot = true;
        picture.data = jpeg.toByteArray();
        picture.format = PictureFormat.JPEG;
        // Private field of CameraView; dispatching on it follows the path the camera engine takes
        // to deliver a picture.
        Field callbacks = CameraView.class.getDeclaredField("mCameraCallbacks");
        callbacks.setAccessible(true);
        ((CameraEngine.Callback) callbacks.get(act.mDataBinding.cameraView)).dispatchOnPictureTaken(picture);
        waitFor(() -> act.mDataBinding.secondImage.isEnabled());
    }
}
