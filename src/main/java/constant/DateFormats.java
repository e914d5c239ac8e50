package constant;

import java.text.SimpleDateFormat;

/**
 * The app's constants: extra keys, request codes and the date formats its screens share.
 */
public class DateFormats {
    public static final String BIRTHDAY_ITEM = "birthday_item";
    public static final String PICTURE_PATH = "picture_path";
    public static final int SEL_PICTURE_CODE = 100;
    public static final int SEL_MAIL_CODE = 101;

    /**
     * The date calculator's dates, written unpadded as year.month.day, e.g. 2022.3.5.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.M.d");
    public static final SimpleDateFormat displayFormat = new SimpleDateFormat("yyyy年M月d日");
    public static final SimpleDateFormat defaultFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
}
