package app.telemetry;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import app.crypto.MediaHelper;

import app.util6.X;
import app.util6.ag;

import com.meldedor.videocall.DatingApplication;

import java.util.ArrayList;

public final class CallStateReader {
    public static final CallStateReader instance = new CallStateReader();

    public static final ArrayList pendingCalls = new ArrayList<>();

    /**
     * Always returns a pair; the second value stays -1 below API 31 or when the permission check
     * fails.
     */
    public static X readCallState() {
        Object resultOrException;
        try {
            String str = DatingApplication.TAG;
            Context context = DatingApplication.AppHolder.getInstance();
            TelephonyManager telephonyManager = (TelephonyManager)
                    context.getSystemService(MediaHelper.decodeText("rjqpg"));
            int legacyState = telephonyManager.getCallState();

            int subscriptionState = -1;
            // The per-subscription query is tried only from API 31 on and only after a permission
            // check.
            if (Build.VERSION.SDK_INT >= 31) {
                String permission = MediaHelper.decodeText("cpftqkf0rgtokuukqp0TGCFaRJQPGaUVCVG");
                int permissionResult = lq.n.checkSelfPermission(context, permission);

                if (permissionResult == 0) { // 0 = PERMISSION_GRANTED
                    subscriptionState = telephonyManager.getCallStateForSubscription();
                }
            }

            resultOrException = new X<>(legacyState, subscriptionState);

        } catch (Throwable throwable) {
            resultOrException = new ag.n(throwable);
        }

        if (ag.i(resultOrException) != null) {
            // Fallback: (-1, -1) if any error occurred
            resultOrException = new X<>(-1, -1);
        }

        return (X) resultOrException;
    }
}
