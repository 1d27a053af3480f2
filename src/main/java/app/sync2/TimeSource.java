/*
 * Converts long values to and from milliseconds; ResponseBuilder calls toMillis.
 */
package app.sync2;

public interface TimeSource {
    long toMillis(long value);

    long fromMillis(long value);
}
