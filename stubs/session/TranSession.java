// Stand-in for the payment SDK's TranSession (not served): one order's stay on a payment page.
package session;

import android.os.Looper;

public final class TranSession {

    public static final String TAG = "TranSession";

    public final String odrId;
    public boolean ended;

    public TranSession(String odrId) {
        this.odrId = odrId;
    }

    public static boolean isOffMainThread() {
        return Looper.myLooper() != Looper.getMainLooper();
    }

    public void end() {
        ended = true;
    }
}
