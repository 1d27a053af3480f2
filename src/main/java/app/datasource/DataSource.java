package app.datasource;

import com.meldedor.lib.downloader.exception.DownloadException;

/**
 * A byte source of a download task: opened at {@code position} for {@code length} bytes (-1 = to the
 * end), read in chunks into a buffer, then closed. FileReadDataSource reads a local file,
 * HttpDataSource a URL, HttpCacheDataSource a URL while copying it into the cache.
 */
public abstract class DataSource {
    public final String taskId;
    public final String url;
    public final long position;
    public final long length;

    protected DataSource(String taskId, String url, long position, long length) {
        this.taskId = taskId;
        this.url = url;
        this.position = position;
        this.length = length;
    }

    public abstract String getName();

    public abstract Result open() throws DownloadException;

    /** Reads up to {@code length} bytes into {@code buffer} from index 0; -1 at the end. */
    public abstract int read(byte[] buffer, int length) throws DownloadException;

    public abstract void close() throws DownloadException;

    /** What open found: the bytes available from the position, whether ranges work, the resolved location and its type. */
    public static final class Result {
        public final long length;
        public final boolean partSupport;
        public final String location;
        public final String mimeType;

        public Result(long length, boolean partSupport, String location, String mimeType) {
            this.length = length;
            this.partSupport = partSupport;
            this.location = location;
            this.mimeType = mimeType;
        }
    }
}
