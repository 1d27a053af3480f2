package app.bridge2;

import com.facebook.GraphRequest;

public final class CallbackTask implements Runnable {
    public final GraphRequest.n callback;

    public CallbackTask(GraphRequest.n callback, long startTime, long endTime) {
        this.callback = callback;
    }

    /**
     * Any callback that is not a GraphRequest.z throws ClassCastException here.
     */
    @Override
    public final void run() {
        ((GraphRequest.z) this.callback).n();
    }
}
