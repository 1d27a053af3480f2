// Stand-in for the NetEase IM SDK: records voice messages with the platform MediaRecorder.
package com.netease.nimlib.sdk.media.record;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.IOException;

public class AudioRecorder {
    private final Context context;
    private final RecordType recordType;
    /** Longest recording in seconds; 0 or less means no limit. */
    private final int maxDuration;
    private final IAudioRecordCallback callback;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable maxTimeTask = this::onMaxTime;

    private MediaRecorder recorder;
    private File file;
    private long startTime;

    public AudioRecorder(Context context, RecordType recordType, int maxDuration, IAudioRecordCallback callback) {
        this.context = context;
        this.recordType = recordType != null ? recordType : RecordType.AAC;
        this.maxDuration = maxDuration;
        this.callback = callback;
    }

    public boolean isRecording() {
        return recorder != null;
    }

    /** Starts a recording into a new file of the cache folder; a failure is reported to the callback. */
    public void startRecord() {
        if (recorder != null) {
            return;
        }
        callback.onRecordReady();
        File dir = new File(context.getCacheDir(), "audio");
        if (!dir.exists() && !dir.mkdirs()) {
            callback.onRecordFail();
            return;
        }
        file = new File(dir, System.currentTimeMillis() + recordType.getFileSuffix());
        MediaRecorder mediaRecorder = new MediaRecorder();
        try {
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            if (recordType == RecordType.AMR) {
                mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
                mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            } else {
                mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
                mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            }
            mediaRecorder.setOutputFile(file.getAbsolutePath());
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (IOException | RuntimeException e) {
            mediaRecorder.release();
            file = null;
            callback.onRecordFail();
            return;
        }
        recorder = mediaRecorder;
        startTime = SystemClock.elapsedRealtime();
        callback.onRecordStart(file, recordType);
        if (maxDuration > 0) {
            handler.postDelayed(maxTimeTask, maxDuration * 1000L);
        }
    }

    /** Ends the recording: cancel drops the file, otherwise it is reported as a success. */
    public void completeRecord(boolean cancel) {
        if (recorder == null) {
            return;
        }
        handler.removeCallbacks(maxTimeTask);
        long length = SystemClock.elapsedRealtime() - startTime;
        boolean stopped = stop();
        File recorded = file;
        file = null;
        if (cancel) {
            if (recorded != null) {
                recorded.delete();
            }
            callback.onRecordCancel();
        } else if (!stopped || recorded == null) {
            callback.onRecordFail();
        } else {
            callback.onRecordSuccess(recorded, length, recordType);
        }
    }

    /** Called after the maximum time was reached: send keeps the recording, otherwise it is dropped. */
    public void handleEndRecord(boolean send, int duration) {
        if (recorder != null) {
            completeRecord(!send);
            return;
        }
        File recorded = file;
        file = null;
        if (send && recorded != null && recorded.exists()) {
            callback.onRecordSuccess(recorded, duration * 1000L, recordType);
        } else if (recorded != null) {
            recorded.delete();
        }
    }

    public void destroyAudioRecorder() {
        handler.removeCallbacks(maxTimeTask);
        stop();
        file = null;
    }

    private void onMaxTime() {
        if (recorder == null) {
            return;
        }
        stop();
        callback.onRecordReachedMaxTime(maxDuration);
    }

    private boolean stop() {
        MediaRecorder mediaRecorder = recorder;
        recorder = null;
        if (mediaRecorder == null) {
            return false;
        }
        boolean ok = true;
        try {
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            ok = false;
        }
        mediaRecorder.release();
        return ok;
    }
}
