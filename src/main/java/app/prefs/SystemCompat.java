/*
 * Single-call wrappers that read a frame timing metric, get a system pointer icon and register an
 * audio recording callback.
 */
package app.prefs;

import android.content.Context;
import android.media.AudioManager;
import android.view.FrameMetrics;
import android.view.PointerIcon;

public final class SystemCompat {

    // Reads the total frame duration metric
    public static long readFrameMetric(final FrameMetrics frameMetrics) {
        return frameMetrics.getMetric(8);
    }

    public static PointerIcon getSystemPointerIcon(final int type, final Context context) {
        // The parameters here are in the order (type, context), the reverse of the platform call.
        return PointerIcon.getSystemIcon(context, type);
    }

    public static void registerRecordingCallback(final AudioManager audioManager, final AudioManager.AudioRecordingCallback audioRecordingCallback) {
        // With a null handler, the platform delivers callbacks on the main looper's thread.
        audioManager.registerAudioRecordingCallback(audioRecordingCallback, null);
    }
}
