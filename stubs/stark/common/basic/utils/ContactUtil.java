package stark.common.basic.utils;

import android.database.Cursor;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.bean.ContactInfo;

/**
 * Stand-in for the stark framework's contact reader, written from this app's calls: one
 * ContactInfo per phone number in the phone's contacts (ContactsContract), ordered by name.
 */
public class ContactUtil {
    public static List<ContactInfo> getAllContact() {
        List<ContactInfo> contacts = new ArrayList<>();
        String[] columns = {Phone.CONTACT_ID, Phone.DISPLAY_NAME, Phone.NUMBER};
        try (Cursor cursor = Utils.getApp().getContentResolver()
                .query(Phone.CONTENT_URI, columns, null, null, Phone.DISPLAY_NAME)) {
            while (cursor != null && cursor.moveToNext()) {
                contacts.add(new ContactInfo(cursor.getLong(0), cursor.getString(1), cursor.getString(2)));
            }
        }
        return contacts;
    }
}
