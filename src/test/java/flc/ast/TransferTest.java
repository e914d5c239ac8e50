/*
 * Runs a QR-code transfer end to end inside one test process: the sender screen shows a code
 * holding a host:port address, the test hands that bitmap to the receiver screen as if its camera
 * saw it, and the two sides then talk over loopback sockets. Each test first picks items on a
 * picker screen reached from home, then waits until screens finish or dialogs appear. Two tests
 * replace one side with a raw socket to check what a stop button does to the connection. Pickers
 * must list only some of the stored items, so the row counts passed to tick double as filter
 * checks.
 */
package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.os.*;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.*;
import com.google.zxing.common.*;
import com.google.zxing.qrcode.*;

import org.junit.*;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.*;
import java.net.*;
import java.nio.file.Files;
import java.util.*;
import java.util.stream.Collectors;

import flc.ast.activity.*;
import flc.ast.fragment.*;
import stark.common.basic.utils.ContactUtil;

/**
 * Transfer by QR code. Sender and receiver run together here, over sockets on the loopback address.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TransferTest extends AppTestBase {
    /**
     * Home screen built for each test in setUp, after tvFiles has been clicked on it.
     */
    private HomeActivity home;

    @Before
    public void setUp() {
        // The host property and the media read permissions are set before any screen is built.
        System.setProperty("flc.transfer.host", "127.0.0.1");
        HostStores.install();
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO");
        home = home();
        home.mDataBinding.tvFiles.performClick();
    }

    @Test
    public void picturesOverOneMegabyteTickedOneByOneAreReceivedAndSaved() throws Exception {
        String[] names = {"a.jpg", "b.jpg", "small.jpg"};
        // Sizes in bytes: 1,100,000 and 1,300,000 are over one megabyte of 1,048,576, while
        // small.jpg is exactly 1,048,576, so tick must find just 2 rows.
        int[] sizes = {1_100_000, 1_300_000, 1_048_576};
        for (int i = 0; i < 3; i++) {
            HostStores.addMedia(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, names[i], names[i].getBytes(), sizes[i], "image/jpeg", 0);
        }
        files(home).ivAddPicture.performClick();
        SelPictureActivity pictures = next(SelPictureActivity.class);
        tick(pictures.mDataBinding.pictureRecyclerView, 2, 0, 1);
        // With every listed row ticked, the select-all button offers to deselect.
        assertEquals(app.getString(R.string.all_deselect), pictures.mDataBinding.txtAll.getText().toString());
        pictures.mDataBinding.txtSure.performClick();
        GetQrFragment sender = senderOf(next(GetQrActivity.class));
        ReceiveQrActivity receiver = scanWithReceiver(qrCodeOf(sender));

        // Both sides must finish before their dialogs are checked, each hidden at 100%.
        waitFor(() -> receiver.isFinishing() && sender.requireActivity().isFinishing());
        assertDone(GetQrFragment.getTranDialog(sender));
        assertDone(ReceiveQrActivity.getTranDialog(receiver));
        assertTrue(shadowOf(app).getShownToasts().stream().anyMatch(toast -> app.getString(R.string.transferable_tip_recv_done)
                .equals(textOf(toast))));
        File downloads = app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // Each saved file must match the bytes stored for that picture, and the unlisted one must
        // not arrive.
        for (int i = 0; i < 2; i++) {
            assertArrayEquals(Files.readAllBytes(HostStores.mediaFile(names[i]).toPath()),
                    Files.readAllBytes(new File(downloads, names[i]).toPath()));
        }
        assertFalse(new File(downloads, names[2]).exists());
    }

    @Test
    public void contactsTickedInSelMailAreReceivedIntoTheContacts() throws Exception {
        HostStores.addContact("Ann", "111");
        HostStores.addContact("Bob", "222");
        HostStores.addContact("Cy", "333");
        // Send starts SelMailActivity for a result; the test builds that activity itself from the
        // recorded intent so it can answer the permission twice, first with -1, PERMISSION_DENIED,
        // which leaves the list hidden.
        home.mDataBinding.ivSend.performClick();
        ShadowActivity.IntentForResult request = shadowOf(home).getNextStartedActivityForResult();
        SelMailActivity denied = Robolectric.buildActivity(SelMailActivity.class, request.intent).setup().get();
        answerPermission(denied, -1);
        assertEquals(View.GONE, denied.mDataBinding.mailRecyclerView.getVisibility());

        // A second picker gets 0, PERMISSION_GRANTED, and lists the three contacts; ticking rows 0
        // and 1 puts the count in the sure button.
        SelMailActivity mail = Robolectric.buildActivity(SelMailActivity.class, request.intent).setup().get();
        answerPermission(mail, 0);
        tick(mail.mDataBinding.mailRecyclerView, 3, 0, 1);
        assertEquals(app.getString(R.string.sure) + "(2)", mail.mDataBinding.txtSure.getText().toString());
        mail.mDataBinding.txtSure.performClick();
        // The picker's result is handed back to home by hand, which then opens the sender screen.
        shadowOf(home).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(mail).getResultIntent());
        GetQrFragment sender = senderOf(next(GetQrActivity.class));
        ReceiveQrActivity receiver = scanWithReceiver(qrCodeOf(sender));

        waitFor(receiver::isFinishing);
        // Received contacts are added beside the originals, so Ann and Bob appear twice and Cy,
        // not sent, once.
        assertEquals(List.of("Ann 111", "Ann 111", "Bob 222", "Bob 222", "Cy 333"), ContactUtil.getAllContact().stream()
                .map(contact -> contact.getName() + " " + contact.getPhone()).collect(Collectors.toList()));

        // opened again, the picker shows the contacts sent before ticked
        home.mDataBinding.ivSend.performClick();
        SelMailActivity again = Robolectric.buildActivity(SelMailActivity.class,
                shadowOf(home).getNextStartedActivityForResult().intent).setup().get();
        answerPermission(again, 0);
        // Five rows now, and no taps are made here.
        tick(again.mDataBinding.mailRecyclerView, 5);
        assertEquals(app.getString(R.string.sure) + "(2)", again.mDataBinding.txtSure.getText().toString());
        // listMailShow is static, so without this reset the selection would carry into later tests
        // run in the same process.
        SelMailActivity.listMailShow = new ArrayList<>();
    }

    @Test
    public void senderStopEndsTheTransferOfVideosTickedAll() throws Exception {
        HostStores.addMedia(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "v1.mp4", new byte[]{1}, 5_000_000, "video/mp4", 1000);
        HostStores.addMedia(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "v2.mp4", new byte[]{2}, 5_000_000, "video/mp4", 1000);
        HostStores.addMedia(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "short.mp4", new byte[]{3}, 1000, "video/mp4", 10);
        files(home).ivAddVideo.performClick();
        SelVideoActivity videos = next(SelVideoActivity.class);
        // The picker must list only 2 of the 3 videos; select-all then ticks both.
        tick(videos.mDataBinding.videoRecyclerView, 2);
        videos.mDataBinding.txtAll.performClick();
        assertEquals(app.getString(R.string.sure) + "(2)", videos.mDataBinding.txtSure.getText().toString());
        videos.mDataBinding.txtSure.performClick();
        GetQrFragment sender = senderOf(next(GetQrActivity.class));
        Bitmap code = qrCodeOf(sender);
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        // The QR bitmap is read back with ZXing to get the sender's address, host and port split
        // on the colon.
        String[] address = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)))).getText().split(":");

        // a receiver that reads nothing yet, so the sender waits with most of the videos unsent
        try (Socket receiver = new Socket()) {
            // A small receive buffer, set before connecting, limits how far the sender can write
            // ahead of what is read.
            receiver.setReceiveBufferSize(8192);
            receiver.connect(new InetSocketAddress(address[0], Integer.parseInt(address[1])));
            // The 5 s timeout makes the read below fail with SocketTimeoutException instead of
            // hanging if the sender never closes.
            receiver.setSoTimeout(5000);
            waitFor(() -> GetQrFragment.getTranDialog(sender) != null);
            GetQrFragment.getTranDialog(sender).findViewById(R.id.iv_stop).performClick();
            assertFalse(GetQrFragment.getTranDialog(sender).isShowing());
            // transferTo reads to end of stream; fewer bytes than the two videos' 5,000,000 each
            // shows the stop cut the transfer short.
            assertTrue(receiver.getInputStream().transferTo(OutputStream.nullOutputStream()) < 10_000_000);
        }
    }

    @Test
    public void receiverStopEndsTheTransfer() throws Exception {
        // Here the test plays the sender: port 0 takes any free port on loopback, with a backlog
        // of 1, and the address goes into a 300 × 300 QR code drawn pixel by pixel, x = i % 300, y
        // = i / 300.
        try (ServerSocket sender = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            BitMatrix matrix = new QRCodeWriter().encode("127.0.0.1:" + sender.getLocalPort(), BarcodeFormat.QR_CODE, 300, 300);
            Bitmap code = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
            for (int i = 0; i < 300 * 300; i++) {
                code.setPixel(i % 300, i / 300, matrix.get(i % 300, i / 300) ? Color.BLACK : Color.WHITE);
            }
            ReceiveQrActivity receiver = scanWithReceiver(code);
            // accept blocks until the receiver started by the scan connects; after stop, read
            // returning -1 means the receiver closed its end.
            try (Socket connection = sender.accept()) {
                connection.setSoTimeout(5000);
                ReceiveQrActivity.getTranDialog(receiver).findViewById(R.id.iv_stop).performClick();
                assertFalse(ReceiveQrActivity.getTranDialog(receiver).isShowing());
                assertEquals(-1, connection.getInputStream().read());
            }
        }
    }

    private static GetQrFragment senderOf(GetQrActivity screen) {
        // The sender is taken as the activity's first fragment; the cast fails if another fragment
        // comes first.
        return (GetQrFragment) screen.getSupportFragmentManager().getFragments().get(0);
    }

    private static Bitmap qrCodeOf(GetQrFragment sender) {
        // The code is read straight from the image view, whose drawable must be a BitmapDrawable.
        return ((BitmapDrawable) sender.mDataBinding.ivQrCode.getDrawable()).getBitmap();
    }

    /** Home's receive button, then the scanning camera's picture of the code. */
    private ReceiveQrActivity scanWithReceiver(Bitmap code) {
        home.mDataBinding.ivReceive.performClick();
        ReceiveQrActivity receiver = next(ReceiveQrActivity.class);
        // scanPicture is given the bitmap in place of a camera frame.
        receiver.scanPicture(code);
        return receiver;
    }

    /** Waits for the list to show its rows, then taps the given ones as a user does, a frame apart. */
    private static void tick(RecyclerView list, int rows, int... tapped) throws InterruptedException {
        // Waiting for exactly rows children also checks how many items the list shows, while they
        // all fit on screen.
        waitFor(() -> list.getChildCount() == rows);
        for (int row : tapped) {
            click(list.getChildAt(row));
        }
    }

    private static void assertDone(Dialog dialog) {
        assertFalse(dialog.isShowing());
        // The progress text must read 100% though the dialog is already hidden.
        assertEquals("100%", ((TextView) dialog.findViewById(R.id.tv_prgress)).getText().toString());
    }
}
