/*
 * Holds one String in a public final field set at construction.
 */
package app.account.model;

public final class StringHolder {
    public final String text;

    public StringHolder(String text) {
        super();
        this.text = text;
    }
}
