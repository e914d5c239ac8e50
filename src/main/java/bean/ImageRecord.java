package bean;

/**
 * One viewed picture or played video of the file tab's history.
 */
public class ImageRecord {
    public String path;
    public String name;
    public boolean isVideo;

    public ImageRecord(String path, String name, boolean isVideo) {
        this.path = path;
        this.name = name;
        this.isVideo = isVideo;
    }
}
