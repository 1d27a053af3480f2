package appender;

import app.crypto.StringTable;

/** Shared helpers of the app. */
public final class TextAppender {
    private TextAppender() {}

    /** Appends the value, then the decoded label of the next field. */
    public static void appendValueAndLabel(StringBuilder builder, Object value, String label) {
        builder.append(value);
        builder.append(StringTable.decodeText(label));
    }

    public static void appendChars(char[] chars, StringBuilder builder) {
        builder.append(chars);
    }
}
