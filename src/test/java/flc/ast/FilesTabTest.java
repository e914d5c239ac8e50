/*
 * Exercises the home screen's files tab in Robolectric: the picture and video managers, the
 * picture viewer, the video player, the recent-records list, and the tools tab's picture crop.
 * Before each test, openHome grants media read permissions, registers the in-memory media and
 * contacts providers from HostStores, and builds HomeActivity, so any item a test adds lands in
 * that store. Tests drive screens with the base class's click and tap helpers and follow each
 * started activity with next. Recorded views are checked by reading the list stored through
 * SPUtil, rendered as "[name isVideo, ...]".
 */
package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.*;
import android.provider.MediaStore;
import android.view.*;
import android.widget.TextView;

import androidx.recyclerview.widget.*;

import com.google.gson.reflect.TypeToken;

import org.junit.*;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;

import java.io.*;
import java.util.List;
import java.util.stream.Collectors;

import bean.ImageRecord;
import flc.ast.activity.*;
import flc.ast.adapter.SeeAlbumAdapter;
import flc.ast.databinding.FragmentFileBinding;
import stark.common.basic.utils.SPUtil;

/** The files tab's managers, viewer, player and recent records, and the tools tab's picture crop. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FilesTabTest extends AppTestBase {
    private ActivityController<HomeActivity> home;

    @Before
    public void openHome() {
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO");
        // Must come before any addPicture or addMedia call, since those insert through the content
        // resolver into these providers.
        HostStores.install();
        home = Robolectric.buildActivity(HomeActivity.class).setup();
    }

    @Test
    public void pictureManagerDeletesTickedAndOpensViewer() throws Exception {
        // Media.insert stamps date_added with System.nanoTime, so c.png is the newest and comes
        // first in the newest-first grid.
        for (String name : new String[]{"a.png", "b.png", "c.png"}) {
            addPicture(name);
        }
        click(files().llPicture);
        SeePictureActivity see = next(SeePictureActivity.class);
        // Leaves only a.png, the oldest, in the grid and on disk.
        editAndDelete(see.mDataBinding.rvPictureList, see.mDataBinding.ivPictureSel, see.mDataBinding.tvPictureAllSel,
                see.mDataBinding.tvPictureDelete, R.string.select_delete_picture);
        tap(see.mDataBinding.rvPictureList, 0);
        assertNotNull(next(LookPictureActivity.class).mDataBinding.touchView.getDrawable());
        // Opening the viewer from the manager adds exactly one record, marked as a picture.
        assertEquals("[a.png false]", records());
    }

    @Test
    public void videoManagerDeletesTickedAndPlayerPlaysTurnsAndCloses() throws Exception {
        for (String name : new String[]{"a.mp4", "b.mp4", "c.mp4"}) {
            // Each file is 2048 zero bytes with a stored duration of 61000 ms; only the player's
            // path and state are checked, never real playback.
            HostStores.addMedia(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, name, new byte[0], 2048, "video/mp4", 61000);
        }
        click(files().llVideo);
        SeeVideoActivity see = next(SeeVideoActivity.class);
        editAndDelete(see.mDataBinding.rvVideoList, see.mDataBinding.ivVideoSel, see.mDataBinding.tvVideoAllSel,
                see.mDataBinding.tvVideoDelete, R.string.select_delete_video);
        tap(see.mDataBinding.rvVideoList, 0);
        PlayActivity play = next(PlayActivity.class);
        ShadowVideoView video = shadowOf(play.mDataBinding.videoView);
        assertTrue(video.getVideoPath().endsWith("/a.mp4"));
        // The player starts playback as soon as it opens, without a tap.
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        // Playing from the manager records the video with isVideo true.
        assertEquals("[a.mp4 true]", records());
        click(play.mDataBinding.ivRotate);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, play.getRequestedOrientation());
        click(play.mDataBinding.ivBack);
        assertTrue(play.isFinishing());
    }

    /** A manager's two-column grid of three (newest first): ticks, labels, and delete of the two newest. */
    private void editAndDelete(RecyclerView grid, View sel, TextView all, TextView delete, int noneTip) throws Exception {
        // Polled, because the grid is not checked as filled at the moment the screen opens.
        waitFor(() -> grid.getAdapter().getItemCount() == 3);
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        click(sel);
        // With nothing ticked, delete only shows the manager's own hint toast.
        click(delete);
        assertEquals(app.getString(noneTip), toast());
        // Select all shows the count in the delete label; clearing the selection drops the count
        // from the label.
        click(all);
        assertEquals("取消全选 删除(3)", all.getText() + " " + delete.getText());
        click(all);
        assertEquals("全选 删除", all.getText() + " " + delete.getText());
        // Ticking all three by hand flips the select-all label just as select all does.
        tap(grid, 0);
        tap(grid, 1);
        tap(grid, 2);
        assertEquals("取消全选 删除(3)", all.getText() + " " + delete.getText());
        // Unticking index 2, the oldest item a, leaves the two newest ticked.
        tap(grid, 2);
        assertEquals("全选 删除(2)", all.getText() + " " + delete.getText());
        click(delete);
        waitFor(() -> grid.getAdapter().getItemCount() == 1);
        assertEquals("删除成功", toast());
        String left = ((SeeAlbumAdapter) grid.getAdapter()).getItem(0).getPath();
        assertTrue(left, left.matches(".*/a\\.(png|mp4)") && new File(left).exists());
        // Media.delete removes an item's file along with its row, so c's file must be gone.
        assertFalse(new File(left.replace("/a.", "/c.")).exists());
    }

    @Test
    public void recentRecordsNewestFirstReopenWithoutRecordAndClear() throws Exception {
        FragmentFileBinding files = files();
        RecyclerView list = files.rvRecord;
        assertEquals(View.VISIBLE, files.llEmpty.getVisibility());
        // viewed as the managers open them
        LookPictureActivity.isSave = PlayActivity.isSave = true;
        LookPictureActivity.imgPath = addPicture("p.png");
        Robolectric.buildActivity(LookPictureActivity.class).setup();
        PlayActivity.videoPath = "/sdcard/v.mp4";
        Robolectric.buildActivity(PlayActivity.class).setup();
        // Pausing and resuming home makes the files tab show the two new records.
        home.pause().resume();
        // Newest first: the video, viewed last, sits at index 0.
        tap(list, 0);
        assertEquals("/sdcard/v.mp4", shadowOf(next(PlayActivity.class).mDataBinding.videoView).getVideoPath());
        tap(list, 1);
        assertNotNull(next(LookPictureActivity.class).mDataBinding.touchView.getDrawable());
        // The stored list keeps viewing order with p before v, and reopening items from the list
        // added no further records.
        assertEquals("[p.png false, v.mp4 true]", records());

        click(files.ivClear);
        // Cancel closes the dialog and keeps both records.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ivCancel));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(2, list.getAdapter().getItemCount());
        click(files.ivClear);
        // Ensure empties both the list and the stored records, so the empty view shows again.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ivEnsure));
        assertEquals(View.VISIBLE, files.llEmpty.getVisibility());
        assertEquals("[]", records());
    }

    @Test
    public void cropSavesFramedAreaAsPng() throws Exception {
        addPicture("x.png");
        addPicture("y.png");
        click(tools(home.get()).ivPicture);
        SelPictureActivity sel = next(SelPictureActivity.class);
        waitFor(() -> sel.mDataBinding.pictureRecyclerView.getAdapter().getItemCount() == 2);
        // The selection list is polled first because it fills from the two pictures in the store.
        tap(sel.mDataBinding.pictureRecyclerView, 1);
        PictureCutActivity cut = next(PictureCutActivity.class);
        RectF frame = cut.mDataBinding.cropView.getCropRect();
        // The crop frame starts out covering the whole displayed bitmap.
        assertEquals(cut.mDataBinding.imageView.getBitmapRect(), frame);
        // the frame's right edge dragged to the middle of the picture, over its red half
        View crop = cut.mDataBinding.cropView;
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            // The touch goes down on the frame's bottom-right corner and moves to the picture's
            // centre column, which halves the frame's width.
            float x = action == MotionEvent.ACTION_DOWN ? frame.right : frame.centerX();
            crop.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, frame.bottom, 0));
        }
        cut.mDataBinding.saveButton.performClick();
        // Saving disables the button until it finishes; the test waits for the button to come back
        // on.
        assertFalse(cut.mDataBinding.saveButton.isEnabled());
        waitFor(() -> cut.mDataBinding.saveButton.isEnabled());
        assertEquals("保存成功", toast());
        // Media.insert derives _data from the relative path and display name, so the saved item is
        // found by its relative path.
        try (Cursor row = app.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{"_data", "is_pending"}, "relative_path = ?", new String[]{"DCIM/flc.ast"}, null)) {
            assertTrue(row.moveToFirst());
            // An is_pending of 0 means the save cleared its pending flag.
            assertEquals(0, row.getInt(1));
            Bitmap saved = BitmapFactory.decodeFile(row.getString(0));
            assertEquals("20x20", saved.getWidth() + "x" + saved.getHeight());
            // 40x20 halved gives 20x20, and the bottom-right pixel (19, 19) is still in the red
            // half, so the crop stopped at the middle.
            assertEquals(Color.RED, saved.getPixel(19, 19));
        }
    }

    /**
     * Switches home to the files tab first, so the returned binding belongs to the visible
     * fragment.
     */
    private FragmentFileBinding files() {
        click(home.get().mDataBinding.tvFiles);
        return files(home.get());
    }

    private String records() {
        List<ImageRecord> records = (List<ImageRecord>) SPUtil.getObject(app, new TypeToken<List<ImageRecord>>() {
        }.getType());
        // Each record is reduced to its file name and isVideo flag, e.g. "/sdcard/v.mp4" with true
        // gives "v.mp4 true".
        return records.stream().map(r -> new File(r.path).getName() + " " + r.isVideo).collect(Collectors.joining(", ", "[", "]"));
    }

    /** A 40x20 PNG in the host's media store: its left half red, its right half blue. */
    private String addPicture(String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        // Red covers x from 0 to 20, so pixels 0 through 19 are red and 20 through 39 stay blue.
        new Canvas(bitmap).drawRect(0, 0, 20, 20, new Paint() {{ setColor(Color.RED); }});
        return HostStores.addPicture(name, bitmap);
    }
}
