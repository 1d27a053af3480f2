/*
 * Passes each request down the chain and, when logging is allowed, prints the response body under
 * a fixed tag before returning the same response. Logging needs a config provider, and then either
 * a debuggable application or a config whose enabled flag is set. The body is buffered in full and
 * read from a copy. It is decoded with the content type's charset, or UTF-8 if there is none. It
 * is pretty-printed when it parses as a JSON object or array.
 */
package api;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import config.AppConfig;
import app.helpers.AppHelper;
import kotlin.text.StringsKt;
import app.util3.LogPrinter;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public final class LogPrintInterceptor implements Interceptor {
    public final String tag = AppHelper.prefixGe("LogPrintInterceptor");
    public final Charset utf8Charset = Charset.forName("UTF-8");

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        // Starts true so that a debuggable app logs even when the config is missing or disabled;
        // with no provider at all, nothing is logged.
        boolean shouldLog = true;
        if (AppConfig.provider != null) {
            Context context = null;
            AppConfig config = AppConfig.provider.getConfig();
            if (config != null) {
                context = config.context;
            }
            // flag 2 marks a debuggable application
            boolean debuggableApp = context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
            if (!debuggableApp) {
                AppConfig current = AppConfig.provider.getConfig();
                if (current == null || !current.enabled) {
                    shouldLog = false;
                }
            }
            if (shouldLog) {
                ResponseBody body = response.body();
                if (body != null) {
                    BufferedSource source = body.source();
                    // Forces the whole body into the source's buffer; reading a clone of that
                    // buffer below leaves the bytes in place for whoever consumes the response.
                    source.request(Long.MAX_VALUE);
                    Buffer buffer = source.getBuffer();
                    MediaType contentType = body.contentType();
                    Charset charset = this.utf8Charset;
                    if (contentType != null) {
                        try {
                            // If the charset name is unsupported, the stack trace is printed and
                            // UTF-8 stays in use.
                            charset = contentType.charset(charset);
                        } catch (UnsupportedCharsetException e) {
                            e.printStackTrace();
                        }
                    }
                    LogPrinter printer = LogPrinter.INSTANCE;
                    String bodyText = buffer.clone().readString(charset);
                    boolean isJson = true;
                    try {
                        // Only an object or an array counts as JSON; a bare number, string or
                        // literal is logged as received.
                        Object nextValue = new JSONTokener(bodyText).nextValue();
                        if (!(nextValue instanceof JSONObject) && !(nextValue instanceof JSONArray)) {
                            isJson = false;
                        }
                        if (isJson) {
                            // The prefix test is exact, so a body with leading whitespace still
                            // parses as JSON above but is logged without indentation.
                            if (StringsKt.startsWith(bodyText, "{", false)) {
                                bodyText = new JSONObject(bodyText).toString(4);
                            } else if (StringsKt.startsWith(bodyText, "[", false)) {
                                bodyText = new JSONArray(bodyText).toString(4);
                            }
                        }
                    } catch (JSONException e2) {
                        // not valid JSON: the body is logged as it is
                    }
                    printer.print(this.tag, bodyText);
                }
            }
        }
        return response;
    }
}
