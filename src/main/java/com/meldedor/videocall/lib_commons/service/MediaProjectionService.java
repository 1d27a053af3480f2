/*
 * Records the screen to an MPEG-4 file as a bound service. A caller binds, gets the service
 * through LocalBinder and calls startProjection with the permission result Intent. That call sizes
 * a capture area no larger than the screen with even sides, goes to the foreground on Android 8.0
 * and later, obtains the MediaProjection and posts a RecorderStartTask 400 ms later. stopRecording
 * releases the recorder and projection and can publish the stop. The static
 * LocalVideoManager.scanning flag marks an active recording between these steps, and onUnbind
 * cancels pending handler tasks before stopping without notifying.
 */
package com.meldedor.videocall.lib_commons.service;

import app.core3.AppConfig;
import app.core2.App;
import app.crypto.MediaHelper;
import app.events.EventDispatcher;
import app.ui2.WeakHandler;
import activity.CommonHelper;
import app.call.model.RecordingEvent;
import androidx.core.app.NotificationCompat;
import app.preview.Resolution;
import app.callback7.DelayedTask;
import text.BuilderUtils;
import unnamed.MathUtil;
import app.ui4.AppInfo;
import app.ui4.AppLog;
import app.ui4.LocalVideoManager;
import app.capture.ProjectionCallback;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.util.DisplayMetrics;


import java.io.File;

// Foreground service that records the screen through MediaProjection and MediaRecorder.
public final class MediaProjectionService extends Service {

    /**
     * Fallback display name for the notification channel: the app name, or a character-shifted
     * constant when that name is null; set once in the static block.
     */
    public static final String channelName;
    /**
     * channelName followed by a seven-character suffix that is shifted the same way as the
     * fallback name.
     */
    public static final String channelId;

    public MediaRecorder  mediaRecorder;
    public File     outputFile;
    /**
     * Invoked by stopRecording only when it is called with notifyStopped true.
     */
    public kotlin.jvm.functions.Function0<kotlin.Unit> onStopCallback;
    public VirtualDisplay virtualDisplay;
    public MediaProjection mediaProjection;
    public int densityDpi;
    /**
     * Start from the AppConfig maximums; startProjection overwrites them with the screen-fitted,
     * even size that startRecorder uses.
     */
    public int targetWidth   = AppConfig.getMaxVideoWidth();
    public int targetHeight  = AppConfig.getMaxVideoHeight();
    public final Resolution targetSize  = new Resolution(AppConfig.getMaxVideoWidth(), AppConfig.getMaxVideoHeight());
    /**
     * Runs the delayed start and stop tasks and delivers the projection callback registered in
     * startRecorder.
     */
    public final WeakHandler<MediaProjectionService> handler = new WeakHandler<>(null, this);
    public String   pendingVideoPath = "";

    static {
        Application application = App.instance;
        // If the name is null, the fallback below is built instead.
        String name = AppInfo.getAppName(((App.Provider) null).getInstance());
        int index = 0;
        if (name == null) {
            // Character-shift decoding of the fallback channel name
            char[] chars = new char[24];
            // Each character in the printable range 33 to 127 is shifted through MathUtil.sumMod
            // modulo 94, wrapped up if negative, and moved back above 33; other characters are
            // copied unchanged.
            for (int i = 0; i < 24; i++) {
                int ch = "ogfkcartqlgevkqpaejcppgn".charAt(i);
                if (ch <= 127 && ch >= 33) {
                    int shifted = MathUtil.sumMod(ch, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    ch = shifted + 33;
                }
                chars[i] = (char) ch;
            }
            name = new String(chars);
        }
        channelName = name;
        StringBuilder builder = CommonHelper.newBuilderWith(channelName);
        char[] suffix = new char[7];
        // Reuses index, which is still 0, to shift the suffix characters by the same rule as the
        // fallback name.
        for (; index < 7; index++) {
            int ch = "atgeqtf".charAt(index);
            if (ch <= 127 && ch >= 33) {
                int shifted = MathUtil.sumMod(ch, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                ch = shifted + 33;
            }
            suffix[index] = (char) ch;
        }
        channelId = BuilderUtils.appendCharsAndBuild(suffix, builder);
    }

    @Override public final IBinder onBind(Intent intent) { return new LocalBinder(); }

    /**
     * resultCode is used only in the log and passed on to RecorderStartTask; the projection is
     * requested with data.
     */
    public final void startProjection(int resultCode, Intent data) {
        // The current time in milliseconds sits between a fixed prefix and a fixed suffix, so
        // calls made in different milliseconds get different file names.
        String videoFileName = MediaHelper.decodeText("tgeqtfankxga")
                + System.currentTimeMillis() + MediaHelper.decodeText("0or6");

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        this.densityDpi   = metrics.densityDpi;
        int screenW       = metrics.widthPixels;
        int screenH       = metrics.heightPixels;
        this.targetWidth  = targetSize.width;
        this.targetHeight = targetSize.height;
        // Clamps each side to the screen first. For example, a 1280x720 target on a 1080x1920
        // screen gives 1080x720, then scale = min(1080/1080, 720/1920) = 0.375.
        if (targetWidth  > screenW) targetWidth  = screenW;
        if (targetHeight > screenH) targetHeight = screenH;

        double scale   = Math.min((targetWidth  * 1.0) / screenW,
                                  (targetHeight * 1.0) / screenH);
        // One scale for both sides keeps the screen's aspect ratio. Continuing the example, 1080 ×
        // 0.375 = 405, which is odd and becomes 406, while 1920 × 0.375 = 720 stays.
        int    newW    = (int) (screenW * scale);
        this.targetWidth  = (newW & 1) == 1 ? newW + 1 : newW;
        int    newH    = (int) (screenH * scale);
        this.targetHeight = (newH & 1) == 1 ? newH + 1 : newH;

        String logTag = AppLog.debugTag;
        String tag = MediaHelper.decodeText("OgfkcRtqlgevkqpUgtxkeg");
        StringBuilder builder = new StringBuilder();
        builder.append(MediaHelper.decodeText("igvXkfgqUk|g vctigvYkfvj?"));
        BuilderUtils.appendIntThen(builder, targetWidth, ".vctigvJgkijv?");
        AppLog.logInfo(
                tag,
                builder.append(targetHeight).append(MediaHelper.decodeText(".qtkikpYkfvj?"))
                        .append(screenW).append(MediaHelper.decodeText(".qtkikpJgkijv?"))
                        .append(screenH).append(MediaHelper.decodeText(".fgpukv{Frk?"))
                        .append(densityDpi).append(MediaHelper.decodeText(" vctigvTguqnwvkqp?"))
                        .append(targetSize).toString());

        // On Android 8.0 and later the channel is created and the service enters the foreground
        // before the projection is obtained.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent launchIntent = new Intent(this, MediaProjectionService.class);
            PendingIntent pi = PendingIntent.getActivity(this, 0, launchIntent, 335544320);
            NotificationCompat.Builder nb = new NotificationCompat.Builder(this, channelId);
            nb.setContentTitle(MediaHelper.decodeText("Uvctv Tgeqtfkpi"));
            nb.setContentIntent(pi);
            Notification notification = nb.build();
            NotificationChannel ch =
                    new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
            ((NotificationManager) getSystemService(
                    MediaHelper.decodeText("pqvkhkecvkqp"))).createNotificationChannel(ch);
            AppLog.logDebug(
                    MediaHelper.decodeText("OgfkcRtqlgevkqpUgtxkeg"),
                    MediaHelper.decodeText("uvctvHqtgitqwpf"));
            // stopRecording's stopForeground(true) removes this notification again.
            startForeground(1003, notification);
        }

        this.mediaProjection = ((MediaProjectionManager) getSystemService(
                MediaHelper.decodeText("ogfkcartqlgevkqp")))
                .getMediaProjection(-1, data);
        AppLog.logDebug(
                MediaHelper.decodeText("OgfkcRtqlgevkqpUgtxkeg"),
                MediaHelper.decodeText("uvctvTgeqtfgt tgeqtfFwtcvkqp?")
                        + resultCode + MediaHelper.decodeText(". hkngPcog?")
                        + videoFileName);

        // onUnbind removes this task with all other handler messages if unbinding comes first.
        handler.postDelayed(new RecorderStartTask(this, resultCode, 1, videoFileName), 400L);
    }

    /**
     * Starts recording the projection into fileName in LocalVideoManager's video folder (the step
     * RecorderStartTask runs): a MediaRecorder fed from a surface at the target size, which the
     * projection's virtual display draws into. stopRecording undoes each part; a failure is only
     * printed, as there.
     */
    public final void startRecorder(String fileName) {
        try {
            File folder = new File(LocalVideoManager.getVideoDirectory());
            // The result of mkdirs is ignored; an unusable folder makes prepare throw, which the
            // catch prints.
            folder.mkdirs();
            outputFile = new File(folder, fileName);
            MediaRecorder recorder = new MediaRecorder();
            // MediaRecorder needs this order: source before output format, encoder and size after
            // it, and prepare last.
            recorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            recorder.setVideoSize(targetWidth, targetHeight);
            recorder.setOutputFile(outputFile.getAbsolutePath());
            recorder.prepare();
            // Stored only after prepare succeeds, so a failed setup never leaves a half-configured
            // recorder in the field.
            mediaRecorder = recorder;
            mediaProjection.registerCallback(new ProjectionCallback(this), handler);
            // The recorder's input surface exists only after prepare. The virtual display mirrors
            // the screen into it at the target size and density.
            virtualDisplay = mediaProjection.createVirtualDisplay(
                    MediaHelper.decodeText("OgfkcRtqlgevkqpUgtxkeg"), targetWidth, targetHeight, densityDpi,
                    DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, recorder.getSurface(), null, null);
            // Starts only once frames have a destination, then sets the shared flag and announces
            // that recording started.
            recorder.start();
            LocalVideoManager.scanning = true;
            EventDispatcher.post(new RecordingEvent(true));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void stopRecording(boolean notifyStopped) {
        // Returns early when neither the flag nor a recorder shows a recording, so a repeated stop
        // only logs.
        if (!LocalVideoManager.scanning && mediaRecorder == null) {
            String logTag = AppLog.debugTag;
            AppLog.logDebug(
                    MediaHelper.decodeText("OgfkcRtqlgevkqpUgtxkeg"),
                    MediaHelper.decodeText("uvqrTgeqtfgt pq tgeqtfkpi"));
            return;
        }
        try {
            // The flag is cleared first, so later calls take the early return even if a step below
            // throws.
            LocalVideoManager.scanning = false;
            // stop must come before release. An exception from stop is printed and the remaining
            // steps still run.
            if (mediaRecorder != null) {
                try {
                    mediaRecorder.stop();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
            if (mediaRecorder != null) {
                mediaRecorder.release();
                mediaRecorder = null;
            }
            if (mediaProjection != null) mediaProjection.stop();
            stopForeground(true);
            // onUnbind passes false, so no event, callback, video registration or delayed task
            // occurs on that path.
            if (notifyStopped) {
                EventDispatcher dispatcher = EventDispatcher.INSTANCE;
                EventDispatcher.post(new RecordingEvent(false));
                if (onStopCallback != null) onStopCallback.invoke();

                // outputFile is null when startRecorder never reached it, and null is then handed
                // to addLocalVideo.
                String filePath = outputFile != null ? outputFile.getAbsolutePath() : null;
                LocalVideoManager.addLocalVideo(filePath);

                // Posted on the same handler, so an unbind within the following second removes it.
                handler.postDelayed(new DelayedTask(1), 1000L);
            }
            String logTag = AppLog.debugTag;
            AppLog.logDebug(
                    MediaHelper.decodeText("OgfkcRtqlgevkqpUgtxkeg"),
                    MediaHelper.decodeText("uvqrTgeqtfgt"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override public final void onDestroy() {
        super.onDestroy();
        String logTag = AppLog.debugTag;
        AppLog.logDebug(
                MediaHelper.decodeText("OgfkcRtqlgevkqpUgtxkeg"),
                MediaHelper.decodeText("qpFguvtq{"));
    }

    @Override public final boolean onUnbind(Intent intent) {
        try {
            // Cancels any queued RecorderStartTask or DelayedTask before the recording is torn
            // down.
            handler.removeCallbacksAndMessages(null);
            stopRecording(false);
            String logTag = AppLog.debugTag;
            AppLog.logDebug(
                    MediaHelper.decodeText("OgfkcRtqlgevkqpUgtxkeg"),
                    MediaHelper.decodeText("qpWpdkpf"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.onUnbind(intent);
    }

    /**
     * onBind returns a new instance on each call; all of them return this same service.
     */
    public final class LocalBinder extends Binder {
        /** The bound service itself (the binder lives in the same process). */
        public final MediaProjectionService getService() {
            return MediaProjectionService.this;
        }
    }
}
