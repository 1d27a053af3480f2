package text.span;

import android.text.SpannableString;

/**
 * A final subclass of {@link SpannableString} to allow null text.
 */
public final class NonNullSpannableString extends SpannableString {
    /**
     * Constructor that checks if the text is null (sets to empty string instead).
     *
     * @param text the String to be set as the SpannableString's text.
     */
    public NonNullSpannableString(String text) {
        // super needs a non-null CharSequence; a zero-length one gives length 0 and no spans.
        super((text == null) ? new String(new char[0]) : text);
    }
}
