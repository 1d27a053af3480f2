package app.rtc.events;

import java.util.ArrayList;

/**
 * The audio files RawFileCopier copies out of the raw resources, and the key that picks which
 * resource is used. The key is empty until something sets it.
 */
public final class AudioFileProvider {
    /** Shared list that RawFileCopier appends to on every run. */
    public static final ArrayList<AudioFileInfo> files = new ArrayList<>();

    private static String key = "";

    private AudioFileProvider() {}

    public static String getKey() {
        return key;
    }

    public static void setKey(String value) {
        key = value;
    }

    /** One raw resource and the directory and file name it is copied to. */
    public static final class AudioFileInfo {
        public final String directory;
        public final String fileName;
        public final int resId;

        public AudioFileInfo(String directory, String fileName, int resId) {
            this.directory = directory;
            this.fileName = fileName;
            this.resId = resId;
        }

        @Override
        public String toString() {
            return directory + "/" + fileName;
        }
    }
}
