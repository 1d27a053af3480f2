package app.state2;

import app.ui.base.ArrayWriter;

/**
 * Adds nothing to ArrayWriter. code and payload are passed straight to its constructor.
 */
public final class MomentEvent extends ArrayWriter {
    public MomentEvent(int code, Object payload) {
        super(code, payload);
    }
}
