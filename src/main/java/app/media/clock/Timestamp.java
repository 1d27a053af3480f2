package app.media.clock;

import config.ConfigListener;

import timebase.TimeValue;

/**
 * 媒体帧时间戳
 * <p>
 */
public final class Timestamp implements TimeValue, ConfigListener {

    /**
     * Shared instance whose nanos field is public and writable. Writing to it changes the value
     * for every user.
     */
    public static final Timestamp ZERO = new Timestamp(0);

    /**
     * volatile makes single reads and writes visible across threads, but add and subtract are
     * read-modify-write and not atomic.
     */
    public volatile long nanos;

    public Timestamp(final long nanos) {
        this.nanos = nanos;
    }

    /**
     * Store the sum of this timestamp and the input into the output.
     * @param input The second timestamp
     * @param output The timestamp receiving the sum
     */
    public void sumInto(final Timestamp input, final Timestamp output) {
        // Both operands are read before the write, so output may be this or input. Overflow wraps
        // silently.
        output.nanos = input.nanos + this.nanos;
    }

    /**
     * Store this timestamp minus the input into the output.
     *
     * @param input The second timestamp
     * @param output The timestamp receiving the difference
     */
    public void diffInto(final Timestamp input, final Timestamp output) {
        output.nanos = this.nanos - input.nanos;
    }

    @Override
    public boolean equals(final Object object) {
        if (!(object instanceof Timestamp)) {
            return false;
        }
        return (nanos == ((Timestamp) object).nanos);
    }

    @Override
    public int hashCode() {
        return (int) (nanos ^ (nanos >>> 32));
    }

    /**
     * Return the time represented by the given number of milliseconds.
     *
     * @param millis The number of milliseconds
     * @return The time represented by the number of milliseconds
     */
    public static Timestamp fromMillis(final long millis) {
        // Overflows past about 9.2e12 ms. fromSeconds overflows past about 9.2e9 s.
        return (new Timestamp(millis * 1000 * 1000));
    }

    /**
     * Return the time represented by the given number of seconds.
     *
     * @param seconds The number of seconds
     * @return The time represented by the number of seconds
     */
    public static Timestamp fromSeconds(final long seconds) {
        return (new Timestamp(seconds * 1000 * 1000 * 1000));
    }

    // 微秒
    public void setMicros(final long micros) {
        nanos = micros * 1000L;
    }

    // 毫秒
    public long toMillis() {
        // Truncates toward zero: 1,999,999 ns gives 1 ms, and -1,500,000 ns gives -1 ms.
        return (nanos / 1000 / 1000);
    }

    // 毫秒
    public void setMillis(final long millis) {
        nanos = millis * 1000 * 1000;
    }

    public void add(final Timestamp stamp) {
        nanos += stamp.nanos;
    }

    public void subtract(final Timestamp stamp) {
        nanos -= stamp.nanos;
    }

    public boolean isBefore(final Timestamp stamp) {
        return (nanos < stamp.nanos);
    }

    public boolean isAfter(final Timestamp stamp) {
        return (nanos > stamp.nanos);
    }

    public boolean isAtMost(final Timestamp stamp) {
        return (nanos <= stamp.nanos);
    }

    public boolean isAtLeast(final Timestamp stamp) {
        return (nanos >= stamp.nanos);
    }

    public boolean isPositive() {
        return (nanos > 0);
    }

    public boolean isNegative() {
        return (nanos < 0);
    }

    @Override
    public String toString() {
        return (Long.toString(nanos));
    }

}
