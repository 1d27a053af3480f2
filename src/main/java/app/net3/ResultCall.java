/*
 * Adapts a Retrofit call that yields ApiResponse into a call that yields Result2, for asynchronous
 * use only. Cancellation and state queries go straight to the wrapped call. enqueue wraps the
 * caller's callback in a ResultCallback that also receives the expected response type, while
 * execute refuses synchronous use.
 */
package app.net3;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;
import app.http.ApiResponse;

import okhttp3.Request;

import unnamed.ImageCaptureHelper;

public final class ResultCall implements Call<Result2<?>> {
    public final Call<ApiResponse<?>> delegate;
    public final Class<?> responseType;

    public ResultCall(Call<ApiResponse<?>> delegate, Class<?> responseType) {
        this.delegate = delegate;
        this.responseType = responseType;
    }

    @Override
    public void cancel() {
        this.delegate.cancel();
    }

    @Override
    public Call<Result2<?>> clone() {
        // The delegate is cloned and responseType is kept, so the copy is a fresh call of the same
        // request that has not been executed.
        Call<ApiResponse<?>> clonedDelegate = this.delegate.clone();
        return new ResultCall(clonedDelegate, this.responseType);
    }

    @Override
    public Response<Result2<?>> execute() {
        char[] chars = new char[32];
        // Shift printable ASCII characters back into place.
        for (int k = 0; k < 32; k++) {
            int charAt = "TgurqpugEcnn pqv uwrrqtv gzgewvg".charAt(k);
            if (charAt <= 127 && charAt >= 33) {
                int shifted = ImageCaptureHelper.rotate(charAt, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                charAt = shifted + 33;
            }
            chars[k] = (char) charAt;
        }
        String message = new String(chars);
        // Synchronous execution is always rejected. Callers must use enqueue.
        throw new UnsupportedOperationException(message);
    }

    @Override
    public boolean isExecuted() {
        return this.delegate.isExecuted();
    }

    @Override
    public okio.Timeout timeout() {
        return this.delegate.timeout();
    }

    @Override
    public boolean isCanceled() {
        return this.delegate.isCanceled();
    }

    @Override
    public Request request() {
        return this.delegate.request();
    }

    @Override
    public void enqueue(Callback<Result2<?>> callback) {
        // The ResultCallback gets this wrapper, the caller's callback and responseType, so results
        // are delivered through this call rather than the raw delegate.
        this.delegate.enqueue(new ResultCallback(this, callback, this.responseType));
    }
}
