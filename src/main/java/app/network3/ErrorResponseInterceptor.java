package app.network3;

import java.io.IOException;
import java.util.Arrays;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import app.crypto.MediaHelper;

/**
 * Turns any exception from the rest of the chain into a synthetic 400 response, so callers get a
 * Response instead of a thrown exception.
 */
public final class ErrorResponseInterceptor implements Interceptor {
    @Override // okhttp3.Interceptor
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Request originalRequest = request;
        try {
            Response response = chain.proceed(request);
            return response;
        } catch (Exception e) {
            ResponseBody body = ResponseBody.Companion.create(MediaType.Companion.get(MediaHelper.decodeText("crrnkecvkqp1luqp=ejctugv?wvh/:")), MediaHelper.decodeText("") + e.getMessage());
            // OkHttp's build() requires request, protocol and message to be set. The message is
            // formatted from the request host and the exception text.
            return new Response.Builder().code(400).message(String.format(MediaHelper.decodeText("'u??@Gzegrvkqp<'u"), Arrays.copyOf(new Object[]{chain.request().url().host(), e.getMessage()}, 2))).request(originalRequest).body(body).protocol(Protocol.HTTP_1_1).build();
        }
    }
}
