// Stand-in for the transfer library's sender (com.stark.file.transfer), written from this app's calls: a real
// transfer over one TCP connection, in the framing that TransferableReceiveManager reads.
package com.stark.file.transfer.core;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

/**
 * Sends the queued items to the first receiver that connects: the count, then for each item its type
 * name, and for a file its name, length and bytes, for a contact its JSON. Progress reaches the send
 * listener on the main thread.
 */
public class TransferableSendManager {

    public interface ISendListener {
        void onCompleteCount(int total, int current);
    }

    private static final TransferableSendManager instance = new TransferableSendManager();

    private List<? extends Transferable> transferables = new ArrayList<>();
    private ISendListener sendListener;
    private ServerSocket serverSocket;
    private Socket socket;

    public static TransferableSendManager getInstance() {
        return instance;
    }

    public void setTransferables(List<? extends Transferable> transferables) {
        this.transferables = transferables;
    }

    public void setSendListener(ISendListener listener) {
        sendListener = listener;
    }

    /**
     * Listens at a free port of the address in the system property flc.transfer.host (default the
     * loopback address) and returns "host:port". When a receiver connects, onConnected runs on the main
     * thread and the queued items are sent.
     */
    public String listen(Runnable onConnected) {
        try {
            String host = System.getProperty("flc.transfer.host");
            InetAddress address = host == null ? InetAddress.getLoopbackAddress() : InetAddress.getByName(host);
            ServerSocket server = new ServerSocket(0, 1, address);
            serverSocket = server;
            new Thread(() -> serve(server, onConnected)).start();
            return address.getHostAddress() + ":" + server.getLocalPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Ends the transfer session: stops the server and a transfer under way, sending or receiving, and
     * forgets the queued items.
     */
    public void clear() {
        transferables = new ArrayList<>();
        close(serverSocket);
        close(socket);
        close(TransferableReceiveManager.getInstance().socket);
    }

    private void serve(ServerSocket server, Runnable onConnected) {
        try (ServerSocket s = server; Socket client = server.accept()) {
            socket = client;
            List<? extends Transferable> items = transferables;
            post(onConnected);
            DataOutputStream out = new DataOutputStream(new BufferedOutputStream(client.getOutputStream()));
            out.writeInt(items.size());
            for (int i = 0; i < items.size(); i++) {
                write(out, items.get(i));
                out.flush();
                int current = i + 1;
                post(() -> sendListener.onCompleteCount(items.size(), current));
            }
        } catch (IOException e) {
            Log.e("fileTransfer", "send stopped", e);
        }
    }

    private static void write(DataOutputStream out, Transferable item) throws IOException {
        out.writeUTF(item.getTransferType().name());
        if (item.getTransferType() == TransferableType.CONTACT) {
            out.writeUTF(new Gson().toJson(item));
            return;
        }
        File file = new File(((FileInfo) item).getPath());
        out.writeUTF(file.getName());
        out.writeLong(file.length());
        try (InputStream in = new FileInputStream(file)) {
            copy(in, out, file.length());
        }
    }

    static void copy(InputStream in, OutputStream out, long length) throws IOException {
        byte[] buffer = new byte[8192];
        while (length > 0) {
            int n = in.read(buffer, 0, (int) Math.min(buffer.length, length));
            if (n < 0) {
                throw new IOException("stream ended " + length + " bytes early");
            }
            out.write(buffer, 0, n);
            length -= n;
        }
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private static void close(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
