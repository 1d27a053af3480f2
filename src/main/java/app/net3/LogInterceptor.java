/*
 * Passes each request down the OkHttp chain and returns the response as received.
 */
package app.net3;

import unnamed.ImageCaptureHelper;
import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;


public final class LogInterceptor implements Interceptor {

    @Override
    public final Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        response.request();
        return response;
    }

    public LogInterceptor() {
        char[] chars = new char[5];
        for (int i = 0; i < 5; i++) {
            char c = "WVH/:".charAt(i);
            // Only ASCII characters from 33 to 127 are shifted, within a 94-character cycle; any
            // other character is copied unchanged.
            if (c <= 127 && 33 <= c) {
                int shifted = ImageCaptureHelper.sumModulo(c, -33, -2, 94);
                c = (char) (33 + (shifted < 0 ? shifted + 94 : shifted));
            }
            chars[i] = c;
        }
        // Charset.forName throws if the built name is illegal or unsupported, so constructing the
        // interceptor fails in that case.
        Charset.forName(new String(chars));
    }
}
