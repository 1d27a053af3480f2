/*
 * Two supported MIME types, where toString returns the MIME string such as application/json rather
 * than the constant name.
 */
package app.net2;

public enum ContentType {
    PROTOBUF("application/protobuf"),
    JSON("application/json"),
    ;

    private final String mimeType;

    private ContentType(String mimeType) {
        this.mimeType = mimeType;
    }

    @Override
    public final String toString() {
        return this.mimeType;
    }
}
