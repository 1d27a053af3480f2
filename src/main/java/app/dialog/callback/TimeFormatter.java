/*
 * Formats a count with a scale's singular or plural string resource. When the scale supplies no
 * resource id, it falls back to the bare number.
 */
package app.dialog.callback;

import app.ui4.ResourceUtilsKt;

public final class TimeFormatter<T extends Scale> {
    public final T source;
    public long millis;

    public TimeFormatter(long millis, T source) {
        this.millis = millis;
        this.source = source;
    }

    public final String format() {
        Integer messageResId;
        long value = this.millis;
        T scale = this.source;
        // Values of 1 or below, including 0 and negatives, take the singular resource. A value of
        // 2 takes the plural one.
        if (value > 1) {
            messageResId = scale.pluralResId();
        } else {
            messageResId = scale.singularResId();
        }
        if (messageResId != null) {
            // A negative count is formatted as 0. The fallback below prints it unchanged.
            return ResourceUtilsKt.getFormattedString(messageResId, Math.max(this.millis, 0L));
        }
        return String.valueOf(this.millis);
    }
}
