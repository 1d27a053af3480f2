// Stand-in for the in-house media SDK's file helper (com.sns.Infrastructure.media): creates uniquely named media files.
package com.sns.Infrastructure.media.sdk.utils;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

public final class MediaFiles {
    public enum FileType {
        FILE_MP4(".mp4");

        public final String extension;

        FileType(String extension) {
            this.extension = extension;
        }
    }

    /** Creates a new empty file with a unique name in the directory, creating the directory if needed. */
    public static File createFile(String directory, FileType type) {
        File dir = new File(directory);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new RuntimeException(directory + " can not be created");
        }
        File file = new File(dir, System.currentTimeMillis() + "_" + UUID.randomUUID().toString().substring(0, 8) + type.extension);
        try {
            if (!file.createNewFile()) {
                throw new RuntimeException(file + " already exists");
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return file;
    }
}
