// Stand-in for the transfer library's contact item (com.stark.file.transfer), written from this app's calls.
package com.stark.file.transfer.core;

/**
 * A contact to send, or one that was received. It travels as Gson JSON of its fields.
 */
public class TfContactInfo implements Transferable {
    String name;
    String phone;

    public TfContactInfo(String name, String phone) {
        this.name = name;
        this.phone = phone;
    }

    @Override
    public TransferableType getTransferType() {
        return TransferableType.CONTACT;
    }
}
