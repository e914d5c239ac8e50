/*
 * Drives the birthday screens as a user would. openList starts the launcher and keeps the list's
 * controller; open clicks a view, pauses the list and builds the add or edit screen it started;
 * save and back resume the list so it shows the stored entries again. The store is seeded and read
 * through SPUtil with the STORE type.
 */
package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Type;
import java.util.List;

import bean.BirthdayItem;
import flc.ast.activity.*;
import flc.ast.adapter.SeeAlbumAdapter;
import stark.common.basic.utils.SPUtil;

/** Birthdays from the tools tab: the list, add with its checks, edit and delete. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BirthdayTest extends AppTestBase {
    /**
     * Gson type of the stored list, used both to seed SPUtil and to check that nothing was stored.
     */
    private static final Type STORE = new TypeToken<List<BirthdayItem>>() {}.getType();
    /**
     * Kept as a controller so the list can be paused while a child screen is in front and resumed
     * when it closes.
     */
    private ActivityController<BirthdayActivity> list;

    @Before
    public void setUp() {
        HostStores.install();
        // The picture picker reads media, so these are granted up front and no permission request
        // appears.
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO");
    }

    private void openList() {
        HomeActivity home = home();
        tools(home).ivBirthday.performClick();
        list = Robolectric.buildActivity(BirthdayActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        idle();
    }

    @Test
    public void addedBirthdaysShowNewestFirstWithPictureNameDateAndNote() throws Exception {
        picture("red.png", Color.RED);
        picture("blue.png", Color.BLUE);
        openList();
        assertEquals(View.VISIBLE, list.get().mDataBinding.llBirthdayEmpty.getVisibility());
        assertEquals(View.GONE, list.get().mDataBinding.rvBirthday.getVisibility());

        AddBirthdayActivity add = open(list.get().mDataBinding.ivAddEmpty);
        add.mDataBinding.etName.setText("Ann");
        add.mDataBinding.etDescription.setText("cake");
        add.mDataBinding.ivSelDate.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        drag(dialog.findViewById(R.id.wheelView2), 3); // April, which has 30 days
        // Dragging 40 days past the month's end stops at its last day, as the expected row later
        // shows the 30th.
        drag(dialog.findViewById(R.id.wheelView3), 40);
        dialog.findViewById(R.id.iv_confirm).performClick();
        add.mDataBinding.ivPhoto.performClick();
        IntentForResult pick = shadowOf(add).getNextStartedActivityForResult();
        SelPictureActivity sel = Robolectric.buildActivity(SelPictureActivity.class, pick.intent).setup().get();
        RecyclerView pictures = sel.mDataBinding.pictureRecyclerView;
        // The picker loads pictures in the background, so the test idles until both rows exist.
        waitFor(() -> pictures.getChildCount() >= 2);
        pictures.getChildAt(1).performClick();
        // The picked path is kept so the colour check below works whichever picture sits in row 1.
        String picked = ((SeeAlbumAdapter) pictures.getAdapter()).getItem(1).getPath();
        // The picker's result code and intent are passed back to the add screen by hand, as the
        // system would.
        shadowOf(add).receiveResult(pick.intent, shadowOf(sel).getResultCode(), shadowOf(sel).getResultIntent());
        save(add);

        add = open(list.get().mDataBinding.ivAdd);
        add.mDataBinding.etName.setText("Bob");
        add.mDataBinding.ivSelDate.performClick();
        // Confirming without dragging keeps the date the dialog starts on, as the expected row
        // shows.
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_confirm).performClick();
        save(add);

        assertEquals(View.GONE, list.get().mDataBinding.llBirthdayEmpty.getVisibility());
        // Bob, saved last, is first; his empty note leaves a trailing space, since texts still
        // adds the separator.
        assertRows("Bob 1月1日 ", "Ann 4月30日 cake");
        assertEquals(R.drawable.ic_photo, shadowOf(image(0).getDrawable()).getCreatedFromResId());
        assertEquals(picked.endsWith("red.png") ? Color.RED : Color.BLUE, centre(image(1)));
    }

    @Test
    public void saveWithoutNameOrDateToastsAndStoresNothing() {
        openList();
        AddBirthdayActivity add = open(list.get().mDataBinding.ivAddEmpty);
        add.mDataBinding.ivSave.performClick();
        assertToast(R.string.please_enter_name);
        add.mDataBinding.etName.setText("Ann");
        add.mDataBinding.ivSave.performClick();
        assertToast(R.string.please_select_birthday);
        assertFalse(add.isFinishing());
        // Neither failed save wrote the list: the store still reads as null.
        assertNull(SPUtil.getObject(add, STORE));
    }

    @Test
    public void editKeepsTheEntrysPlaceAndDeleteRemovesIt() throws Exception {
        // Seeds the store with two entries; Gson's lenient reading accepts the unquoted names and
        // values, and Bob's empty imgPath gives the placeholder picture.
        SPUtil.putObject(app, new Gson().fromJson("[{id:1,imgPath:'" + picture("red.png",
                Color.RED) + "',name:Ann,date:4月30日,description:cake},{id:2,imgPath:'',name:Bob,date:1月1日}]", STORE), STORE);
        openList();
        // Row 1 holds Ann: the list shows the two stored entries in the opposite order.
        AddBirthdayActivity edit = open(row(1));
        assertEquals(View.VISIBLE, edit.mDataBinding.ivDelete.getVisibility());
        assertEquals("Ann 4月30日 cake", texts(edit.mDataBinding.getRoot(), R.id.et_name, R.id.tv_birthday_date,
                R.id.et_description));
        assertEquals(Color.RED, centre(edit.mDataBinding.ivPhoto));
        edit.mDataBinding.etName.setText("Anna");
        save(edit);
        // Anna stays in row 1, so editing replaces the entry in place rather than adding it anew.
        assertRows("Bob 1月1日 ", "Anna 4月30日 cake");
        assertEquals(Color.RED, centre(image(1)));

        open(row(0)).mDataBinding.ivDelete.performClick();
        assertToast(R.string.delete_success);
        back();
        assertRows("Anna 4月30日 cake");
    }

    /** Clicks the view and opens the AddBirthdayActivity that it starts. */
    private AddBirthdayActivity open(View view) {
        // Pausing here pairs with the resume in back, which is when the test expects the list to
        // show what the child screen saved.
        view.performClick();
        list.pause();
        return next(AddBirthdayActivity.class);
    }

    private void save(AddBirthdayActivity add) {
        add.mDataBinding.ivSave.performClick();
        assertToast(R.string.save_success);
        assertTrue(add.isFinishing());
        back();
    }

    private void back() {
        list.resume();
        idle();
    }

    private void assertRows(String... rows) {
        // The child count is checked first, so an extra or missing row fails even if the named
        // rows match.
        assertEquals(rows.length, list.get().mDataBinding.rvBirthday.getChildCount());
        for (int i = 0; i < rows.length; i++) {
            assertEquals(rows[i], texts(row(i), R.id.tv_name, R.id.tv_info, R.id.tv_desc));
        }
    }

    private View row(int i) {
        return list.get().mDataBinding.rvBirthday.getChildAt(i);
    }

    private ImageView image(int i) {
        return row(i).findViewById(R.id.iv_image);
    }

    private static String texts(View view, int... ids) {
        StringBuilder texts = new StringBuilder();
        for (int id : ids) {
            // A space goes before every part but the first, even an empty one: name Bob, a date
            // and an empty note end with a space.
            texts.append(texts.length() > 0 ? " " : "").append(((TextView) view.findViewById(id)).getText());
        }
        return texts.toString();
    }

    /** Drags the wheel up by the given number of items, as a finger does. */
    private static void drag(View wheel, int items) {
        // Negative y moves up; with scaledDensity 1 and 3 items the finger moves -135 pixels.
        float y = -items * 18 * 2.5f * wheel.getResources().getDisplayMetrics().scaledDensity;
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, action == MotionEvent.ACTION_DOWN ? 0 : y, 0));
        }
    }

    private static int centre(ImageView view) {
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // The test pictures are one colour, so the centre pixel alone tells which was loaded.
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /** A picture of one colour in the device's media store; returns its path. */
    private static String picture(String name, int colour) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        return HostStores.addPicture(name, bitmap);
    }
}
