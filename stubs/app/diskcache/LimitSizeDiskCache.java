// Stand-in for the video-cache proxy library's LimitSizeDiskCache (not served): keeps the cache folder under a byte limit.
package app.diskcache;

import java.io.File;

/** Keeps the cached files' total size at most {@code maxSize} bytes. */
public class LimitSizeDiskCache extends LruDiskCache {

    private final long maxSize;

    public LimitSizeDiskCache(long maxSize) {
        if (maxSize <= 0) {
            throw new IllegalArgumentException("Max size must be positive number!");
        }
        this.maxSize = maxSize;
    }

    @Override
    protected boolean accept(File file, long totalSize, int totalCount) {
        return totalSize <= maxSize;
    }
}
