/*
 * Forwards MediaRecorder errors to the owning VideoRecorder by logging what and extra, then
 * calling its resultCallback with false.
 */
package app.camera;

import android.media.MediaRecorder;
import android.util.Log;

import app.crypto.MediaHelper;

public final class RecorderErrorListener implements MediaRecorder.OnErrorListener {

    public final VideoRecorder recorder;
    @Override
    public final void onError( MediaRecorder mediaRecorder, int what, int extra) {
        StringBuilder sb = new StringBuilder();
        sb.append(MediaHelper.decodeText("tgeqtf gttqt yjcv?"));
        sb.append(what);
        sb.append(MediaHelper.decodeText(".gzvtc?"));
        sb.append(extra);
        Log.e(MediaHelper.decodeText("zju/GpeqfgtYtcrrgt"), sb.toString());
        // Every error gives the same false result; what and extra reach only the log.
        this.recorder.resultCallback.invoke(Boolean.valueOf(false));
    }

    public RecorderErrorListener(VideoRecorder videoRecorder) {
        this.recorder = videoRecorder;
    }
}
