/*
 * Mutable cache entry for a download, keyed by a task key that never changes. Filename, content
 * length, referrer and headers can be overwritten in place after construction.
 */
package app.database;

import java.util.Map;

public final class DownloadRecord {
    public final String taskKey;

    public String filename;

    public long contentLength;

    public String referrer;

    public Map<String, String> headers;

    public DownloadRecord(String taskKey, String filename, long contentLength, String referrer, Map<String, String> headers) {
        this.taskKey = taskKey;
        this.filename = filename;
        this.contentLength = contentLength;
        this.referrer = referrer;
        this.headers = headers;
    }
}
