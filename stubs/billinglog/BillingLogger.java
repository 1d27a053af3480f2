// Stand-in for the payment SDK's BillingLogger (not served): the SDK's billing log; each line goes to logcat
// with the user and merchant ids it concerns. Nothing is uploaded.
package billinglog;

import sdkutil.SdkLog;

public final class BillingLogger {

    public static final BillingLogger instance = new BillingLogger();

    private static final String TAG = "BillingLogger";

    private BillingLogger() {
    }

    public void log(String uid, String mid, String message) {
        SdkLog.info(TAG, "uid: " + uid + " mid: " + mid + " " + message);
    }
}
