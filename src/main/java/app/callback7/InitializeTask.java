/*
 * When run, reads the camera's context and submits an InitTask carrying the camera, context,
 * executor, completer and timeout to that same executor, so the initialization work runs there.
 */
package app.callback7;

import android.content.Context;

import java.util.concurrent.Executor;

public final class InitializeTask implements Runnable {
    public final CameraXImpl camera;
    public final Executor executor;
    public final long timeout;
    public final androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer;

    public InitializeTask(CameraXImpl camera, Executor executor, long timeout, androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer) {
        this.camera = camera;
        this.executor = executor;
        this.timeout = timeout;
        this.completer = completer;
    }

    @Override
    public final void run() {
        Context context = this.camera.context;
        // The context is read when the task runs rather than at construction, so it is whatever
        // the camera holds at that moment.
        this.executor.execute(new InitTask(this.camera, context, this.executor, this.completer, this.timeout));
    }
}
