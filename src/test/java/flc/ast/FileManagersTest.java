/*
 * Each test adds files to the media stores, opens the launcher's files tab, clicks an entry and
 * builds the screen it starts, waiting until its list has rows. rows and playing turn what the
 * list shows into short strings, and ShadowMediaPlayer's create listener collects every player the
 * music screen makes so their states can be checked in order of creation.
 */
package flc.ast;

import static flc.ast.HostStores.mediaFile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import flc.ast.activity.HomeActivity;
import flc.ast.activity.SeeCompressActivity;
import flc.ast.activity.SeeMusicActivity;
import flc.ast.databinding.ActivitySeeCompressBinding;
import flc.ast.databinding.ActivitySeeMusicBinding;

/** The files tab's music and archive managers, opened from the launcher as a user does. */
public class FileManagersTest extends AppTestBase {

    @Before
    public void setUp() {
        // Granted up front so the managers can read pictures, videos and audio without a
        // permission request.
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO");
        HostStores.install();
    }

    @Test
    public void musicPlaysOneSongAtATimeAndDeletesTicked() throws Exception {
        // Players are kept in the order they were created: index 0 is the first song started.
        List<MediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        for (int i = 1; i <= 3; i++) {
            // Songs s1 to s3 get 65000, 130000 and 195000 as the last argument, which the rows
            // show as 01:05, 02:10 and 03:15.
            HostStores.addMedia(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "s" + i + ".mp3", new byte[1], 100,
                    "audio/mpeg", 65000 * i);
            // Gives each file a 1000 ms media info so the shadow player can load it.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(mediaFile("s" + i + ".mp3").getPath()),
                    new ShadowMediaPlayer.MediaInfo(1000, 0));
        }
        ActivityController<SeeMusicActivity> screen = open(SeeMusicActivity.class, 2131363186);
        ActivitySeeMusicBinding view = screen.get().mDataBinding;
        RecyclerView list = view.rvMusicList;
        // Rows come in reverse of the order the songs were added.
        assertEquals("s3 03:15|s2 02:10|s1 01:05", rows(list));

        tap(list, 1);
        assertEquals(DataSource.toDataSource(mediaFile("s2.mp3").getPath()), shadowOf(players.get(0)).getDataSource());
        assertTrue(players.get(0).isLooping());
        // One player, started and looping, and only row 1 shows the mark.
        assertEquals("STARTED 010", playing(players, list));
        tap(list, 2);
        // Tapping another song ends the first player and starts a new one, and the mark moves to
        // row 2.
        assertEquals("END STARTED 001", playing(players, list));
        tap(list, 2);
        // Tapping the playing song again ends it without making a player, and no row is marked.
        assertEquals("END END 000", playing(players, list));
        tap(list, 0);
        // Stopping the screen ends the third player, which row 0 had started.
        screen.pause().stop();
        assertEquals("END END END 000", playing(players, list));
        screen.start().resume();

        click(view.ivMusicSel);
        click(view.tvMusicDelete);
        // Deleting with nothing ticked only toasts, asking to pick music.
        assertEquals("请选择要删除的音乐", toast());
        click(view.tvMusicAllSel);
        // Select all ticks the 3 songs; the label switches to deselect all and the delete button
        // counts 3.
        assertEquals("取消全选 删除(3)", view.tvMusicAllSel.getText() + " " + view.tvMusicDelete.getText());
        // Unticking one row drops the count and turns the label back to select all; ticking it
        // again restores both.
        tap(list, 0);
        assertEquals("全选 删除(2)", view.tvMusicAllSel.getText() + " " + view.tvMusicDelete.getText());
        tap(list, 0);
        assertEquals("取消全选 删除(3)", view.tvMusicAllSel.getText() + " " + view.tvMusicDelete.getText());
        tap(list, 1);
        // s3 belongs to another app: it stays, s1 is still deleted, and the toast says so
        ContentValues owner = new ContentValues();
        owner.put(MediaStore.MediaColumns.OWNER_PACKAGE_NAME, "com.example.recorder");
        app.getContentResolver().update(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, owner, "title = ?",
                new String[]{"s3"});
        click(view.tvMusicDelete);
        assertEquals("删除失败", toast());
        // Deletion finishes in the background, so the test idles until the list has two rows.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("s3 03:15|s2 02:10", rows(list));
        assertFalse(mediaFile("s1.mp3").exists());
    }

    @Test
    public void songThatCannotBeOpenedPlaysNothing() throws Exception {
        List<MediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        for (String name : new String[]{"good.mp3", "broken.mp3"}) {
            HostStores.addMedia(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, name, new byte[1], 100, "audio/mpeg", 1000);
        }
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(mediaFile("good.mp3").getPath()),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.addException(DataSource.toDataSource(mediaFile("broken.mp3").getPath()),
                new IOException("cannot decode"));
        RecyclerView list = open(SeeMusicActivity.class, 2131363186).get().mDataBinding.rvMusicList;
        // Both songs are listed even though broken.mp3 cannot be opened.
        assertEquals("broken 00:01|good 00:01", rows(list));

        tap(list, 1);
        tap(list, 0);
        // The first player, for good.mp3, has ended, and tapping broken.mp3 leaves no row marked.
        assertEquals("END 00", shadowOf(players.get(0)).getState() + " " + playing(new ArrayList<>(), list));
        tap(list, 1);
        // good.mp3 still plays afterwards, on the newest player, and only its row is marked.
        assertEquals("STARTED 01", playing(players.subList(players.size() - 1, players.size()), list));
    }

    @Test
    public void archivesListZipAndRarAndDeleteTicked() throws Exception {
        Uri files = MediaStore.Files.getContentUri("external");
        HostStores.addMedia(files, "a.zip", new byte[]{'P', 'K'}, 2048, "application/zip", 0);
        HostStores.addMedia(files, "b.rar", new byte[]{'R'}, 1024, "application/x-rar-compressed", 0);
        // Only the zip and rar files are listed; the text file is left out.
        HostStores.addMedia(files, "c.txt", new byte[]{'t'}, 10, "text/plain", 0);
        ActivitySeeCompressBinding view = open(SeeCompressActivity.class, 2131363185).get().mDataBinding;
        RecyclerView list = view.listView;
        // Sizes 1024 and 2048 bytes show as 1.0KB and 2.0KB.
        assertEquals("b.rar 1.0KB|a.zip 2.0KB", rows(list));

        // Clicking the toolbar enters selection, where delete with nothing ticked toasts.
        click(view.toolbarView);
        click(view.tvDel);
        assertEquals("请选择文件", toast());
        tap(list, 0);
        tap(list, 1);
        // Ticking every row by hand also flips the label to deselect all.
        assertEquals("取消全选 删除(2)", view.tvAllCheck.getText() + " " + view.tvDel.getText());
        click(view.tvAllCheck);
        assertEquals("全选 删除", view.tvAllCheck.getText() + " " + view.tvDel.getText());
        click(view.tvAllCheck);
        click(view.tvDel);
        waitFor(() -> view.emptyView.getVisibility() == View.VISIBLE);
        assertFalse(mediaFile("a.zip").exists() || mediaFile("b.rar").exists());
    }

    /** Opens the launcher, switches to the files tab, clicks the entry and opens the screen it starts. */
    private static <T extends Activity> ActivityController<T> open(Class<T> cls, int entry) throws Exception {
        HomeActivity home = home();
        click(home.mDataBinding.tvFiles);
        files(home).getRoot().findViewById(entry).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        ActivityController<T> screen = Robolectric.buildActivity(cls, intent).setup();
        // Music and archive screens use different list ids; any other class is looked up as the
        // archive list.
        RecyclerView list = screen.get().findViewById(cls == SeeMusicActivity.class ? R.id.rv_music : R.id.rv_compress);
        // Rows are loaded in the background, so the screen is returned only once the list has
        // some.
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        return screen;
    }

    private static View row(RecyclerView list, int position) {
        // Idling first lets the list lay out, since a position with no laid-out view holder would
        // give null here.
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The name and info line of each row. */
    private static String rows(RecyclerView list) {
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            shown.add(((TextView) row.findViewById(R.id.tv_name)).getText() + " "
                    + ((TextView) row.findViewById(R.id.tv_info)).getText());
        }
        return String.join("|", shown);
    }

    /** Each player's state, then 1 for each row that shows the playing mark. */
    private static String playing(List<MediaPlayer> players, RecyclerView list) {
        // For two players, one ended and one started, and three rows with row 2 marked, this gives
        // "END STARTED 001".
        String shown = "";
        for (MediaPlayer player : players) {
            shown += shadowOf(player).getState() + " ";
        }
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            shown += row(list, i).findViewById(R.id.iv_mark).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        return shown;
    }
}
