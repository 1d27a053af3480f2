/*
 * A SpannableStringBuilder that charAt and length hand straight to the base class, plus a zero
 * DEFAULT_FLAGS constant.
 */
package text.span;

import android.text.SpannableStringBuilder;

public final class PlainSpannableBuilder extends SpannableStringBuilder {
    /**
     * Set to 0 in the static block.
     */
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    // Keep the default constructor (empty builder).
    public PlainSpannableBuilder() {
        super();
    }

    @Override
    public final char charAt(int index) {
        return super.charAt(index);
    }

    @Override
    public final int length() {
        return super.length();
    }
}
