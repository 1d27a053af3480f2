/*
 * TaskParam for HTTP downloads that fixes the thread count at 2 and prepends it to the base string
 * form.
 */
package app.download;

import java.io.File;

public final class HttpTaskParam extends TaskParam {
    public final int threadCount = 2;

    @Override
    public final String toString() {
        return "HttpTaskParam(threadCount=" + threadCount + ", baseTaskParam=" + super.toString() + ')';
    }

    public HttpTaskParam(DownloadUrl url, File dir, String filename) {
        super(url, dir, filename);
    }
}
