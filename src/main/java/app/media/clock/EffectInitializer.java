/*
 * Holds an initialized flag and starts a MediaThread in its constructor, so each new instance
 * starts its own thread.
 */
package app.media.clock;

import app.media3.MediaThread;

import config.ConfigListener;

import java.util.concurrent.atomic.AtomicBoolean;

public final class EffectInitializer implements ConfigListener {

    public static final Object LOCK = new Object();

    public final AtomicBoolean initialized;

    public static EffectInitializer instance;

    public EffectInitializer() {
        new AtomicBoolean(false);
        initialized = new AtomicBoolean(false);
        MediaThread thread = new MediaThread("FaceUnityUtil");
        thread.start();
    }

}
