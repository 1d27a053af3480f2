/*
 * Tests GzipDecodeInterceptor inside a real OkHttpClient with no network. A second interceptor
 * ends the chain with a 200 response whose body and Content-Encoding the test chooses. Because
 * that interceptor runs after GzipDecodeInterceptor, it also sees the request the decoder passed
 * on, which must ask for gzip. One test feeds a gzipped JSON body holding a non-ASCII character
 * and expects the decoded text, no Content-Encoding header and the JSON content type kept. The
 * other expects plain and undecodable bodies to pass unchanged.
 */
package app.net.interceptors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import java.io.ByteArrayOutputStream;
import java.util.zip.GZIPOutputStream;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GzipDecodeInterceptorTest {

    /** A client whose last interceptor answers in place of a server, with the given body and encoding. */
    private static Response call(byte[] body, String encoding) throws Exception {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new GzipDecodeInterceptor())
                .addInterceptor(chain -> {
                    // Asserting inside the chain makes the test fail if the request reaching it
                    // does not carry Accept-Encoding set to gzip.
                    assertEquals("gzip", chain.request().header("Accept-Encoding"));
                    Response.Builder b = new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                            .code(200).message("OK")
                            .body(ResponseBody.create(body, MediaType.get("application/json")));
                    // A null encoding leaves the header out entirely, which is the plain-body
                    // case.
                    return encoding == null ? b.build() : b.header("Content-Encoding", encoding).build();
                })
                .build();
        // No server at localhost is contacted, because the last interceptor returns its own
        // response without calling proceed.
        return client.newCall(new Request.Builder().url("http://localhost/api").build()).execute();
    }

    private static byte[] gzip(String text) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // try-with-resources closes the GZIPOutputStream before toByteArray runs, so the gzip
        // trailer is written and the bytes form a complete stream.
        try (GZIPOutputStream z = new GZIPOutputStream(out)) { z.write(text.getBytes("UTF-8")); }
        return out.toByteArray();
    }

    @Test
    public void gzipBodyIsDecodedAndEncodingHeaderDropped() throws Exception {
        // The ü checks that a multi-byte UTF-8 character comes through the decode intact.
        Response r = call(gzip("{\"code\":0,\"msg\":\"ü\"}"), "gzip");
        assertEquals("{\"code\":0,\"msg\":\"ü\"}", r.body().string());
        assertNull(r.header("Content-Encoding"));
        assertEquals("json", r.body().contentType().subtype());
    }

    @Test
    public void plainAndUndecodableBodiesPassUnchanged() throws Exception {
        assertEquals("plain", call("plain".getBytes("UTF-8"), null).body().string());
        // A body marked gzip that is not gzip must come back as sent, with its Content-Encoding
        // header still in place.
        Response broken = call("not gzip".getBytes("UTF-8"), "gzip");
        assertEquals("not gzip", broken.body().string());
        assertEquals("gzip", broken.header("Content-Encoding"));
    }
}
