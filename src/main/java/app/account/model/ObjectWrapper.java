/*
 * Holds a single SubTab reference. toString decodes a label character by character, with the same
 * ModArith shift used elsewhere in this package, then appends the wrapped object. Hashing
 * delegates to the wrapped object.
 */
package app.account.model;

import app.strings.StringBuilderHelper;

import unnamed.ModArith;

/**
 * Wraps a SubTab (the main-sub-tab event). Equality uses reference identity of the renderer, not its equals.
 */
public final class ObjectWrapper {

    public final SubTab kind;

    public ObjectWrapper(SubTab videoRenderer) {
        this.kind = videoRenderer;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The size 29 equals the literal's length, which the loop bound also assumes.
        char[] chars = new char[29];
        // Decode the printable ASCII characters of the label
        for (int index = 0; index < 29; index++) {
            int code = "OckpEjcpigUwdVcdGxgpv*uwdVcd?".charAt(index);
            if (code <= 127 && code >= 33) {
                int shifted = ModArith.offsetRemainder(code, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                code = shifted + 33;
            }
            chars[index] = (char) code;
        }
        StringBuilderHelper.appendChars(chars, builder);
        // append(Object) goes through String.valueOf, so a null kind prints as "null" here.
        return builder.append(this.kind).append(')').toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ObjectWrapper)) return false;
        ObjectWrapper rendererHolder = (ObjectWrapper) other;
        return this.kind == rendererHolder.kind;
    }

    @Override
    public int hashCode() {
        // Calling hashCode on a null kind throws NullPointerException. Identity equality stays
        // consistent with this, since the same reference always yields the same hash.
        return this.kind.hashCode();
    }

}
