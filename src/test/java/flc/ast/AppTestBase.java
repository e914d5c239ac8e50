package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.config.ConfigurationRegistry;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.nio.ByteBuffer;
import java.util.function.BooleanSupplier;

import flc.ast.activity.HomeActivity;
import flc.ast.databinding.FragmentAideBinding;
import flc.ast.databinding.FragmentFileBinding;
import flc.ast.fragment.AideFragment;
import flc.ast.fragment.FileFragment;

/** What the app's tests share: the app started as on a phone, and the steps that a user takes. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startApp() {
        if (ConfigurationRegistry.get(GraphicsMode.Mode.class) == GraphicsMode.Mode.NATIVE) {
            // Native graphics fills its JNI class table at first use, and two threads doing it at once (Glide's or
            // others, decoding) can abort the JVM ("JniConstants: Class not found"): the main thread does it first.
            Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(ByteBuffer.allocate(4));
        }
        // On a phone utilcode starts with the app, through the provider that its manifest adds.
        Utils.init(app);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds, for up to 20 seconds (work such as OCR runs in the background). */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    static void click(View view) {
        view.performClick();
        idle();
    }

    /** Taps the list's row at that adapter position. */
    static void tap(RecyclerView list, int position) {
        idle();
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Opens the launcher. */
    static HomeActivity home() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        return home;
    }

    /** The launcher's tools tab. */
    static FragmentAideBinding tools(HomeActivity home) {
        return ((AideFragment) home.getSupportFragmentManager().getFragments().get(0)).mDataBinding;
    }

    /** The launcher's files tab. */
    static FragmentFileBinding files(HomeActivity home) {
        return ((FileFragment) home.getSupportFragmentManager().getFragments().get(1)).mDataBinding;
    }

    /** Opens the activity started last, which must be the given screen. */
    static <T extends Activity> T next(Class<T> screen) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    /** Answers the activity's permission request as the user does: 0 allows, -1 denies. */
    static void answerPermission(Activity activity, int result) {
        idle();
        ShadowActivity screen = shadowOf(activity);
        screen.receiveResult(screen.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", screen.getLastRequestedPermission().requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{result}));
        idle();
    }

    /** The text of a toast that utilcode showed (in a view of its own), or null for none. */
    static String textOf(Toast toast) {
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** The text of the latest toast. */
    static String toast() {
        return textOf(ShadowToast.getLatestToast());
    }

    static void assertToast(int text) {
        idle();
        assertEquals(RuntimeEnvironment.getApplication().getString(text), toast());
    }
}
