/*
 * Receives compression callbacks for a VideoPublishPresenter and drives its completion and
 * fallback. onStart logs and, unless the presenter can cancel, posts a TaskRunnable for it.
 * onProgress logs each value and, once progress passes 0.9, arms a fallback on the presenter's
 * main handler five seconds out. onMessage marks the presenter finished, removes that fallback,
 * hands over the output path and releases the presenter. The fallback runnable is the state shared
 * between the progress and completion paths.
 */
package app.media;

import activity.StringHelper;
import app.callback6.Observer2;
import app.crypto.MediaHelper;
import app.notify.TaskRunnable;
import app.thread.HandlerDispatcher;
import app.ui4.AppLog;
import unnamed.ImageCaptureHelper;

import android.os.Handler;


import java.io.File;

public final class VideoCompressCallback implements Observer2 {

    public final VideoPublishPresenter owner;

    /**
     * Latest fallback scheduled by onProgress; volatile so onMessage sees the newest one when it
     * removes it from the main handler. Stays null until progress first passes 0.9.
     */
    private volatile Runnable pendingFallback;

    public VideoCompressCallback(VideoPublishPresenter parent) {
        this.owner = parent;
    }

    @Override
    public final void onMessage(String callData) {
        String tag = AppLog.TAG;
        int flag = VideoPublishPresenter.DEFAULT_FLAG;
        AppLog.logInfo("am", MediaHelper.decode("qpVtcpueqfgEqorngvgf"));
        VideoPublishPresenter owner = this.owner;
        // Set before the fallback is removed, so a later onProgress call no longer schedules a new
        // one.
        owner.finished = true;
        owner.mainHandler
                .removeCallbacks(pendingFallback);
        File videoFile = new File(callData);
        owner.applyCompressedFile(callData);
        AppLog.logInfo("am", MediaHelper.decode("xkfgq?") + callData
                + MediaHelper.decode(". uk|g?") + videoFile.length() / 1048576);
        owner.release();
    }

    @Override
    public final void onStart() {
        String tag = AppLog.TAG;
        int flag = VideoPublishPresenter.DEFAULT_FLAG;
        // restore the encoded literal
        char[] chars = new char[14];
        for (int i = 0; i < 14; i++) {
            int c = "qpVtcpueqfgGpf".charAt(i);
            // Only codes from 33 to 127 are remapped; spaces and other characters are copied
            // unchanged.
            if (c <= 127 && c >= 33) {
                int shifted = ImageCaptureHelper.sumModulo(c, -33, -2, 94);
                // A negative result is folded back by 94, so the final code after adding 33 is not
                // below 33.
                if (shifted < 0) {
                    shifted += 94;
                }
                c = shifted + 33;
            }
            chars[i] = (char) c;
        }
        StringHelper.logCharArray(chars, "am");
        VideoPublishPresenter owner = this.owner;
        // The TaskRunnable is posted only when the presenter is not cancellable.
        if (!owner.canCancel) {
            HandlerDispatcher.INSTANCE.post(new TaskRunnable(owner, 29), 2);
        }
    }

    @Override
    public final void onProgress(float f2) {
        String tag = AppLog.TAG;
        int flag = VideoPublishPresenter.DEFAULT_FLAG;
        StringBuilder sb = new StringBuilder();
        char[] chars = new char[29];
        for (int i = 0; i < 29; i++) {
            int c = "qpVtcpueqfgRtqitguu rtqitguu<".charAt(i);
            if (c <= 127 && c >= 33) {
                int shifted = ImageCaptureHelper.sumModulo(c, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                c = shifted + 33;
            }
            chars[i] = (char) c;
        }
        AppLog.logDebug("am", sb.append(new String(chars)).append(f2).toString());
        // Each report above 0.9 removes the previous fallback and posts a new one, restarting the
        // 5000 ms timer. The fallback runs only if no further report and no onMessage arrive for
        // five seconds. A value of exactly 0.9 does not count.
        if (f2 > 0.9f) {
            VideoPublishPresenter owner = this.owner;
            if (!owner.finished) {
                Handler mainHandler = owner.mainHandler;
                CodecInitializer initializer;
                mainHandler
                        .removeCallbacks(pendingFallback);
                initializer = owner.codecInitializer;
                pendingFallback = new ActionRunnable(0, initializer);
                mainHandler
                        .postDelayed(pendingFallback, 5000L);
            }
        }
    }

}
