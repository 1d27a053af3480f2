package messages;

import activity.StringHelper;

/** Error texts built around a class name ("Need impl " + name + " interface"). */
public final class ErrorMessages {
    private ErrorMessages() {}

    /** Appends the class's name and the suffix to the builder and returns the text. */
    public static String appendClass(Class<?> clazz, StringBuilder builder, String suffix) {
        return StringHelper.appendClassName(clazz, builder, suffix);
    }
}
