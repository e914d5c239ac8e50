package bean;

/**
 * One song of the music list; duration is already formatted for display.
 */
public class AudioItem {
    public String name;
    public String path;
    public String uri;
    public String duration;
    public boolean selected;
    public boolean playing;
}
