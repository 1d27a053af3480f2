/*
 * Loads the native library named by LIBNAME under the class lock and declares static native
 * boolean methods that bind to it once loading succeeds. A battery broadcast receiver computes the
 * current charging power from each intent it gets and, above 300 W, calls setPowerWarned and
 * unregisters itself. gg returns the caller's current stack trace.
 */
package app.guard;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

public class NativeLoader {

    private static final String LIBNAME = "kwrx";
    private static int loadAttempted = 0;

    /**
     * loadAttempted is set before loading, so it stays 1 even when loading fails. The class lock
     * serializes concurrent callers. An Exception or an UnsatisfiedLinkError returns false; any
     * other Error from System.loadLibrary propagates.
     */
    public static boolean loadNativeLibrary() {
        synchronized (NativeLoader.class) {
            loadAttempted = 1;
            try {
                System.loadLibrary(LIBNAME);
            } catch (final Exception | UnsatisfiedLinkError e) {
                return false;
            }
        }
        return true;
    }

    /**
     * These bind to the library loaded by loadNativeLibrary, so calling one before a successful
     * load throws UnsatisfiedLinkError.
     */
    public static native boolean ah();
    public static native boolean bx();
    public static native boolean cr();
    public static native boolean du();
    public static native boolean et();
    public static native boolean fue();
    public static native boolean gmp();

    private static StackTraceElement[] gg() {
        try {
            // Throwing and catching a fresh Exception captures this thread's call stack: element 0
            // is gg itself and element 1 is its caller.
            throw new Exception("gg");
        } catch (Exception e) {
            return e.getStackTrace();
        }
    }

    private static boolean powerWarned = false;

    private static final BroadcastReceiver powerReceiver = new BroadcastReceiver() {
        public final void onReceive(final Context context, final Intent intent) {
            // -1 is the fallback when an extra is missing, and the check below treats that value
            // as no reading.
            final int plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
            final int voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, -1);
            final int currentNow = ((BatteryManager) context.getSystemService(Context.BATTERY_SERVICE)).getIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW);
            // Charging power from current (microamperes) and voltage (millivolts).
            final boolean powerBlock = (plugged == BatteryManager.BATTERY_PLUGGED_AC || plugged == BatteryManager.BATTERY_PLUGGED_USB || plugged == BatteryManager.BATTERY_PLUGGED_WIRELESS)
                    && voltage != -1
                    && currentNow != -1
                    && currentNow != Integer.MIN_VALUE
                    && Math.abs(currentNow / 1E06F * (voltage / 1000.0F)) > 300.0f;
            // Example: 3,000,000 µA at 5,000 mV gives 3 A × 5 V = 15 W, well under the limit.
            // Math.abs discards the current's sign, so negative current is judged the same way.
            if (powerBlock) {
                NativeLoader.setPowerWarned();
                // Unregistering on the first flag stops all later battery broadcasts reaching this
                // receiver, so the flag is set at most once per registration.
                context.unregisterReceiver(this);
            }
        }
    };

    public static void setPowerWarned() {
        NativeLoader.powerWarned = true;
    }
}
