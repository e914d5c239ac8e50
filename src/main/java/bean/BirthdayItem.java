package bean;

import java.io.Serializable;

/**
 * One stored birthday. Serializable so that it can go to AddBirthdayActivity as an extra.
 */
public class BirthdayItem implements Serializable {
    public String id;
    public String imgPath;
    public String name;
    public String date;
    public String description;
}
