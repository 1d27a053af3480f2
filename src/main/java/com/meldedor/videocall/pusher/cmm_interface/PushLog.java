/*
 * Routes tagged log messages to a replaceable IPushLog sink held in static fields and reached
 * through the single INSTANCE. Until setLog supplies a sink, every logging call does nothing.
 * Debug output is forwarded only while setDebug(true) is in effect.
 */
package com.meldedor.videocall.pusher.cmm_interface;

public final class PushLog {
    public static final PushLog INSTANCE = new PushLog();
    private static IPushLog log;
    private static boolean isDebug;

    private PushLog() {
    }

    public final IPushLog getLog() {
        return log;
    }

    public final void setLog(IPushLog pushLog) {
        log = pushLog;
    }

    public final boolean isDebug() {
        return isDebug;
    }

    public final void setDebug(boolean debug) {
        isDebug = debug;
    }

    public final void i(String tag, String text) {
        if (log != null) {
            // Copying the static field into a local means the null check and the call use the same
            // reference, even if setLog changes the field in between.
            IPushLog pushLog = log;
            if (pushLog != null) {
                pushLog.i(tag, text);
            }
        }
    }

    public final void d(String tag, String text) {
        if (log != null && isDebug) {
            IPushLog pushLog = log;
            if (pushLog != null) {
                pushLog.d(tag, text);
            }
        }
    }

    public final void e(String tag, String text) {
        if (log != null) {
            IPushLog pushLog = log;
            if (pushLog != null) {
                pushLog.e(tag, text);
            }
        }
    }

    public final void e(String tag, String msg, Throwable throwable) {
        if (log != null) {
            IPushLog pushLog = log;
            if (pushLog != null) {
                // The throwable is joined to the text after a comma by string concatenation, so a
                // null throwable appears as the word null.
                pushLog.e(tag, msg + "," + throwable);
            }
        }
    }
}
