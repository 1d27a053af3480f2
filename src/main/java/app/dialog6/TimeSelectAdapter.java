/*
 * Bridges TimePickerDialog.Listener to TimeSelectListener for showRangePicker, passing the
 * selected milliseconds on unchanged and dropping them when callback is null.
 */
package app.dialog6;

import app.dialog.TimePickerDialog;

/**
 * Adapter for time selection listener
 */
public final class TimeSelectAdapter implements TimePickerDialog.Listener {

    public final TimeSelectListener callback;

    public TimeSelectAdapter(TimeSelectListener callback) {
        this.callback = callback;
    }

    @Override
    public final void onSelected(long milliseconds) {
        if (callback != null) {
            callback.onTimeSelected(milliseconds);
        }
    }
}
