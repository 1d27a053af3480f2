package app.callback7;

/** Log tags for the camera code. */
public final class LogTags {
    private LogTags() {}

    /** Android log tags may hold at most 23 characters; a longer name is cut to that length. */
    public static String tag(String name) {
        return name.length() <= 23 ? name : name.substring(0, 23);
    }
}
