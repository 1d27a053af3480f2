// Stand-in for Tencent Matrix's log (APM; not served): writes to android.util.Log.
package com.tencent.matrix.util;

import android.util.Log;

public final class MatrixLog {
    public static final MatrixLog instance = new MatrixLog();

    public void info(String tag, String message) {
        Log.i(tag, message);
    }

    public void e(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
