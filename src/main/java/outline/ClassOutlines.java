package outline;

/** Message pieces shared by the AppJoint service look-ups (app/dispatch/ListenerDispatcher2). */
public final class ClassOutlines {
    private ClassOutlines() {
    }

    /** builder + the class's name + suffix, e.g. "Need impl app.x.Launcher interface". */
    public static StringBuilder missingImpl(Class<?> type, StringBuilder builder, String suffix) {
        builder.append(type.getName());
        builder.append(suffix);
        return builder;
    }
}
