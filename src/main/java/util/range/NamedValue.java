/*
 * Wraps one string; the two-argument constructor ignores its group.
 */
package util.range;

public final class NamedValue {
    public final String value;

    public NamedValue(String value) {
        this.value = value;
    }

    public NamedValue(String value, int group) {
        this.value = value;
    }
}
