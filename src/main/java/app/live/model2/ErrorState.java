/*
 * A boxed Integer argument selects the first constructor, a primitive int the second.
 */
package app.live.model2;

import app.ui.base.ArrayWriter;

public final class ErrorState extends ArrayWriter {
    public ErrorState(Integer errorRes) {
        super(32769, errorRes);
    }

    public ErrorState(int errorRes) {
        super(errorRes, null);
    }
}
