package textfields;

import app.crypto.StringTable;

/** Appends a model's fields for its toString text. */
public final class StringFieldAppender {
    private StringFieldAppender() {}

    /** Appends the value, then the decoded label of the next field. */
    public static void appendStringField(StringBuilder builder, Object value, String label) {
        builder.append(value);
        builder.append(StringTable.decodeText(label));
    }
}
