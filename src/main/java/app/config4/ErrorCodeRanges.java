/*
 * Holds the integer range 8000 to 8999; IntRange includes both ends.
 */
package app.config4;

import kotlin.ranges.IntRange;

public final class ErrorCodeRanges {
    public static final IntRange errorCodeRange = new IntRange(8000, 8999);
}
