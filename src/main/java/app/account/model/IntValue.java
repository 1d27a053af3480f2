/*
 * Immutable wrapper around one int whose equality and hash are the wrapped value. toString builds
 * its label by shifting each printable character of a literal through ModArith, then appends the
 * value and a closing parenthesis.
 */
package app.account.model;

import app.strings.StringBuilderHelper;

import unnamed.ModArith;

public final class IntValue {
    public final int value;

    public IntValue(int value) {
        super();
        this.value = value;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The size 25 equals the literal's length. A shorter literal would make charAt throw, and
        // a longer one would lose its tail.
        char[] chars = new char[25];
        // Decode the printable ASCII characters of the label
        for (int index = 0; index < 25; index++) {
            int code = "VcdUgngevgfGxgpv*vcdPcog?".charAt(index);
            // Characters outside 33..127 are copied unchanged; only those inside are remapped.
            if (code <= 127 && code >= 33) {
                int shifted = ModArith.offsetRemainder(code, -33, -2, 94);
                // offsetRemainder can return a negative value, so 94 is added to bring it into
                // range before the base of 33 is restored.
                if (shifted < 0) {
                    shifted += 94;
                }
                code = shifted + 33;
            }
            chars[index] = (char) code;
        }
        StringBuilderHelper.appendChars(chars, builder);
        return StringBuilderHelper.appendAndClose(builder, this.value, ')');
    }

    @Override
    public int hashCode() {
        // The value itself is the hash, so equal wrappers always hash alike.
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IntValue)) return false;
        IntValue valueHolder = (IntValue) other;
        return this.value == valueHolder.value;
    }
}
