package app.call8;

import android.content.DialogInterface;

import app.analytics.call.CallConstants;
import app.crypto.MediaHelper;
import app.telemetry2.ReportSender;
import app.ui4.AppLog;
import unnamed.ImageCaptureHelper;

/**
 * Dialog cancel listener whose kind, fixed at construction, chooses the reaction: kind 0 writes a
 * warning log line, and every other kind reports an event through ReportSender with
 * CallConstants.LABEL.
 */
public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final int kind;

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // Only 0 has its own case, so any other value, negative ones included, takes the reporting
        // branch.
        switch (this.kind) {
            case 0:
                AppLog.logWarn(MediaHelper.decodeText("XkfgqTgeqtfWrnqcfHtciogpv"), MediaHelper.decodeText("tgeqtfPqy rgtokuukqp ecpegn"));
                return;
            default:
                // Decode the obfuscated event name
                char[] chars = new char[8];
                // Each character from 33 to 127 is passed through ImageCaptureHelper.sumModulo,
                // gets 94 added if the result is negative, and is moved back up by 33; other
                // characters are kept as they are.
                for (int index = 0; index < 8; index++) {
                    int ch = "pgvaecnn".charAt(index);
                    if (ch <= 127 && ch >= 33) {
                        int shifted = ImageCaptureHelper.sumModulo(ch, -33, -2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        ch = shifted + 33;
                    }
                    chars[index] = (char) ch;
                }
                ReportSender.reportResult(new String(chars), CallConstants.LABEL);
                return;
        }
    }

    public DialogCancelListener(int i) {
        this.kind = i;
    }
}
