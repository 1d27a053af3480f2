/*
 * Holds the shared default delay, 50 milliseconds, as a Timestamp constant.
 */
package app.limits;

import app.media.clock.Timestamp;

/**
 * 默认时长常量。
 */
public final class DefaultLimits {
    public static final Timestamp DEFAULT_DELAY = Timestamp.fromMillis(50);
}
