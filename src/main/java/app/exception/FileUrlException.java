/*
 * Throwable that carries a file URL together with the underlying throwable. Neither is passed to
 * the superclass, so getMessage and getCause do not report them.
 */
package app.exception;

public final class FileUrlException extends Throwable{
    private final Throwable rawThrowable;
    private final String fileUrl;

    public FileUrlException(String fileUrl,Throwable rawThrowable) {
        this.rawThrowable = rawThrowable;
        this.fileUrl = fileUrl;
    }

    public final String getFileUrl() {
        return fileUrl;
    }

    public final Throwable getRawThrowable() {
        return rawThrowable;
    }
}
