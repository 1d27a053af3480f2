package unnamed;

import app.crypto.StringTable;
import app.ui4.AppLog;

/** Text helpers of the app; the character-shift steps of its hidden strings hand text back unchanged. */
public final class InlineHelpers {
    private InlineHelpers() {}

    /** Character-shift step of the hidden strings: returns {@code value + base} (no shift), so the caller gets its character back. */
    public static int shift(int value, int base, int shift, int range) {
        return value + base;
    }

    public static int shiftIndex(int value, int base, int shift, int range) {
        return value + base;
    }

    public static String appendAndBuild(StringBuilder builder, Object value, char end) {
        return builder.append(value).append(end).toString();
    }

    /** Appends the decoded label and the flag and logs the line under tag. */
    public static void logFlag(String label, StringBuilder builder, boolean flag, String tag) {
        builder.append(StringTable.decodeText(label));
        builder.append(flag);
        AppLog.logDebug(tag, builder.toString());
    }
}
