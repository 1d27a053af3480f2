/*
 * InputFilter that returns the whole source text with every case-sensitive occurrence of one
 * decoded string replaced by another, ignoring the range and destination arguments.
 */
package app.live.ui2;

import android.text.InputFilter;
import android.text.Spanned;
import app.crypto.StringTable;
import kotlin.text.StringsKt;

public final class NewlineFilter implements InputFilter {
    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int destStart, int destEnd) {
        String text = source.toString();
        // A non-null result always replaces the inserted text, even when nothing matched.
        return StringsKt.replace(text, StringTable.decodeText("\n"), StringTable.decodeText(""), false);
    }
}
