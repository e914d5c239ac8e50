// Stand-in for the transfer library's item kinds (com.stark.file.transfer), written from this app's calls.
package com.stark.file.transfer.core;

public enum TransferableType {
    FILE,
    CONTACT
}
