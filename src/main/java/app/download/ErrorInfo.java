/*
 * Immutable holder that pairs an integer error code and a message with the Throwable that caused
 * the error.
 */
package app.download;

public final class ErrorInfo {
    public final int code;
    public final String message;
    public final Throwable error;

    public ErrorInfo(int code, String message, Throwable error) {
        this.code = code;
        this.message = message;
        this.error = error;
    }
}
