/*
 * Holds an integer code with a text string; neither field can be reassigned.
 */
package app.pair;

public final class CodedText {
    public final int code;
    public final String text;
    public CodedText(int code, String text) {
        this.code = code;
        this.text = text;
    }
}
