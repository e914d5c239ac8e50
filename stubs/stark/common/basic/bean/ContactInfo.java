package stark.common.basic.bean;

/**
 * Stand-in for the stark framework's contact row, written from this app's calls: one phone number
 * of a contact, whose id is the contact's id.
 */
public class ContactInfo extends SelBean {
    private final long id;
    private final String name;
    private final String phone;

    public ContactInfo(long id, String name, String phone) {
        this.id = id;
        this.name = name;
        this.phone = phone;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }
}
