package app.config4;

import app.ranges.NumberRange;

public final class ErrorCodeRanges {
    /**
     * One shared range, built once from the bounds 8000 and 8999.
     */
    public static final NumberRange errorCodeRange = new NumberRange(8000, 8999);
}
