package app.call4;

import android.content.Context;

import app.core3.CallScene;

/**
 * Contract for call view lifecycle events and audio and video toggles.
 */
public interface CallViewCallbacks {
    CallScene getCallConfig();

    void onEnded();

    void onError();

    void onReady();

    void onStatusChanged(int i, Context context);

    void setMuted(boolean muted);

    void setSpeakerOn(boolean enabled);

    void setVideoEnabled(boolean enabled);

    /** A tap on the small floating video view; no controller acts on it. */
    default void onFloatViewClick() {
    }
}
