/*
 * Reconnect reasons, each with the numeric code a reconnect report sends as its reason.
 */
package app.valtalio;

public enum ReconnectType {
    NORMAL(0),
    RECONNECT(8);

    private final int code;

    ReconnectType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
