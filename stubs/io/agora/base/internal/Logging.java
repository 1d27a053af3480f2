// Stand-in for Agora's RTC engine (native; not runnable under Robolectric): its logger, writing to the Android log.
package io.agora.base.internal;

import android.util.Log;

public class Logging {
    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
