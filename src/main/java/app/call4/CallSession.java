/*
 * Call controller that holds the countdown state read by CountdownTask, namely remainingSeconds
 * and countdownFlag, along with a timeout job that cancelTimeout stops and clears. onStatusChanged
 * logs the call type, session info, a literal decoded character by character, the target id and an
 * extra tag through CallLogger.
 */
package app.call4;

import android.content.Context;

import app.crypto.MediaHelper;
import app.livedata.BooleanLiveData;
import app.livedata.StringLiveData;
import app.monitor.CallLogger;
import app.text.CharCodes;
import app.ui4.AppLog;

import kotlinx.coroutines.Job;

public final class CallSession extends CallController {
    public long startTime;
    /**
     * CountdownTask decrements this value once per second, and countdownFlag becomes true when it
     * reaches exactly 0.
     */
    public int remainingSeconds;
    public Job timeoutJob;
    public final StringLiveData pendingStatus = new StringLiveData(0);
    public final BooleanLiveData countdownFlag = new BooleanLiveData(0);

    public final void cancelTimeout() {
        // Acts only on a job that is neither cancelled nor completed; a null, cancelled or
        // finished job leaves everything unchanged and logs nothing.
        if (this.timeoutJob != null && !this.timeoutJob.isCancelled()) {
            if (this.timeoutJob == null || this.timeoutJob.isCompleted()) {
                return;
            }
            Job timeoutJob = this.timeoutJob;
            if (timeoutJob != null) {
                timeoutJob.cancel(null);
            }
            // Clearing the job after cancelling it makes a repeated call do nothing.
            this.timeoutJob = null;
            String logTag = AppLog.TAG;
            AppLog.logDebug(MediaHelper.decodeText("HcmgEcnnXkgyOqfgn"), MediaHelper.decodeText("ecpegnEqwpvFqypLqd"));
        }
    }

    @Override
    public final void onStatusChanged(int status, Context icon) {
        CallLogger callLogger = CallLogger.INSTANCE;
        String sessionInfo = this.getGetSessionInfo();
        char[] chars = new char[6];
        // Each character between 33 and 127 is passed through CharCodes.offset, wrapped by adding
        // 94 if negative, and shifted back by 33; any other character is copied unchanged.
        for (int i = 0; i < 6; i++) {
            int charAt = "cpuygt".charAt(i);
            if (charAt <= 127 && charAt >= 33) {
                int shifted = CharCodes.offset(charAt, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                charAt = shifted + 33;
            }
            chars[i] = (char) charAt;
        }
        String text = new String(chars);
        // CallController passes onMuteChanged in this slot (logEnd's targetId).
        String targetId = this.getOnMuteChanged();
        CallLogger.logStatus(this.getCallType(), sessionInfo, text, targetId, this.getExtraTag());
    }
}
