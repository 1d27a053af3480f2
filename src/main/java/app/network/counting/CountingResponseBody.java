/*
 * Wraps an OkHttp response body to count the bytes actually read and report the total once, when
 * the body is closed. Content type and length come from the wrapped body. source() returns a
 * buffered forwarding source that keeps a running count, and its close posts an
 * OkHttpResponseBodyTask with key, count and URL.
 */
package app.network.counting;

import app.helpers.AppHelper;
import app.traffic.OkHttpResponseBodyTask;
import app.traffic.OkHttpStatsStore;
import app.util3.CallClient;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

public final class CountingResponseBody extends ResponseBody {


    @Override
    public final MediaType contentType() {
        return this.upstream.contentType();
    }

    @Override
    public final long contentLength() {
        return this.upstream.contentLength();
    }

    public final BufferedSource countingSource;

    @Override
    public final BufferedSource source() {
        return this.countingSource;
    }

    public final ResponseBody upstream;
    public final String key;
    public final String url;

    public CountingResponseBody(ResponseBody upstream, String key, String url) {
        this.upstream = upstream;
        this.key = key;
        this.url = url;
        AppHelper.prefixGe("CountingResponseBody");
        this.countingSource = Okio.buffer(new ForwardingSource(upstream.source()) {
            @Override
            public final long read(Buffer buffer, long byteCount) throws IOException {
                // read returns -1 at end of stream, so only real byte counts are added. For
                // example, reads of 8192 and then 1000 leave bytesRead at 9192.
                long read = super.read(buffer, byteCount);
                if (read != -1) {
                    this.bytesRead = this.bytesRead + read;
                }
                return read;
            }

            @Override
            public final void close() throws IOException {
                String key = CountingResponseBody.this.key;
                String url = CountingResponseBody.this.url;
                long bytes = this.bytesRead;
                // Nothing is posted for an empty or unread body, or while OkHttpStatsStore.alive
                // is 0.
                if (OkHttpStatsStore.alive != 0 && bytes > 0) {
                    CallClient.dispatcher.getHandler().post(new OkHttpResponseBodyTask(key, bytes, url));
                }
                // Clearing the count means a second close finds 0 and posts nothing.
                this.bytesRead = 0;
                super.close();
            }

            public long bytesRead;
        });
    }




}
