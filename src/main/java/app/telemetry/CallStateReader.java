/*
 * Reads the device's telephony call state as a pair. The first value comes from getCallState. The
 * second comes from getCallStateForSubscription, or is -1 when it cannot be read. Any throwable
 * while reading turns the whole result into (-1, -1).
 */
package app.telemetry;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import app.crypto.MediaHelper;

import kotlin.Pair;
import kotlin.Result;

import com.meldedor.videocall.DatingApplication;

import java.util.ArrayList;

public final class CallStateReader {
    public static final CallStateReader instance = new CallStateReader();

    public static final ArrayList pendingCalls = new ArrayList<>();

    public static Pair readCallState() {
        Object resultOrException;
        try {
            String str = DatingApplication.TAG;
            Context context = DatingApplication.AppHolder.getInstance();
            TelephonyManager telephonyManager = (TelephonyManager)
                    context.getSystemService(MediaHelper.decodeText("rjqpg"));
            int legacyState = telephonyManager.getCallState();

            int subscriptionState = -1;
            // The per-subscription value is read only on API level S or higher and only when the
            // checked permission is granted. Otherwise it stays -1, so an older device yields
            // (state, -1).
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                String permission = MediaHelper.decodeText("cpftqkf0rgtokuukqp0TGCFaRJQPGaUVCVG");
                int permissionResult = androidx.core.content.ContextCompat.checkSelfPermission(context, permission);

                if (permissionResult == PackageManager.PERMISSION_GRANTED) {
                    subscriptionState = telephonyManager.getCallStateForSubscription();
                }
            }

            resultOrException = new Pair<>(legacyState, subscriptionState);

        } catch (Throwable throwable) {
            // Errors are wrapped as a Result failure so that the check below can replace them with
            // the fallback pair.
            resultOrException = new kotlin.Result.Failure(throwable);
        }

        if ((resultOrException instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) resultOrException).exception : null) != null) {
            // Fallback: (-1, -1) if any error occurred
            resultOrException = new Pair<>(-1, -1);
        }

        return (Pair) resultOrException;
    }
}
