/*
 * Starts initialization of a CameraXImpl as one asynchronous step in a future chain. While holding
 * the camera's state lock, it checks that the state is UNINITIALIZED, moves it to INITIALIZING,
 * and returns a future that an InitResolver for the same camera and context will complete.
 */
package app.callback7;

import android.content.Context;

import androidx.camera.core.impl.utils.futures.AsyncFunction;

import com.google.common.util.concurrent.ListenableFuture;

public final class InitializeFunction implements AsyncFunction {
    public final CameraXImpl camera;
    public final Context context;

    public InitializeFunction(CameraXImpl camera, Context context) {
        this.camera = camera;
        this.context = context;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        ListenableFuture future;
        CameraXImpl camera = this.camera;
        Context context = this.context;
        // The incoming value is only cast to Void and is otherwise unused.
        Void voidR = (Void) obj;
        // The check, the state change and the creation of the future all happen under stateLock,
        // so two concurrent calls cannot both pass the UNINITIALIZED check.
        synchronized (camera.stateLock) {
            formats.AppModule.checkState(camera.initState == CameraXImpl.InitState.UNINITIALIZED, "CameraX.initInternal() should only be called once per instance");
            camera.initState = CameraXImpl.InitState.INITIALIZING;
            future = androidx.concurrent.futures.CallbackToFutureAdapter.getFuture(new InitResolver(0, camera, context));
        }
        return future;
    }
}
