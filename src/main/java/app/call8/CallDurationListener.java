package app.call8;

import app.crypto.MediaHelper;
import app.ui4.AppLog;

import android.os.SystemClock;
import android.widget.Chronometer;

public final class CallDurationListener implements Chronometer.OnChronometerTickListener {
    public final CallRecordFragment owner;

    public CallDurationListener(CallRecordFragment callRecordFragment) {
        this.owner = callRecordFragment;
    }

    @Override
    public final void onChronometerTick(Chronometer chronometer) {
        // Once 60000 ms (one minute) have passed since the chronometer base, each tick stops
        // recording while the camera controller is still recording.
        if (SystemClock.elapsedRealtime() - chronometer.getBase() >= 60000L) {
            CallRecordFragment callRecordFragment = this.owner;
            if (callRecordFragment.getCameraController().isRecording.get()) {
                callRecordFragment.stopCallRecording();
                AppLog.logInfo(MediaHelper.decodeText("XkfgqTgeqtfWrnqcfHtciogpv"), MediaHelper.decodeText("ocz tgeqtf 82"));
            }
        }
    }
}
