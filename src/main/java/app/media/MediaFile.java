package app.media;

/**
 * A local media file handed to the upload (app.upload.CheckUploadTask, UploadUtils): its path on the
 * device and its file name. The path may be null; the upload key then gets the default suffix.
 */
public final class MediaFile {
    private final String path;
    private final String name;

    public MediaFile(String path, String name) {
        this.path = path;
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }
}
