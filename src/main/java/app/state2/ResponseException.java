/*
 * Subclass of ArrayWriter that passes an error code and context straight through.
 */
package app.state2;

import app.ui.base.ArrayWriter;

public final class ResponseException extends ArrayWriter {
    public ResponseException(int errorCode, Object context) {
        super(errorCode, context);
    }
}
