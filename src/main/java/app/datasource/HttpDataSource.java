/*
 * Opens an HTTP GET for the task's URL with the caller's headers and an optional byte Range. It
 * then hands out the response body's stream for chunked reads until close releases the response.
 * open must run before read; it sets response and stream, which close clears.
 */
package app.datasource;

import com.meldedor.lib.downloader.exception.DownloadHttpException;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import shared.SharedStatics;

/** Reads a URL from {@code position} with a Range request, on the downloader's OkHttp client. */
public final class HttpDataSource extends DataSource {
    public final Map<String, String> headers;
    public Response response;
    public InputStream stream;

    public HttpDataSource(String taskId, String url, long position, long length, Map<String, String> headers) {
        super(taskId, url, position, length);
        this.headers = headers;
    }

    @Override
    public String getName() {
        return "HttpDataSource";
    }

    @Override
    public Result open() throws DownloadHttpException {
        final Request.Builder builder = new Request.Builder().url(url);
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                // header replaces any earlier value of the same name.
                builder.header(header.getKey(), header.getValue());
            }
        }
        if (position > 0L || length > 0L) {
            // Example: position 100 with length 50 gives bytes=100-149. Position 100 with length
            // -1 gives bytes=100-. Position 0 with length -1 sends no Range.
            builder.header("Range", "bytes=" + position + "-" + (length > 0L ? String.valueOf(position + length - 1) : ""));
        }
        // Without the shared client, a fresh default client is built on every open.
        final OkHttpClient client = SharedStatics.downloadClient != null ? SharedStatics.downloadClient : new OkHttpClient();
        try {
            response = client.newCall(builder.build()).execute();
        } catch (IOException e) {
            // Code 0 marks a transport failure with no HTTP status.
            throw new DownloadHttpException(url, 0, e);
        }
        final ResponseBody body = response.body();
        if (!response.isSuccessful() || body == null) {
            final int code = response.code();
            // Closed before throwing so the connection is released.
            response.close();
            throw new DownloadHttpException(url, code, null);
        }
        // A server that ignores the Range header answers 200 with the whole body.
        if (position > 0L && response.code() != 206) {
            response.close();
            throw new DownloadHttpException(url, response.code(), null);
        }
        stream = body.byteStream();
        // partSupport is true only for a 206 answer. location is the final request URL after
        // redirects. length is -1 when the server sends no size.
        return new Result(body.contentLength(), response.code() == 206, response.request().url().toString(), response.header("Content-Type"));
    }

    @Override
    public int read(byte[] buffer, int length) throws DownloadHttpException {
        if (stream == null) {
            throw new IllegalStateException("Required value was null.");
        }
        try {
            // Returns -1 at end of stream, as InputStream does.
            return stream.read(buffer, 0, length);
        } catch (IOException e) {
            throw new DownloadHttpException(url, 0, e);
        }
    }

    @Override
    public void close() {
        // A second call finds response null and only clears stream.
        if (response != null) {
            response.close();
            response = null;
        }
        stream = null;
    }
}
