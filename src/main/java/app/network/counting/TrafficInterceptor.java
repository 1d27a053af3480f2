/*
 * Intercepts each OkHttp call to report header and body byte counts as tasks posted on
 * CallClient's dispatcher handler, keyed by the apm_key header or else the URL. Request figures
 * are posted before chain.proceed and response headers after it, and each post needs
 * OkHttpStatsStore.alive to be nonzero. Range requests and chunked replies get their body wrapped
 * in CountingResponseBody so bytes are counted as they are read; other bodies report their
 * declared length at once.
 */
package app.network.counting;

import app.traffic.OkHttpRequestBodyTask;
import app.traffic.OkHttpResponseHeadersTask;
import app.traffic.OkHttpResponseBodyTask;
import app.traffic.OkHttpRequestHeadersTask;
import app.traffic.OkHttpStatsStore;
import app.util3.CallClient;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class TrafficInterceptor implements Interceptor {



    @Override
    public final Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        String url = original.url().toString();
        String appKey = original.headers().get("apm_key");
        String rangeHeader = original.headers().get("RANGE");
        String hKey = appKey != null ? appKey : url;

        // The apm_key header is removed before sending, so neither the server nor the measured
        // header byte count sees it.
        Request request = chain.request().newBuilder().removeHeader("apm_key").build();
        long byteCountInHeader = request.headers().byteCount();

        String okHttpStatsTag = OkHttpStatsStore.TAG;


        if (0 != OkHttpStatsStore.alive) {
            OkHttpRequestHeadersTask runnable = new OkHttpRequestHeadersTask(hKey, byteCountInHeader, url);

            CallClient.dispatcher.getHandler().post(runnable);
        }

        RequestBody body = request.body();
        // A missing request body or an unknown length (-1) is reported as 0 bytes.
        long contentLength = 0;
        if (body != null && body.contentLength() != -1) {
            contentLength = body.contentLength();
        }

        if (0 != OkHttpStatsStore.alive) {
            OkHttpRequestBodyTask runnable2 = new OkHttpRequestBodyTask(hKey, contentLength, url);
            CallClient.dispatcher.getHandler().post(runnable2);
        }


        Response response = chain.proceed(request);
        long responseHeaderBytes = response.headers().byteCount();

        if (0 != OkHttpStatsStore.alive) {
            OkHttpResponseHeadersTask task = new OkHttpResponseHeadersTask(hKey, responseHeaderBytes, url);

            CallClient.dispatcher.getHandler().post(task);
        }

        ResponseBody responseBody = response.body();
        String transferEncoding = response.headers().get("Transfer-Encoding");
        // The Transfer-Encoding match is exact and case-sensitive. Any other value, or none, falls
        // through to the Content-Length path below.
        if (rangeHeader != null || (transferEncoding != null && transferEncoding.equals("chunked"))) {
            if ( responseBody != null) {

                // The wrapper reports at close time and checks OkHttpStatsStore.alive itself, so
                // no check is made here.
                Response wrappedResponseBody = response.newBuilder().body(new CountingResponseBody(responseBody, hKey, url)).build();

                return wrappedResponseBody;

            }
            return response;
        }
        long bodyContentLength = 0;
        if (responseBody != null && responseBody.contentLength() != -1) {
            bodyContentLength = responseBody.contentLength();
        }
        if (0 != OkHttpStatsStore.alive) {
            OkHttpResponseBodyTask task = new OkHttpResponseBodyTask(hKey, bodyContentLength, url);
            CallClient.dispatcher.getHandler().post(task);
        }

        return response;
    }
}
