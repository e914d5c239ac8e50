package bean;

/**
 * One archive of the archive list: its path, name and shown size, and whether it is ticked.
 */
public class ImageItem {
    public String path;
    public String name;
    public String size;
    public boolean selected;
}
