package app.callback7;

import android.content.Context;
import android.os.HandlerThread;

import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.utils.futures.Futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * State of one camera instance as its init and shutdown tasks use it (TaskDispatcher kind 0,
 * InitializeFunction, InitializeTask, ListenerDispatcher kind 6, DispatchTask stopHandlerThread):
 * the init state under stateLock, the app context, the camera thread and executors, and the
 * repository of opened cameras.
 */
public final class CameraXImpl {
    /** Held while a new init is chained onto {@link #initFuture}. */
    public static final Object initLock = new Object();
    /** The future the next init waits on; done until an init or shutdown replaces it. */
    public static ListenableFuture<Void> initFuture = Futures.immediateFuture(null);

    public final Object stateLock = new Object();
    public InitState initState = InitState.UNINITIALIZED;
    public Context context;
    public HandlerThread handlerThread;
    public Executor cameraExecutor;
    public Executor executor;
    public final CameraRepository pendingState = new CameraRepository();

    public enum InitState {
        UNINITIALIZED,
        INITIALIZING
    }

    /** The opened cameras by id, those being released, and the shared deinit future; all under lock. */
    public static final class CameraRepository {
        public final Object lock = new Object();
        public final Map<String, CameraInternal> cameras = new LinkedHashMap<>();
        public final Set<CameraInternal> releasingCameras = new HashSet<>();
        public ListenableFuture<?> deinitFuture;
    }
}
