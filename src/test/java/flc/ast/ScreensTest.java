/*
 * Opens each listed activity with every permission it may ask for already granted, then uses
 * reflection to check that each public field of its data binding is non-null. The same check runs
 * for the binding of each BaseNoModelFragment the activity hosts, so a view missing from a layout
 * fails with the binding and field named.
 */
package flc.ast;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import flc.ast.activity.*;
import stark.common.basic.base.BaseNoModelFragment;

public class ScreensTest extends AppTestBase {

    /**
     * Every screen opens, with the permissions it asks for granted, and each view of its binding
     * (and of its fragments' bindings) is found in its layout.
     */
    @Test
    public void everyScreenOpensWithItsViewsBound() throws Exception {
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO",
                "android.permission.READ_CONTACTS", "android.permission.CAMERA");
        AddBirthdayActivity.isAdd = true;
        // Every class listed must be a FragmentActivity; otherwise the cast in the fragment loop
        // throws.
        Class<?>[] screens = {HomeActivity.class, AddBirthdayActivity.class, BirthdayActivity.class,
                CountDateActivity.class, DistResultActivity.class, GetQrActivity.class, LookPictureActivity.class,
                PictureCutActivity.class, PlayActivity.class, ReceiveQrActivity.class, SeeCompressActivity.class,
                SeeMusicActivity.class, SeePictureActivity.class, SeeVideoActivity.class, SelMailActivity.class,
                SelPictureActivity.class, SelVideoActivity.class, SettingActivity.class, TestScreenActivity.class,
                TestTouchActivity.class, TextDistActivity.class};
        for (Class<?> screen : screens) {
            Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
            // Lets work posted during setup run before the bindings are checked.
            idle();
            if (activity instanceof BaseAc) {
                assertBound(((BaseAc<?>) activity).mDataBinding);
            }
            for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (fragment instanceof BaseNoModelFragment) {
                    assertBound(((BaseNoModelFragment<?>) fragment).mDataBinding);
                }
            }
        }
    }

    private static void assertBound(Object binding) throws IllegalAccessException {
        // The public view fields are declared on the binding instance's parent class, not on its
        // runtime class, so the lookup goes through getSuperclass.
        for (Field field : binding.getClass().getSuperclass().getDeclaredFields()) {
            if (Modifier.isPublic(field.getModifiers())) {
                // The failure message names the binding and the field, which points straight at
                // the view that did not bind.
                assertNotNull(binding.getClass().getSimpleName() + "." + field.getName(), field.get(binding));
            }
        }
    }
}
