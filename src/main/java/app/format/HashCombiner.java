package app.format;

import app.crypto.StringTable;

/** Builder steps of the models' toString texts. */
public final class HashCombiner {
    private HashCombiner() {}

    /** Appends the value, then the label of the next field. */
    public static void appendIntField(StringBuilder sb, int value, String key) {
        sb.append(value).append(StringTable.decodeText(key));
    }

    /** Appends the list, then the label of the next field. */
    public static void appendListField(StringBuilder sb, java.util.List<?> list, String key) {
        sb.append(list).append(StringTable.decodeText(key));
    }
}
