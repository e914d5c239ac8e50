package stark.common.basic.media.bean;

/**
 * Stand-in for the stark framework's audio row, written from this app's calls.
 */
public class AudioBean {
    private final String name;
    private final String path;
    private final String uri;
    private final long duration;

    public AudioBean(String name, String path, String uri, long duration) {
        this.name = name;
        this.path = path;
        this.uri = uri;
        this.duration = duration;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    /**
     * The content uri of the file in MediaStore.
     */
    public String getUri() {
        return uri;
    }

    /**
     * In milliseconds.
     */
    public long getDuration() {
        return duration;
    }
}
