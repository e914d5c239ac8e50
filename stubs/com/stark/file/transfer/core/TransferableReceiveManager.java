// Stand-in for the transfer library's receiver (com.stark.file.transfer), written from this app's calls: a
// real transfer over one TCP connection, reading the framing that TransferableSendManager writes.
package com.stark.file.transfer.core;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.os.Environment;
import android.provider.ContactsContract;
import android.util.Log;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Connects to a sender and receives its items: files go to the app's external files dir, in Download;
 * contacts are added to the phone's contacts. The listener hears of each on the main thread.
 */
public class TransferableReceiveManager {

    public interface IReceiveListener {
        void onCompleteCount(int total, int current);

        void onGetTotalReceiveCount(int count);

        void onReceivedTransferable(Transferable transferable);
    }

    private static final TransferableReceiveManager instance = new TransferableReceiveManager();

    private IReceiveListener listener;
    /** The connection to the sender; TransferableSendManager.clear() closes it. */
    Socket socket;

    public static TransferableReceiveManager getInstance() {
        return instance;
    }

    public void setListener(IReceiveListener listener) {
        this.listener = listener;
    }

    /**
     * Connects to addr ("host:port", as the sender's QR code shows it) and receives in the background.
     */
    public void connectSender(String addr) {
        Context context = Utils.getApp();
        Socket connection = new Socket();
        socket = connection;
        new Thread(() -> receive(connection, addr, context)).start();
    }

    private void receive(Socket connection, String addr, Context context) {
        int colon = addr.lastIndexOf(':');
        try (Socket socket = connection) {
            socket.connect(new InetSocketAddress(addr.substring(0, colon), Integer.parseInt(addr.substring(colon + 1))));
            DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
            int total = in.readInt();
            TransferableSendManager.post(() -> listener.onGetTotalReceiveCount(total));
            for (int i = 1; i <= total; i++) {
                Transferable item = TransferableType.valueOf(in.readUTF()) == TransferableType.FILE
                        ? readFile(in, context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS))
                        : readContact(in, context.getContentResolver());
                int current = i;
                TransferableSendManager.post(() -> {
                    listener.onReceivedTransferable(item);
                    listener.onCompleteCount(total, current);
                });
            }
        } catch (IOException e) {
            Log.e("fileTransfer", "receive stopped", e);
        }
    }

    private static FileInfo readFile(DataInputStream in, File dir) throws IOException {
        File file = new File(dir, in.readUTF());
        long length = in.readLong();
        try (OutputStream out = new FileOutputStream(file)) {
            TransferableSendManager.copy(in, out, length);
        }
        return new FileInfo(file.getPath());
    }

    /**
     * Adds the contact as a new raw contact with its name and mobile number.
     */
    private static TfContactInfo readContact(DataInputStream in, ContentResolver resolver) throws IOException {
        TfContactInfo contact = new Gson().fromJson(in.readUTF(), TfContactInfo.class);
        long rawContactId = ContentUris.parseId(resolver.insert(ContactsContract.RawContacts.CONTENT_URI, new ContentValues()));
        ContentValues name = new ContentValues();
        name.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId);
        name.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE);
        name.put(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, contact.name);
        resolver.insert(ContactsContract.Data.CONTENT_URI, name);
        ContentValues phone = new ContentValues();
        phone.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId);
        phone.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
        phone.put(ContactsContract.CommonDataKinds.Phone.NUMBER, contact.phone);
        phone.put(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE);
        resolver.insert(ContactsContract.Data.CONTENT_URI, phone);
        return contact;
    }
}
