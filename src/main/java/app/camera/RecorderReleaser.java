/*
 * Stops a VideoRecorder's MediaRecorder and releases its input surface. release2 first reports
 * false through the result callback and then calls stop. If stop throws a RuntimeException, the
 * file at the output path is deleted.
 */
package app.camera;

import android.util.Log;
import android.view.Surface;

import java.io.File;

import app.crypto.MediaHelper;

public final class RecorderReleaser {

    public final VideoRecorder recorder;
    public final Surface surface;
    public final void release2() {
        String path = this.recorder.outputPath;
        try {
            this.recorder.resultCallback.invoke(Boolean.FALSE);
            // MediaRecorder.stop throws RuntimeException when no valid data was recorded, for
            // example when called right after start, which leaves the output file unusable.
            this.recorder.mediaRecorder.stop();
        } catch (RuntimeException e) {
            Log.d(MediaHelper.decodeText("zju/GpeqfgtYtcrrgt"), MediaHelper.decodeText("TwpvkogGzegrvkqp< uvqr*+ ku ecnngf koogfkcvgn{ chvgt uvctv*+"));
            try {
                new File(path).delete();
            } catch (Exception e1) {
                StringBuilder sb = new StringBuilder();
                sb.append(MediaHelper.decodeText("fgngvg rcvj?"));
                sb.append(path);
                sb.append(MediaHelper.decodeText(" gttqt"));
                Log.d(MediaHelper.decodeText("zju/GpeqfgtYtcrrgt"), sb.toString());
            }
        }
        // Reached whether or not stop succeeded, because the catch block does not return.
        Surface inputSurface = (Surface) this.recorder.surfaceHolder.getValue();
        inputSurface.release();
    }

    public RecorderReleaser(VideoRecorder videoRecorder, Surface localSurface) {
        this.recorder = videoRecorder;
        this.surface = localSurface;
    }
}
