package checks;

/**
 * Argument checks (login/LoginManager checks the Facebook application id before handing it to the SDK).
 */
public final class ArgumentChecks {
    private ArgumentChecks() {}

    /** Throws IllegalArgumentException naming [name] when [value] is null or empty. */
    public static void checkParameter(String value, String name) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(name);
        }
    }
}
