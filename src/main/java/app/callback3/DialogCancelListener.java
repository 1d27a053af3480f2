/*
 * Dialog cancel listener that sends one report when the dialog is cancelled. The event name comes
 * from a fixed six-character string, the label from CallConstants.LABEL.
 */
package app.callback3;

import android.content.DialogInterface;

import app.analytics.call.CallConstants;
import app.telemetry2.ReportSender;

import unnamed.ImageCaptureHelper;

/**
 * Reports the cancellation of the dialog.
 */
public final class DialogCancelListener implements DialogInterface.OnCancelListener {

    @Override
    public final void onCancel(DialogInterface dialog) {
        // shifts each printable ASCII character to build the event name
        char[] chars = new char[6];
        for (int i = 0; i < 6; i++) {
            int c = "KpEcnn".charAt(i);
            // Characters outside 33 to 127 stay as they are.
            if (c <= 127 && c >= 33) {
                c = ImageCaptureHelper.sumModulo(c, -33, -2, 94);
                if (c < 0) {
                    c += 94;
                }
                c += 33;
            }
            chars[i] = (char) c;
        }
        // The same event name and label are sent on every cancellation; the dialog argument is not
        // used.
        ReportSender.reportResult(new String(chars), CallConstants.LABEL);
    }

}
