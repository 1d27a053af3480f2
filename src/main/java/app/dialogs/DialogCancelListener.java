/*
 * Resumes a coroutine that waits on a FreeCardGuide dialog when that dialog is cancelled. It
 * clears the guide's stored continuation and resumes the waiter with true if the waiter is still
 * active. Then it reports the event through ReportSender with a label built from a fixed string.
 */
package app.dialogs;

import android.content.DialogInterface;

import app.analytics.call.CallConstants;
import app.telemetry2.ReportSender;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import unnamed.CharMath;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final FreeCardGuide owner;
    public final CancellableContinuation<Boolean> continuation;

    public DialogCancelListener(FreeCardGuide freeCardGuide, CancellableContinuationImpl continuationImpl) {
        this.owner = freeCardGuide;
        this.continuation = continuationImpl;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // The guide's continuation is cleared first, so the guide no longer refers to a waiter
        // that is about to be resumed.
        this.owner.setContinuation(null);
        // A continuation may be resumed only once, so the active check skips the resume if the
        // waiter was already completed or cancelled. A cancelled dialog therefore yields true to
        // the waiter.
        if (this.continuation.isActive()) {
            this.continuation.resumeWith(Boolean.TRUE);
        }
        // Decodes the obfuscated string by rotating printable ASCII characters.
        char[] chars = new char[7];
        // Each character from 33 to 127 is moved within a 94-step ring by CharMath.shift, and a
        // negative result is lifted by 94 before 33 is added back. Characters outside that range
        // are copied unchanged.
        for (int index = 0; index < 7; index++) {
            int code = "UvctvWr".charAt(index);
            if (code <= 127 && code >= 33) {
                int shifted = CharMath.shift(code, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                code = shifted + 33;
            }
            chars[index] = (char) code;
        }
        // The report is sent after the waiter has been resumed, whether or not a resume actually
        // happened.
        ReportSender.reportResult(new String(chars), CallConstants.LABEL);
    }
}
