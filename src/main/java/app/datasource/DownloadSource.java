package app.datasource;

import java.util.Map;

/** What a download source learns about its file (DownloadInfoCache.updateRecord stores it). */
public final class DownloadSource {
    private DownloadSource() {
    }

    /** Empty strings, -1 and null headers mean "not known" and leave a stored value as it is. */
    public static final class Info {
        public final String filename;
        public final String referrer;
        public final long contentLength;
        public final Map<String, String> headers;

        public Info(String filename, String referrer, long contentLength, Map<String, String> headers) {
            this.filename = filename;
            this.referrer = referrer;
            this.contentLength = contentLength;
            this.headers = headers;
        }
    }
}
