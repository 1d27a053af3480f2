// Stand-in for VAP's AnimPlayer: the state of one view's playback (decoder and audio stop flags).
package com.tencent.qgame.animplayer;

public class AnimPlayer {
    public static final int ERROR_TYPE_PARSE_CONFIG = 10005;
    public static final int ERROR_TYPE_FILE_ERROR = 10007;

    /** Option the callers set before playing; nothing is drawn here, so it has no effect. */
    public boolean ae;
    /** The video decoder of the current playback, if any. */
    public Decoder n;
    /** The audio player of the current playback; null when muted. */
    public AudioPlayer E;

    public boolean isRunning() {
        Decoder decoder = n;
        return decoder != null && decoder.running && !decoder.az;
    }

    public static class Decoder {
        /** Set to stop decoding. */
        public volatile boolean az;
        volatile boolean running;
    }

    public static class AudioPlayer {
        /** Set to stop the sound. */
        public volatile boolean ae;
    }
}
