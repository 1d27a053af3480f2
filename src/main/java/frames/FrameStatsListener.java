package frames;

/**
 * Receives a FrameWindow's averaged frame stats. utils.CommonUtils is the implementation; the
 * record hooks around each frame default to doing nothing.
 */
public interface FrameStatsListener {
    void reportFrameStats(String scene, long[] durations, int[] counts, float dropCount, float refreshRate, float fps);

    default void prepare() {
    }

    default void begin() {
    }

    default void end() {
    }
}
