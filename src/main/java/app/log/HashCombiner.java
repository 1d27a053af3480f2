package app.log;

import app.crypto.StringTable;

/** Builder steps of log and record texts; hidden text parts are handed back unchanged. */
public final class HashCombiner {
    private HashCombiner() {}

    /** The three texts joined, the first one given as hidden text. */
    public static String hash(String first, String second, String third) {
        return StringTable.decodeText(first) + second + third;
    }

    /** Appends the value, then the label that follows it. */
    public static void appendValue(StringBuilder sb, int value, String key) {
        sb.append(value).append(StringTable.decodeText(key));
    }
}
