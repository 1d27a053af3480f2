// Stand-in for Agora's RTC engine (native; not runnable under Robolectric): the constants that the code names.
package io.agora.rtc2;

public class Constants {
    /** Channel profile for live rooms (0 is the one-to-one call profile). */
    public static final int CHANNEL_PROFILE_LIVE_BROADCASTING = 1;
    /** Client role that only receives; 1 is the broadcaster. */
    public static final int CLIENT_ROLE_AUDIENCE = 2;

    /** The video source that an event concerns. */
    public enum VideoSourceType {
        VIDEO_SOURCE_CAMERA_PRIMARY
    }

    /** Level of the engine's own log. */
    public enum LogLevel {
        LOG_LEVEL_INFO(1);

        private final int value;

        LogLevel(int value) {
            this.value = value;
        }

        public static int getValue(LogLevel level) {
            return level.value;
        }
    }
}
