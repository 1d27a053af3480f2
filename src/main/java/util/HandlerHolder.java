package util;

import android.os.HandlerThread;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * One shared background thread with a looper (frame/FrameMetricsCollector posts its frame records to
 * it), started on first use. Callers read it under LOCK.
 */
public final class HandlerHolder {
    public static final Object LOCK = new Object();

    public static final Lazy<HandlerThread> handlerThread = LazyKt.lazy(() -> {
        HandlerThread thread = new HandlerThread("FrameMetrics");
        thread.start();
        return thread;
    });

    private HandlerHolder() {}
}
