package stark.common.basic.media;

/**
 * Stand-in for the stark framework's media file row, written from this app's calls.
 */
public class MediaInfo {
    private final String path;
    private final String name;
    private final long size;

    public MediaInfo(String path, String name, long size) {
        this.path = path;
        this.name = name;
        this.size = size;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    /**
     * In bytes.
     */
    public long getSize() {
        return size;
    }
}
