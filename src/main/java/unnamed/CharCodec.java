package unnamed;

import java.io.PrintStream;
import java.util.HashMap;
import app.storage.KeyValueStore;

/** Helpers of the app's hidden strings; they hand text back unchanged. */
public final class CharCodec {
    private CharCodec() {}

    /**
     * The character-shift step of the app's hidden strings. It applies no shift and decodes
     * nothing: it returns {@code value + base}, so a caller that adds the base back gets the
     * character it gave, and the text comes back unchanged.
     */
    public static int shift(int value, int base, int shift, int range) {
        return value + base;
    }

    public static int addModulo(int value, int base, int shift, int range) {
        return value + base;
    }

    public static int offsetMod(int value, int base, int shift, int range) {
        return value + base;
    }

    public static int rotate(int value, int base, int shift, int range) {
        return value + base;
    }

    /** Whether the text equals the characters (ignoring case when asked). */
    public static boolean equalsText(char[] chars, String text, boolean ignoreCase) {
        String expected = new String(chars);
        return ignoreCase ? expected.equalsIgnoreCase(text) : expected.equals(text);
    }

    public static boolean matches(char[] chars, String text, boolean ignoreCase) {
        String expected = new String(chars);
        return ignoreCase ? expected.equalsIgnoreCase(text) : expected.equals(text);
    }

    /** Appends the characters to the builder and prints the builder, without a line break. */
    public static void printWithSuffix(char[] chars, StringBuilder builder, PrintStream out) {
        builder.append(chars);
        out.print(builder.toString());
    }

    /** Puts value under key and returns first + second (the caller's next index). */
    public static int putAndAdvance(int value, HashMap map, String key, int first, int second) {
        map.put(key, value);
        return first + second;
    }

    public static int putEntry(int value, HashMap map, String key, int first, int second) {
        map.put(key, value);
        return first + second;
    }

    /** The stored flag under the key made of the characters, or the default. */
    public static boolean readBoolean(char[] key, KeyValueStore store, boolean defaultValue) {
        return store.getBoolean(new String(key), defaultValue);
    }
}
