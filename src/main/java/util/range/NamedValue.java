/*
 * Holds a single string value, which is set by either constructor.
 */
package util.range;

public final class NamedValue {
    public final String value;

    public NamedValue(String str) {
        this.value = str;
    }

    public NamedValue(String str, int group) {
        this.value = str;
    }
}
