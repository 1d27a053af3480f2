package messages;

import activity.StringHelper;

/** Message texts built around a class name ("Need impl " + name + " interface"). */
public final class MessageFormatter {
    private MessageFormatter() {}

    /** Appends the class's name and the suffix to the builder and returns the text. */
    public static String withClassName(Class<?> clazz, StringBuilder builder, String suffix) {
        return StringHelper.appendClassName(clazz, builder, suffix);
    }
}
