// Stand-in for the video-cache proxy library's LruDiskCache (not served): touches used files and trims the cache folder, oldest touched first.
package app.diskcache;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** A disk cache whose files are deleted, least recently touched first, while {@link #accept} refuses the rest. */
public abstract class LruDiskCache {

    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    /** Marks [file] as just used, then trims the files beside it. */
    public class TouchTask implements Callable<Void> {

        private final File file;

        public TouchTask(File file) {
            this.file = file;
        }

        @Override
        public Void call() {
            touch(file);
            return null;
        }
    }

    /** Whether the cache may keep [totalSize] bytes in [totalCount] files. */
    protected abstract boolean accept(File file, long totalSize, int totalCount);

    public void touch(File file) {
        if (file.exists()) {
            file.setLastModified(System.currentTimeMillis());
        }
        trim(file.getParentFile());
    }

    private void trim(File folder) {
        File[] files = folder != null ? folder.listFiles() : null;
        if (files == null) {
            return;
        }
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        long totalSize = 0;
        for (File cached : files) {
            totalSize += cached.length();
        }
        int totalCount = files.length;
        for (File cached : files) {
            if (accept(cached, totalSize, totalCount)) {
                break;
            }
            long length = cached.length();
            if (cached.delete()) {
                totalSize -= length;
                totalCount--;
            }
        }
    }
}
