package com.stark.picselect.entity;

/**
 * Stand-in for the stark picture picker's media row, written from this app's calls: one picture
 * or video of MediaStore.
 */
public class SelectMediaEntity {
    private String uri;
    private String path;
    private String name;
    private long size;
    private long duration;
    private int mediaType;
    private boolean checked;

    /**
     * The content uri of the file in MediaStore.
     */
    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * In bytes.
     */
    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    /**
     * In milliseconds; 0 for pictures.
     */
    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    /**
     * 1 for a picture, 2 for a video.
     */
    public int getMediaType() {
        return mediaType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
