// Stand-in for Google Analytics for Firebase's measurement service (play-services-measurement-impl, not on the class path; its obfuscated names differ by version) under the names its callers use: zzay() is its logger, zzd()/zzk() two of its levels, zza(message) writes one line.
package com.google.android.gms.measurement.internal;

import android.util.Log;

public class zzge {
    private final Logger logger = new Logger();

    public Logger zzay() {
        return logger;
    }

    public static final class Logger {
        private final Level error = new Level(Log.ERROR);
        private final Level warn = new Level(Log.WARN);

        public Level zzd() {
            return error;
        }

        public Level zzk() {
            return warn;
        }
    }

    public static final class Level {
        private final int priority;

        Level(int priority) {
            this.priority = priority;
        }

        public void zza(String message) {
            Log.println(priority, "FA", message);
        }
    }
}
