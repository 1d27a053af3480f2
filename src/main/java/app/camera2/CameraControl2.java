package app.camera2;

import android.content.Context;

import bhn.al_2;

/**
 * Basic lifecycle and setting operations for a camera; CameraController extends this.
 */
public interface CameraControl2 {

    void bindLifecycle(Context context, Object lifecycleOwner);

    void start();

    void stop();

    void release();

    void setMuted(boolean muted);

    Object awaitState(al_2<? super String> continuation);

    void setOption(int option, boolean value);

    void flushPending();

    void setZoom(int zoom);

    void setSize(int width, int height);

    void pause();

}
