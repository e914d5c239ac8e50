// Stand-in for the transfer library's item type (com.stark.file.transfer), written from this app's calls.
package com.stark.file.transfer.core;

/**
 * Something that can be sent to another phone: a file or a contact.
 */
public interface Transferable {
    TransferableType getTransferType();
}
