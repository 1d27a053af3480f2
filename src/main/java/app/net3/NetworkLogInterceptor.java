/*
 * Logs HTTP exchanges when either the constructor flag or a stored preference asks for it, and
 * otherwise passes requests straight through. When logging is on, intercept sends the request
 * first, then builds one summary of method, URL, request body text and headers, and adds a decoded
 * breakdown of the body only when the preference is on. It then logs the response body through a
 * buffered copy. Failures while logging are swallowed, so the caller still gets the real response.
 * Non-I/O failures outside that inner block become a synthetic 400 response instead of an
 * exception.
 */
package app.net3;

import app.crypto.MediaHelper;
import app.network.params.NetworkParams;
import app.prefs2.PrefsAccess;
import app.ui4.AppLog;


import codec.Config;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import unnamed.ImageCaptureHelper;

public final class NetworkLogInterceptor implements Interceptor {
    /**
     * Fallback charset for body text when the content type names none, or names one the runtime
     * cannot load.
     */
    public final Charset defaultCharset;
    /**
     * One of two switches, together with the preference read in intercept; when both are off, no
     * body is read or logged.
     */
    public final boolean logBodies;
    public final String tag = MediaHelper.decodeText("NqiRtkpvKpvgtegrvqt");

    public NetworkLogInterceptor(boolean logBodies) {
        this.logBodies = logBodies;
        // Charset.forName throws for an unsupported name, so a bad name fails construction rather
        // than a later log call.
        Charset charset = Charset.forName(MediaHelper.decodeText("WVH/:"));
        this.defaultCharset = charset;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request chainRequest = chain.request();
        try {
            // The preference is read on each request, so changing it takes effect without
            // rebuilding the client.
            boolean debugEnabled = PrefsAccess.isBodyLoggingEnabled();
            if (!this.logBodies && !debugEnabled) {
                Response plainResponse = chain.proceed(chainRequest);
                return plainResponse;
            }
            // The request is sent before anything is logged, so the summary describes
            // response.request(), which can differ from chainRequest if later interceptors rewrote
            // it.
            Response response = chain.proceed(chainRequest);
            try {
            Request request = response.request();
            HttpUrl httpUrl = request.url();
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(MediaHelper.decodeText("\n}\ntgswguv < ") + request.method());
            stringBuilder.append(' ');
            stringBuilder.append(MediaHelper.decodeText("\nwtn ? ") + httpUrl);
            stringBuilder.append('?');
            // With paramsOnly true, the raw body text follows the URL and separator directly, with
            // no decoding.
            appendRequestBody(stringBuilder, request.body(), true);
            stringBuilder.append(MediaHelper.decodeText("\njgcfgt < "));
            appendHeaders(stringBuilder, request.headers());
            // The decoded breakdown depends on the preference alone, so a logBodies-only setup
            // logs the raw text but not the breakdown.
            if (debugEnabled) {
                stringBuilder.append(MediaHelper.decodeText("\ndqf{ < \n"));
                appendRequestBody(stringBuilder, request.body(), false);
            }
            stringBuilder.append(MediaHelper.decodeText("\n! "));
            AppLog.info(this.tag, MediaHelper.decodeText(" tgswguvRctcou < ") + stringBuilder + MediaHelper.decodeText(" \n"));
            logResponseBody(response.body());
            } catch (Exception logError) {
                // A failure while logging leaves the response as it came; its body is read from a
                // clone, so the caller still gets it (or the read's own failure).
            }
            return response;
        } catch (IOException e) {
            // Transport failures and cancellation reach the caller as they are.
            throw e;
        } catch (Exception e) {
            // Any exception other than IOException, for example a runtime failure in the
            // preference read or in proceed, is turned into a response so the caller does not see
            // an exception. Its body is the exception message under a media type parsed from
            // decoded text.
            ResponseBody responseBodyCreate = ResponseBody.Companion.create(MediaType.Companion.get(MediaHelper.decodeText("crrnkecvkqp1luqp=ejctugv?wvh/:")), MediaHelper.decodeText("") + e.getMessage());
            String str2 = MediaHelper.decodeText("'u??@Gzegrvkqp<'u");
            Object[] objArr = {chain.request().url().host(), e.getMessage()};
            // Response.Builder.build needs a request, protocol and message, so the original
            // request and a fixed HTTP/1.1 protocol are set. The message fills a decoded format
            // pattern with the host and the exception message.
            Response errorResponse = new Response.Builder().code(400).message(String.format(str2, Arrays.copyOf(objArr, objArr.length))).request(chainRequest).body(responseBodyCreate).protocol(Protocol.HTTP_1_1).build();
            return errorResponse;
        }
    }

    public final void logResponseBody(ResponseBody body) throws IOException {
        if (body != null) {
            BufferedSource source = body.source();
            // Asking for Long.MAX_VALUE bytes pulls the whole body into the source's buffer
            // without consuming it, so the caller can still read it.
            source.request(Long.MAX_VALUE);
            Buffer buffer = source.getBuffer();
            Charset charset = this.defaultCharset;
            MediaType contentType = body.contentType();
            if (contentType != null) {
                try {
                    // This returns the declared charset, or the default when none is declared. An
                    // unknown name throws, is printed, and the default stays in use.
                    charset = contentType.charset(charset);
                } catch (UnsupportedCharsetException e) {
                    e.printStackTrace();
                }
            }
            // Reading from a clone leaves the buffered bytes in place for whoever reads the
            // response next.
            String bodyText = buffer.clone().readString(charset);
            boolean isJson;
            try {
                // Only an object or an array counts as JSON. A bare string, number or literal, or
                // a parse error, leaves the text as it is.
                Object value = new JSONTokener(bodyText).nextValue();
                isJson = value instanceof JSONObject || value instanceof JSONArray;
            } catch (JSONException e) {
                isJson = false;
            }
            if (isJson) {
                try {
                    if (kotlin.text.StringsKt.startsWith(bodyText, MediaHelper.decodeText("}"), false)) {
                        // Pretty-prints with an indent of 4. If this re-parse fails, the original
                        // text is kept.
                        bodyText = new JSONObject(bodyText).toString(4);
                    } else if (kotlin.text.StringsKt.startsWith(bodyText, MediaHelper.decodeText("]"), false)) {
                        bodyText = new JSONArray(bodyText).toString(4);
                    }
                } catch (JSONException jSONException) {
                }
            }
            // Log cuts long bodies into chunks that fit the log line limit.
            while (bodyText.length() > 2001 - this.tag.length()) {
                // With a tag of length t, each chunk holds 2001 − t characters. For t = 20, a
                // 4500-character body logs 1981 and 1981 characters, then the last 538 with the
                // label below.
                String chunk = bodyText.substring(0, 2001 - this.tag.length());
                String rest = bodyText.substring(2001 - this.tag.length());
                AppLog.info(this.tag, chunk);
                bodyText = rest;
            }
            // The last piece, or the whole body if it is short, is the only part logged with the
            // label and trailing newline.
            AppLog.info(this.tag, MediaHelper.decodeText(" tgurqpugDqf{ < \n") + bodyText + MediaHelper.decodeText(" \n"));
        }
    }

    public final StringBuilder appendHeaders(StringBuilder output, Headers requestHeaders) {
        Set<Map.Entry<String, List<String>>> entries;
        // Null headers leave output unchanged. The return value is the same builder, for chaining.
        Map<String, List<String>> headerMap = requestHeaders == null ? null : requestHeaders.toMultimap();
        if (headerMap != null && (entries = headerMap.entrySet()) != null) {
            for (Map.Entry<String, List<String>> entry : entries) {
                // Each header name starts a new line, followed by a three-character separator
                // built by the loop below. The space is outside the shifted range and is copied
                // unchanged.
                StringBuilder line = new StringBuilder("\n").append(entry.getKey());
                char[] separator = new char[3];
                // Shift printable ASCII characters back into place.
                for (int k = 0; k < 3; k++) {
                    int charAt = " ? ".charAt(k);
                    if (charAt <= 127 && charAt >= 33) {
                        int shifted = ImageCaptureHelper.rotate(charAt, -33, -2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        charAt = shifted + 33;
                    }
                    separator[k] = (char) charAt;
                }
                // Only the first value of each name is written, so any later values for a repeated
                // header are left out.
                output.append(line.append(new String(separator)).append(entry.getValue().get(0)).toString());
            }
        }
        return output;
    }

    /**
     * Appends the body text to output, either raw or split into parts with encoded values decoded.
     * A null body appends nothing.
     */
    public final void appendRequestBody(StringBuilder output, RequestBody body, boolean paramsOnly) throws IOException {
        if (body == null) {
            return;
        }
        Buffer buffer = new Buffer();
        // The body is serialized into a fresh local buffer, so nothing else reads from this
        // buffer.
        body.writeTo(buffer);
        Charset charset = this.defaultCharset;
        MediaType contentType = body.contentType();
        if (contentType != null) {
            try {
                charset = contentType.charset(charset);
            } catch (UnsupportedCharsetException e) {
                e.printStackTrace();
            }
        }
        String bodyText = buffer.readString(charset);
        // A diagnostic line with both flags is logged on every call that has a body, separate from
        // the summary.
        AppLog.info(this.tag, MediaHelper.decodeText("kuQtkikpcnWtn?") + paramsOnly + MediaHelper.decodeText(".kuFgdwi?") + this.logBodies);
        if (paramsOnly) {
            output.append(bodyText);
        } else {
            // The text is split on a decoded delimiter. Parts without the decoded key are copied
            // through, each followed by a newline.
            for (String part : (List<String>) kotlin.text.StringsKt.split(bodyText, new String[]{MediaHelper.decodeText("(")}, false, 0)) {
                if (kotlin.text.StringsKt.contains(part, MediaHelper.decodeText("tgswguvafcvc"), false)) {
                    List lines = kotlin.text.StringsKt.split(part, new String[]{MediaHelper.decodeText("?")}, false, 0);
                    // A matching part is split on another decoded delimiter. Parts with fewer than
                    // two pieces are dropped entirely.
                    if (lines.size() > 1) {
                        String urlDecoded = URLDecoder.decode((String) lines.get(1), MediaHelper.decodeText("WVH/:"));
                        Config config = NetworkParams.INSTANCE.getConfig().config;
                        // Without a config, decodedJson is null. The chunk loop is then skipped,
                        // and the concatenation below appends the text "null".
                        String decodedJson = config == null ? null : config.decode(urlDecoded);
                        output.append((String) lines.get(0) + "=");
                        // Chunks use the same 2001 − tag length limit as response logging, but
                        // they are appended back to back with no separator, so the output holds
                        // the same text.
                        while ((decodedJson == null ? 0 : decodedJson.length()) > 2001 - this.tag.length()) {
                            if ((decodedJson == null || decodedJson.length() == 0 ? 1 : 0) == 0) {
                                String chunk = decodedJson.substring(0, 2001 - this.tag.length());
                                output.append(chunk);
                                decodedJson = decodedJson.substring(2001 - this.tag.length());
                            }
                        }
                        output.append(decodedJson + "\n");
                    }
                } else {
                    output.append(part.concat("\n"));
                }
            }
        }
    }
}
