package textutil;

import activity.StringHelper;

/** Texts built around a class name ("Need impl " + name + " interface"). */
public final class ClassNames {
    private ClassNames() {}

    /** Appends the class's name and the suffix to the builder and returns the text. */
    public static String describe(Class<?> clazz, StringBuilder builder, String suffix) {
        return StringHelper.appendClassName(clazz, builder, suffix);
    }
}
