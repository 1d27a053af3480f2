/*
 * Builds a detailed text record of each HTTP exchange in a StringBuilder. The record holds a
 * request line with body size, headers with selected values masked, and the request body when it
 * looks like text. It then times the proceed call and adds the status line, response headers and,
 * in some cases, the response body. Bodies are read from buffered copies, and gzip is inflated
 * from a clone, so the response returned keeps its bytes. intercept wraps logExchange so only
 * IOException escapes. The static block sets the shared default charset before any instance runs.
 */
package app.net3;

import app.crypto.MediaHelper;
import app.login.HelperFunctions;

import activity.CommonHelper;
import activity.MiscUtils;

import cipher.CharShifter;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Connection;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.HttpHeaders;

import okio.Buffer;
import okio.BufferedSource;
import okio.GzipSource;

import unnamed.ImageCaptureHelper;

public final class VerboseLogInterceptor implements Interceptor {
    /**
     * Default charset for body text without a declared charset, set once by the static block at
     * the end.
     */
    public static final Charset CHARSET;

    /**
     * Volatile, so a replacement set written by one thread is seen by requests on others. The
     * empty default means no header is masked.
     */
    public volatile Set<String> hiddenHeaders = Collections.emptySet();

    /**
     * Judges whether a buffer is likely text by checking at most 16 code points from its first 64
     * bytes. It fails on any control character that is not whitespace.
     */
    public static boolean isPrintable(Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
            // The prefix is copied, so the caller's buffer is not consumed. For example, a
            // 200-byte buffer has only its first 64 bytes inspected.
            buffer.copyTo(prefix, 0L, buffer.size() < 64 ? buffer.size() : 64L);
            for (int i = 0; i < 16 && !prefix.exhausted(); i++) {
                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false;
        }
    }

    public static boolean hasEncodedBody(Headers headers) {
        String encoding = headers.get(MediaHelper.decodeText("Eqpvgpv/Gpeqfkpi"));
        // True only when the decoded header is present and differs, ignoring case, from both
        // decoded values. A missing header means the body is treated as plain.
        return encoding != null && !encoding.equalsIgnoreCase(MediaHelper.decodeText("kfgpvkv{")) && !encoding.equalsIgnoreCase(MediaHelper.decodeText("i|kr"));
    }

    public final void appendHeader(StringBuilder builder, Headers headers, int index) {
        String value;
        // Names in hiddenHeaders have their value replaced. Whether the match ignores case depends
        // on the set that was supplied.
        if (this.hiddenHeaders.contains(headers.name(index))) {
            char[] mask = new char[2];
            for (int k = 0; k < 2; k++) {
                // The block characters are above 127, so the loop copies them unchanged and the
                // mask is always two blocks.
                int charAt = "\u2588\u2588".charAt(k);
                if (charAt <= 127 && charAt >= 33) {
                    int shifted = CharShifter.shift(charAt, -33, 2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    charAt = shifted + 33;
                }
                mask[k] = (char) charAt;
            }
            value = new String(mask);
        } else {
            value = headers.value(index);
        }
        // Writes name, separator and value. No line break is added between entries here.
        builder.append(headers.name(index));
        char[] separator = new char[2];
        for (int k = 0; k < 2; k++) {
            int charAt = "< ".charAt(k);
            if (charAt <= 127 && charAt >= 33) {
                int shifted = CharShifter.shift(charAt, -33, 2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                charAt = shifted + 33;
            }
            separator[k] = (char) charAt;
        }
        builder.append(new String(separator));
        builder.append(value);
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        try {
            return logExchange(chain);
        } catch (Exception e) {
            if (e instanceof IOException) {
                throw e;
            }
            // Exceptions other than IOException are wrapped, so the chain only ever sees
            // IOException from this interceptor.
            throw new IOException(e);
        }
    }

    public final Response logExchange(Interceptor.Chain chain) throws IOException {
        StringBuilder url = new StringBuilder();
        Request request = chain.request();
        RequestBody body = request.body();
        boolean hasRequestBody = body != null;
        Connection connection = chain.connection();
        // The protocol is added only when the chain exposes a connection, which is the case when
        // this runs as a network interceptor.
        String requestStartMessage = MediaHelper.decodeText("//@ ") + request.method() + ' ' + request.url() + (connection != null ? MediaHelper.decodeText(" ") + connection.protocol() : MediaHelper.decodeText(""));
        if (hasRequestBody) {
            // contentLength may be -1 when the body's size is unknown, and that value is printed
            // as it is.
            requestStartMessage = CommonHelper.newBuilderWith(requestStartMessage)
                    .append(MediaHelper.decodeText(" *"))
                    .append(body.contentLength())
                    .append(MediaHelper.decodeText("/d{vg dqf{+"))
                    .toString();
        }
        url.append(requestStartMessage);
        if (hasRequestBody) {
            if (body.contentType() != null) {
                url.append(MediaHelper.decodeText("Eqpvgpv/V{rg< "));
                url.append(body.contentType());
            }
            if (body.contentLength() != -1) {
                url.append(MediaHelper.decodeText("Eqpvgpv/Ngpivj< "));
                url.append(body.contentLength());
            }
        }
        Headers requestHeaders = request.headers();
        for (int i = 0; i < requestHeaders.size(); i++) {
            String name = requestHeaders.name(i);
            // Header names matching the two decoded names, ignoring case, are skipped. All other
            // headers are written in order, duplicates included.
            if (!MediaHelper.decodeText("Eqpvgpv/V{rg").equalsIgnoreCase(name) && !MediaHelper.decodeText("Eqpvgpv/Ngpivj").equalsIgnoreCase(name)) {
                appendHeader(url, requestHeaders, i);
            }
        }
        Charset charset = CHARSET;
        // Three cases follow: no body, a body under a non-plain encoding, which is not read, and a
        // plain body, which is serialized and shown only if it looks like text.
        if (!hasRequestBody) {
            char[] endMarker = new char[8];
            for (int k = 0; k < 8; k++) {
                int charAt = "//@ GPF ".charAt(k);
                if (charAt <= 127 && charAt >= 33) {
                    int shifted = ImageCaptureHelper.rotate(charAt, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    charAt = shifted + 33;
                }
                endMarker[k] = (char) charAt;
            }
            url.append(new String(endMarker));
            url.append(request.method());
        } else if (hasEncodedBody(request.headers())) {
            url.append(MediaHelper.decodeText("//@ GPF ") + request.method() + MediaHelper.decodeText(" *gpeqfgf dqf{ qokvvgf+"));
        } else {
            Buffer buffer = new Buffer();
            // writeTo serializes the body into a local buffer. The request sent below still
            // carries the original body object.
            body.writeTo(buffer);
            MediaType contentType = body.contentType();
            Charset charset2 = contentType != null ? contentType.charset(charset) : charset;
            url.append(MediaHelper.decodeText(""));
            // Text bodies are copied into the record with their length. For binary ones only the
            // byte count is recorded.
            if (isPrintable(buffer)) {
                url.append(buffer.readString(charset2));
                url.append(MediaHelper.decodeText("//@ GPF ") + request.method() + MediaHelper.decodeText(" *"));
                url.append(body.contentLength());
                url.append(MediaHelper.decodeText("/d{vg dqf{+"));
            } else {
                url.append(MediaHelper.decodeText("//@ GPF ") + request.method() + MediaHelper.decodeText(" *dkpct{ "));
                url.append(body.contentLength());
                url.append(MediaHelper.decodeText("/d{vg dqf{ qokvvgf+"));
            }
        }
        // Timing covers only proceed, so the time spent building the request record is excluded.
        long startNs = System.nanoTime();
        Response proceed;
        try {
            proceed = chain.proceed(request);
        } catch (Exception e) {
            char[] failed = new char[17];
            for (int k = 0; k < 17; k++) {
                int charAt = ">// JVVR HCKNGF< ".charAt(k);
                if (charAt <= 127 && charAt >= 33) {
                    int shifted = ImageCaptureHelper.rotate(charAt, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    charAt = shifted + 33;
                }
                failed[k] = (char) charAt;
            }
            url.append(new String(failed)).append(e);
            throw e;
        }
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);
        ResponseBody body2 = proceed.body();
        // -1 means the length is unknown, and it selects the label built in the else branch.
        long bodyLength = body2.contentLength();
        String bodyLengthStr;
        if (bodyLength != -1) {
            StringBuilder lengthBuilder = new StringBuilder().append(bodyLength);
            char[] unit = new char[5];
            for (int k = 0; k < 5; k++) {
                int charAt = "/d{vg".charAt(k);
                if (charAt <= 127 && charAt >= 33) {
                    int shifted = ImageCaptureHelper.rotate(charAt, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    charAt = shifted + 33;
                }
                unit[k] = (char) charAt;
            }
            bodyLengthStr = HelperFunctions.joinChars(unit, lengthBuilder);
        } else {
            char[] unknownLength = new char[14];
            for (int k = 0; k < 14; k++) {
                int charAt = "wpmpqyp/ngpivj".charAt(k);
                if (charAt <= 127 && charAt >= 33) {
                    int shifted = ImageCaptureHelper.rotate(charAt, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    charAt = shifted + 33;
                }
                unknownLength[k] = (char) charAt;
            }
            bodyLengthStr = new String(unknownLength);
        }
        // The status message is left out when empty. The line also records the final URL, the
        // elapsed milliseconds and the length label.
        url.append(MediaHelper.decodeText(">// ") + proceed.code() + (proceed.message().isEmpty() ? MediaHelper.decodeText("") : " " + proceed.message()) + ' ' + proceed.request().url() + MediaHelper.decodeText(" *") + tookMs + MediaHelper.decodeText("ou") + MediaHelper.decodeText(". ") + bodyLengthStr + MediaHelper.decodeText(" dqf{") + ')');
        Headers responseHeaders = proceed.headers();
        for (int n = 0; n < responseHeaders.size(); n++) {
            appendHeader(url, responseHeaders, n);
        }
        // When hasBody reports no body, for example for a HEAD response, only an end marker is
        // added.
        if (!HttpHeaders.hasBody(proceed)) {
            char[] endHttp = new char[12];
            for (int k = 0; k < 12; k++) {
                int charAt = ">// GPF JVVR".charAt(k);
                if (charAt <= 127 && charAt >= 33) {
                    int shifted = ImageCaptureHelper.rotate(charAt, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    charAt = shifted + 33;
                }
                endHttp[k] = (char) charAt;
            }
            MiscUtils.appendChars(endHttp, url);
        } else if (hasEncodedBody(proceed.headers())) {
            char[] endEncoded = new char[35];
            for (int k = 0; k < 35; k++) {
                int charAt = ">// GPF JVVR *gpeqfgf dqf{ qokvvgf+".charAt(k);
                if (charAt <= 127 && charAt >= 33) {
                    int shifted = ImageCaptureHelper.rotate(charAt, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    charAt = shifted + 33;
                }
                endEncoded[k] = (char) charAt;
            }
            MiscUtils.appendChars(endEncoded, url);
        } else {
            BufferedSource source = body2.source();
            // Buffers the whole body without consuming it, so the returned response can still be
            // read.
            source.request(Long.MAX_VALUE);
            Buffer buffer1 = source.buffer();
            Long gzippedLength = null;
            if (MediaHelper.decodeText("i|kr").equalsIgnoreCase(responseHeaders.get(MediaHelper.decodeText("Eqpvgpv/Gpeqfkpi")))) {
                // Records the compressed size, then replaces buffer1 with an inflated copy built
                // from a clone, leaving the original buffer for the caller.
                gzippedLength = buffer1.size();
                GzipSource gzippedResponseBody = null;
                try {
                    gzippedResponseBody = new GzipSource(buffer1.clone());
                    buffer1 = new Buffer();
                    buffer1.writeAll(gzippedResponseBody);
                } finally {
                    if (gzippedResponseBody != null) {
                        gzippedResponseBody.close();
                    }
                }
            }
            MediaType contentType2 = body2.contentType();
            Charset charset3 = contentType2 != null ? contentType2.charset(charset) : charset;
            // A non-text body ends the record with its size and returns early, skipping the end
            // line below.
            if (!isPrintable(buffer1)) {
                url.append(MediaHelper.decodeText(""));
                url.append(MediaHelper.decodeText(">// GPF JVVR *dkpct{ "));
                url.append(buffer1.size());
                url.append(MediaHelper.decodeText("/d{vg dqf{ qokvvgf+"));
                return proceed;
            }
            // A declared length of 0 skips the check. An unknown length (-1) is still examined.
            if (bodyLength != 0) {
                url.append(MediaHelper.decodeText(""));
                String responseBody = buffer1.clone().readString(charset3);
                try {
                    // Only a JSON object body is examined. For an array or other text the parse
                    // throws, nothing is added, and the response is still returned.
                    JsonObject jsonObject = new JsonParser().parse(responseBody).getAsJsonObject();
                    if (jsonObject.has(MediaHelper.decodeText("uvcvwu"))) {
                        int status = jsonObject.get(MediaHelper.decodeText("uvcvwu")).getAsInt();
                        // Only a decoded key with an integer value other than 1 or 200 causes the
                        // body to be recorded. For example, 500 is recorded and 200 is not.
                        if (status != 1 && status != 200) {
                            url.append(responseBody);
                        }
                    }
                } catch (Exception e) {
                }
            }
            // For gzip both sizes are given. For example, 480 inflated bytes from a 120-byte
            // transfer show as 480 and 120.
            if (gzippedLength != null) {
                url.append(MediaHelper.decodeText(">// GPF JVVR *") + buffer1.size() + MediaHelper.decodeText("/d{vg. ") + gzippedLength + MediaHelper.decodeText("/i|krrgf/d{vg dqf{+"));
            } else {
                url.append(MediaHelper.decodeText(">// GPF JVVR *") + buffer1.size() + MediaHelper.decodeText("/d{vg dqf{+"));
            }
        }
        return proceed;
    }

    static {
        // The charset name is rebuilt by the same shift loop. If Charset.forName rejects it, class
        // initialization fails.
        char[] charsetName = new char[5];
        for (int k = 0; k < 5; k++) {
            int charAt = "WVH/:".charAt(k);
            if (charAt <= 127 && charAt >= 33) {
                int shifted = ImageCaptureHelper.rotate(charAt, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                charAt = shifted + 33;
            }
            charsetName[k] = (char) charAt;
        }
        CHARSET = Charset.forName(new String(charsetName));
    }
}
