/*
 * Holds an integer code with any payload object; neither field can be reassigned.
 */
package app.pair;

public final class CodedPayload {
    public final int code;
    public final Object payload;
    public CodedPayload(int code, Object payload) {
        this.code = code;
        this.payload = payload;
    }
}
