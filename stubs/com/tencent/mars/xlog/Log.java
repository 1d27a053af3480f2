// Stand-in for Mars xlog's Log facade: routes messages to the installed log writer and, if asked, to logcat.
package com.tencent.mars.xlog;

public final class Log {
    /** Writes one message at a level. */
    public interface LogImp {
        void log(int level, String tag, String msg);

        void appenderFlush(boolean isSync);
    }

    private static volatile LogImp logImp;
    private static volatile boolean consoleLogOpen = true;

    private Log() {
    }

    public static void setLogImp(LogImp imp) {
        logImp = imp;
    }

    public static LogImp getImpl() {
        return logImp;
    }

    public static void setConsoleLogOpen(boolean open) {
        consoleLogOpen = open;
    }

    private static void write(int level, String tag, String msg) {
        LogImp imp = logImp;
        if (imp != null) {
            imp.log(level, tag, msg);
        }
        if (consoleLogOpen || imp == null) {
            int priority;
            switch (level) {
                case Xlog.LEVEL_VERBOSE: priority = android.util.Log.VERBOSE; break;
                case Xlog.LEVEL_DEBUG: priority = android.util.Log.DEBUG; break;
                case Xlog.LEVEL_INFO: priority = android.util.Log.INFO; break;
                case Xlog.LEVEL_WARNING: priority = android.util.Log.WARN; break;
                default: priority = android.util.Log.ERROR;
            }
            android.util.Log.println(priority, tag, msg == null ? "" : msg);
        }
    }

    public static void v(String tag, String msg) {
        write(Xlog.LEVEL_VERBOSE, tag, msg);
    }

    public static void d(String tag, String msg) {
        write(Xlog.LEVEL_DEBUG, tag, msg);
    }

    public static void i(String tag, String msg) {
        write(Xlog.LEVEL_INFO, tag, msg);
    }

    public static void w(String tag, String msg) {
        write(Xlog.LEVEL_WARNING, tag, msg);
    }

    public static void e(String tag, String msg) {
        write(Xlog.LEVEL_ERROR, tag, msg);
    }

    public static void f(String tag, String msg) {
        write(Xlog.LEVEL_FATAL, tag, msg);
    }

    /** Logs the formatted message followed by the stack trace of {@code tr}. */
    public static void printErrStackTrace(String tag, Throwable tr, String format, Object... args) {
        String msg = format == null ? "" : args == null || args.length == 0 ? format : String.format(format, args);
        write(Xlog.LEVEL_ERROR, tag, msg + "  " + android.util.Log.getStackTraceString(tr));
    }

    public static void appenderFlush(boolean isSync) {
        LogImp imp = logImp;
        if (imp != null) {
            imp.appenderFlush(isSync);
        }
    }
}
