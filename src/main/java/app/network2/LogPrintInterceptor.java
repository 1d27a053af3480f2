/*
 * Passes each request on unchanged and, when the app is debuggable or the offline config has debug
 * on, logs the response body through Logs. It reads a copy of the buffered body, so the caller
 * still receives the whole body. Text that parses as a JSON object or array is pretty-printed with
 * four-space indentation before logging.
 */
package app.network2;

import android.content.pm.ApplicationInfo;

import app.config4.OfflineManager;

import app.log.Logs;

import kotlin.text.StringsKt;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public final class LogPrintInterceptor implements Interceptor {

    public final Charset defaultCharset = Charset.forName("UTF-8");

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // The response is returned as received; logging only inspects it.
        Response response = chain.proceed(request);

        kotlin.Lazy appContextLazy = OfflineManager.appContextLazy;
        int flags = OfflineManager.getContext().getApplicationInfo().flags;
        boolean isDebuggable = (flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;

        if (isDebuggable || OfflineManager.config.getDebug()) {
            ResponseBody responseBody = response.body();
            if (responseBody != null) {
                BufferedSource source = responseBody.source();
                // Asks the source to buffer the whole body (up to Long.MAX_VALUE bytes), so the
                // buffer below holds everything the server sent.
                source.request(java.lang.Long.MAX_VALUE);
                Buffer buffer = source.getBuffer();

                MediaType contentType = responseBody.contentType();
                // UTF-8 is used when there is no content type, or when charset(charset) falls back
                // because the type names no charset; an UnsupportedCharsetException is printed and
                // UTF-8 kept.
                Charset charset = this.defaultCharset;
                if (contentType != null) {
                    try {
                        charset = contentType.charset(charset);
                    } catch (UnsupportedCharsetException e) {
                        e.printStackTrace();
                    }
                }

                Logs logs = Logs.INSTANCE;
                // Reading from a clone leaves the original buffer unconsumed, so the body can
                // still be read after this interceptor returns.
                Buffer cloneBuffer = buffer.clone();
                String responseText = cloneBuffer.readString(charset);

                boolean isJsonLike;
                try {
                    // Only the first value is examined: for example "42" or a quoted string
                    // parses, but it is neither an object nor an array, so it is logged as is.
                    Object json = new JSONTokener(responseText).nextValue();
                    isJsonLike = json instanceof JSONObject || json instanceof JSONArray;
                } catch (JSONException e) {
                    isJsonLike = false;
                }

                // Try to format JSON via JSONObject/JSONArray.toString(4)
                if (isJsonLike) {
                    try {
                        // The prefix test is on the raw text, so JSON with leading whitespace
                        // passes the check above but matches neither branch and is logged
                        // unformatted.
                        if (StringsKt.startsWith(responseText, "{", false)) {
                            JSONObject obj = new JSONObject(responseText);
                            responseText = obj.toString(4);
                        } else if (StringsKt.startsWith(responseText, "[", false)) {
                            JSONArray arr = new JSONArray(responseText);
                            responseText = arr.toString(4);
                        }
                    } catch (JSONException e) {
                        // the unformatted text is logged instead
                    }
                }

                logs.i("LogPrintInterceptor", responseText);
            }
        }

        return response;
    }
}
