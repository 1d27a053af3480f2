package app.text;

/** Small steps of the records' toString builders: a value, then the text after it. */
public final class BuilderUtils {
    private BuilderUtils() {}

    public static void appendIntThen(StringBuilder builder, int value, String text) {
        builder.append(value).append(text);
    }

    public static void appendFlag(StringBuilder builder, boolean value, String text) {
        builder.append(value).append(text);
    }

    public static void appendIntAndString(StringBuilder builder, int value, String text) {
        builder.append(value).append(text);
    }

    public static void appendIntAndKey(StringBuilder builder, int value, String text) {
        builder.append(value).append(text);
    }
}
