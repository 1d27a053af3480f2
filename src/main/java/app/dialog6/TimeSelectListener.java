package app.dialog6;

/**
 * Callback for time selection
 */
public interface TimeSelectListener {
    /**
     * Called with the picker's selected time in milliseconds.
     */
    void onTimeSelected(long timeMillis);
}
