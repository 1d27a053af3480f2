/*
 * Immutable wrapper around one string, empty by default.
 */
package app.model3;

public final class TextHolder {
    public final String text;

    public TextHolder(String text) {
        this.text = text;
    }

    public TextHolder() {
        this("");
    }
}
