/*
 * Streams a download over HTTP and, until the disk runs out of space, writes the same bytes into a
 * chain of cache segment files. open opens the HTTP source and then the first segment. Each read
 * pulls bytes from HTTP and spreads them across segments, rolling to a new file whenever
 * segmentSize is reached. close seals the last segment and then closes HTTP. A sealed, non-empty
 * segment is synced to disk and registered as a span named from its starting byte offset, and
 * write failures go through handleWriteError.
 */
package app.datasource;

import app.cache.CacheSpan;
import app.cache.SpanStore;
import app.download2.DownloadSettings;
import app.helpers.AppHelper;
import app.joint.ServiceLocator;
import kotlin.text.StringsKt;

import com.meldedor.lib.downloader.exception.DownloadHttpException;
import com.meldedor.lib.downloader.exception.DownloadWriteCacheException;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;

/**
 * Wraps HttpDataSource and copies everything it reads into segment files under cacheEntry.getDir(),
 * registering each finished segment as a span. Once diskFull is set, caching stops for this source
 * while HTTP reads continue.
 */
public final class HttpCacheDataSource extends DataSource {

    public final HttpDataSource httpSource;
    public final SpanStore cacheEntry;
    /**
     * Open writer for the current segment; it is null between closing one segment and opening the
     * next.
     */
    public BufferedOutputStream outputStream;
    public File cacheFile;
    /**
     * Kept so flushAndCloseFile can sync the segment to the device before it is registered.
     */
    public FileDescriptor fileDescriptor;
    /**
     * Bytes written into the current segment; reset to 0 whenever a new segment opens.
     */
    public long segmentBytes;
    /**
     * Read once at construction, so later setting changes do not affect this source.
     */
    public final long segmentSize;
    /**
     * Total bytes this source has copied to cache; added to position to give the next segment's
     * start offset.
     */
    public int bufferedCount;
    public boolean diskFull;

    public HttpCacheDataSource(String taskId, SpanStore cacheEntry, String url, long position, long length, Map<String, String> headers) {
        super(taskId, url, position, length);
        this.cacheEntry = cacheEntry;
        this.httpSource = new HttpDataSource(taskId, url, position, length, headers);
        this.segmentSize = DownloadSettings.getSegmentSize();
    }

    @Override
    public final String getName() {
        return "HttpCacheDataSource";
    }

    @Override
    public final int read(final byte[] b, final int off) throws DownloadHttpException, DownloadWriteCacheException {
        // The caller gets these HTTP bytes even when caching is off or stops because the disk is
        // full.
        final int read = this.httpSource.read(b, off);

        if (HttpCacheDataSource.this.diskFull) {
            return read;
        }
        try {
            // Copies the bytes just read into cache segments of at most segmentSize bytes.
            for (int i = 0; i < read; ) {
                if (HttpCacheDataSource.this.segmentBytes == HttpCacheDataSource.this.segmentSize) {
                    HttpCacheDataSource.this.flushAndCloseFile();
                    HttpCacheDataSource.this.openNewSegment();
                }
                // No segment is open, so the rest of this read is not cached.
                if (HttpCacheDataSource.this.outputStream == null) {
                    return read;
                }
                // Example: with segmentSize 100, segmentBytes 90 and a read of 30, the first pass
                // writes 10 and fills the segment; the next pass rolls to a new file and writes
                // the remaining 20.
                final int n = (int) Math.min(read - i, HttpCacheDataSource.this.segmentSize - HttpCacheDataSource.this.segmentBytes);
                HttpCacheDataSource.this.outputStream.write(b, 0 + i, n);
                HttpCacheDataSource.this.segmentBytes += n;
                HttpCacheDataSource.this.bufferedCount += n;
                i += n;
            }
        } catch (IOException ex) {
            HttpCacheDataSource.this.handleWriteError(ex);
        }
        return read;
    }

    public final void openNewSegment() throws IOException {
        // Example: with position 0 and 250 bytes already cached, the new segment is named after
        // offset 250.
        final long position = HttpCacheDataSource.this.position + HttpCacheDataSource.this.bufferedCount;
        // Locking cacheEntry keeps directory setup and file naming in step with other users of the
        // same entry, and with addSpan in flushAndCloseFile.
        synchronized (HttpCacheDataSource.this.cacheEntry) {
            if (!HttpCacheDataSource.this.cacheEntry.getDir().exists()) {
                AppHelper.cleanDirectory(ServiceLocator.getContext(), cacheEntry.getDir());
            }
            HttpCacheDataSource.this.cacheFile = new File(HttpCacheDataSource.this.cacheEntry.getDir(), CacheSpan.SpanFactory.INSTANCE.buildFileName(position, System.currentTimeMillis(), HttpCacheDataSource.this.cacheEntry.getKey()));
        }
        final FileOutputStream fileOutputStream = new FileOutputStream(HttpCacheDataSource.this.cacheFile);
        HttpCacheDataSource.this.fileDescriptor = fileOutputStream.getFD();
        HttpCacheDataSource.this.outputStream = new BufferedOutputStream(fileOutputStream);
        HttpCacheDataSource.this.segmentBytes = 0L;
    }

    public final void flushAndCloseFile() throws IOException {
        if (HttpCacheDataSource.this.outputStream == null) {
            return;
        }
        try {
            // Flushing and syncing before the span is added means a registered span refers to
            // bytes already on disk.
            HttpCacheDataSource.this.outputStream.flush();
            final FileDescriptor fileDescriptor = HttpCacheDataSource.this.fileDescriptor;
            if (fileDescriptor != null) {
                fileDescriptor.sync();
            }
        } catch (final Throwable e) {
            final Closeable closeable = (Closeable) HttpCacheDataSource.this.outputStream;
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (IOException ex) {
                }
            }
            HttpCacheDataSource.this.outputStream = null;
            HttpCacheDataSource.this.fileDescriptor = null;
            Object cacheFile = HttpCacheDataSource.this.cacheFile;
            if (cacheFile != null) {
                HttpCacheDataSource.this.cacheFile = null;
                AppHelper.deleteFileIfExists(ServiceLocator.getContext(),
                        (File)cacheFile);
            }
            throw e;
        }
        final Closeable closeable = (Closeable) HttpCacheDataSource.this.outputStream;
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ex2) {
            }
        }
        HttpCacheDataSource.this.outputStream = null;
        HttpCacheDataSource.this.fileDescriptor = null;
        Object cacheFile = HttpCacheDataSource.this.cacheFile;
        if (cacheFile != null) {
            HttpCacheDataSource.this.cacheFile = null;
            // Only a non-empty file becomes a span, and only when fromFile can build one from it;
            // an empty file is deleted.
            if (((File)cacheFile).length() > 0L) {
                synchronized (HttpCacheDataSource.this.cacheEntry) {
                    final CacheSpan f = CacheSpan.SpanFactory.INSTANCE.fromFile((File)cacheFile);
                    if (f != null)
                        HttpCacheDataSource.this.cacheEntry.addSpan(f);
                }
            }
            else {
                AppHelper.deleteFileIfExists(ServiceLocator.getContext(),
                        (File)cacheFile);
            }
        }
    }

    @Override
    public final void close() throws DownloadWriteCacheException {
        try {
            // Seals the last segment before the HTTP source closes.
            HttpCacheDataSource.this.flushAndCloseFile();
        } catch (IOException ex) {
            HttpCacheDataSource.this.handleWriteError(ex);
        }
        HttpCacheDataSource.this.httpSource.close();
    }

    @Override
    public final DataSource.Result open() throws DownloadHttpException, DownloadWriteCacheException {
        // The returned result describes the HTTP response; opening the first segment afterwards
        // does not change it.
        final DataSource.Result open = HttpCacheDataSource.this.httpSource.open();
        if (HttpCacheDataSource.this.diskFull) {
            return open;
        }
        try {
            HttpCacheDataSource.this.openNewSegment();
        } catch (IOException ex) {
            HttpCacheDataSource.this.handleWriteError(ex);
        }
        return open;
    }

    // A full disk only turns caching off; any other write error is thrown.
    public final void handleWriteError(final IOException cause) throws DownloadWriteCacheException {
        final String message = cause.getMessage();
        // Both checks are case-sensitive; any other message, or no message at all, makes the error
        // fatal.
        final boolean isEnospc = message != null && StringsKt.contains(message, "ENOSPC", false);
        final boolean fullFlag = true;
        if (!isEnospc) {
            final String message2 = cause.getMessage();
            if (message2 == null || !StringsKt.contains(message2, "No space left", false)) {
                throw new DownloadWriteCacheException(this.cacheFile, cause);
            }
        }
        HttpCacheDataSource.this.diskFull = fullFlag;
        Object cacheFile = HttpCacheDataSource.this.cacheFile;
        // diskFull is not reset anywhere in this class, and the unfinished segment is deleted
        // without becoming a span.
        HttpCacheDataSource.this.cacheFile = null;
        if (cacheFile != null) {
            try {
                AppHelper.deleteFileIfExists(ServiceLocator.getContext(),
                        (File)cacheFile);
            } catch (Exception ex) {
            }
        }
    }

}
