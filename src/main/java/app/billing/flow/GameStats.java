package app.billing.flow;

/**
 * Game statistics: recorder receives an event name, a value and numeric values
 * (TaskDispatcher kind 8 records a pair with no numbers).
 */
public final class GameStats {

    /** Receives one recorded event. */
    public interface Recorder {
        void record(String event, String value, float[] values);
    }

    /** The recorder in use; until one is set, recorded events are dropped. */
    public static Recorder recorder = (event, value, values) -> { };

    private GameStats() {
    }
}
