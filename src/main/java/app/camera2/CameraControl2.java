/*
 * Declares the lifecycle, muting, option, zoom, sizing and pause controls that a camera
 * implementation exposes.
 */
package app.camera2;

import android.content.Context;

import kotlin.coroutines.Continuation;

public interface CameraControl2 {

    void bindLifecycle(Context context, Object lifecycleOwner);

    void start();

    void stop();

    void release();

    void setMuted(boolean muted);

    /**
     * This is the Java view of a Kotlin suspend function: it returns either the String state or
     * the coroutine-suspended marker, and in the second case the result arrives later through the
     * continuation.
     */
    Object awaitState(Continuation<? super String> continuation);

    void setOption(int option, boolean value);

    void flushPending();

    void setZoom(int zoom);

    void setSize(int width, int height);

    void pause();

}
