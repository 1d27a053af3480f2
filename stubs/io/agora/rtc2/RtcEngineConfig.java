// Stand-in for Agora's RTC engine (native; not runnable under Robolectric): what RtcEngine.create needs.
package io.agora.rtc2;

import android.content.Context;

public class RtcEngineConfig {
    public Context mContext;
    public String mAppId;
    /** Receives the engine's events. */
    public IRtcEngineEventHandler mEventHandler;
    public LogConfig mLogConfig;

    public static class LogConfig {
        public int level;
        public int fileSizeInKB;
    }
}
