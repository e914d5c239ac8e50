package util;

/**
 * Joins path parts as given, without adding separators.
 */
public class PathUtil {
    public static String concat(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }
}
