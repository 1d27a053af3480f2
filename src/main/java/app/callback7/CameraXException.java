/*
 * Declares an unchecked exception that carries only a message string.
 */
package app.callback7;

public final class CameraXException extends RuntimeException {
    public CameraXException(String str) {
        super(str);
    }
}
