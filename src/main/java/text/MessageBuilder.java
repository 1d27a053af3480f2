package text;

/** Builds the "Need impl X interface" messages of the AppJoint service look-ups. */
public final class MessageBuilder {
    private MessageBuilder() {
    }

    /** Appends the class's simple name and the suffix to the builder and returns its whole text. */
    public static String build(Class<?> clazz, StringBuilder builder, String suffix) {
        builder.append(clazz.getSimpleName());
        builder.append(suffix);
        return builder.toString();
    }
}
