// Stand-in for the transfer library's file item (com.stark.file.transfer), written from this app's calls.
package com.stark.file.transfer.core;

/**
 * A file to send, or one that was received, by its path.
 */
public class FileInfo implements Transferable {
    private final String path;

    public FileInfo(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    @Override
    public TransferableType getTransferType() {
        return TransferableType.FILE;
    }

    @Override
    public String toString() {
        return "FileInfo{path='" + path + "'}";
    }
}
