/*
 * Holds one String in a public final field set at construction.
 */
package app.account.model;

public final class StringWrapper {

    public final String value;

    public StringWrapper(String value) {
        this.value = value;
    }
}
