/*
 * OkHttp interceptor that passes each request on unchanged and, only when the app is a debuggable
 * build, logs the response body. The body is buffered in full and read from a copy, so the caller
 * still receives the whole body. JSON objects and arrays are pretty-printed before logging, and
 * any other content is logged as received.
 */
package app.net;

import app.activation.ActivationLog;

import app.util.ClearTask;

import sdklog.SdkLog;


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

public final class LogInterceptor implements Interceptor {
    /**
     * Used when the response has no content type or its content type names no charset.
     */
    public final Charset utf8Charset = Charset.forName("UTF-8");

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Response proceed = chain.proceed(chain.request());
        // 仅在可调试构建（FLAG_DEBUGGABLE）中打印响应体
        if ((ClearTask.getAppContext().getApplicationInfo().flags & 2) != 0) {
            ResponseBody body = proceed.body();
            if (body != null) {
                BufferedSource source = body.source();
                // Requesting Long.MAX_VALUE bytes makes the source buffer the entire body before
                // it is inspected.
                source.request(Long.MAX_VALUE);
                Buffer buffer = source.getBuffer();
                MediaType type = body.contentType();
                Charset charset = this.utf8Charset;
                if (type != null) {
                    try {
                        // A charset parameter in the content type overrides UTF-8; an unsupported
                        // one is printed and UTF-8 is kept.
                        charset = type.charset(charset);
                    } catch (UnsupportedCharsetException e) {
                        e.printStackTrace();
                    }
                }
                SdkLog logger = ActivationLog.getLogger();
                // Reading from a clone leaves the original buffer untouched, so the body stays
                // readable downstream.
                String content = buffer.clone().readString(charset);
                boolean isJson;
                try {
                    // nextValue parses only the first value, so plain text such as abc yields a
                    // String and is not treated as JSON.
                    Object value = new JSONTokener(content).nextValue();
                    isJson = value instanceof JSONObject || value instanceof JSONArray;
                } catch (JSONException e) {
                    isJson = false;
                }
                if (isJson) {
                    try {
                        // The check does not skip leading whitespace, so JSON that begins with a
                        // space matches neither branch and is logged as received.
                        if (kotlin.text.StringsKt.startsWith(content, "{", false)) {
                            // The argument 4 indents each nesting level by four spaces.
                            content = new JSONObject(content).toString(4);
                        } else if (kotlin.text.StringsKt.startsWith(content, "[", false)) {
                            content = new JSONArray(content).toString(4);
                        }
                    } catch (JSONException e) {
                        // 格式化失败时按原文输出
                    }
                }
                logger.i("LogInterceptor", content);
            }
        }
        return proceed;
    }
}
