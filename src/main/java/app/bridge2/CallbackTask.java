/*
 * Wraps a Graph request callback and two long values so that running the task later passes both
 * values, in the same order, to the callback's onProgress method.
 */
package app.bridge2;

import com.facebook.GraphRequest;

public final class CallbackTask implements Runnable {
    public final GraphRequest.Callback callback;
    public final long startTime;
    public final long endTime;

    /**
     * Stores the arguments as given; the callback's type is first checked when run casts it.
     */
    public CallbackTask(GraphRequest.Callback callback, long startTime, long endTime) {
        this.callback = callback;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    /**
     * Any callback that is not a GraphRequest.OnProgressCallback throws ClassCastException here.
     */
    @Override
    public final void run() {
        ((GraphRequest.OnProgressCallback) this.callback).onProgress(this.startTime, this.endTime);
    }
}
