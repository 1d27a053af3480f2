package app.flags;

/**
 * Switches of the login screen (LoginActivity): whether the user must tick the agreement before
 * signing in, and whether the phone login entry is shown. Nothing sets them yet.
 */
public final class LoginFlags {
    public static boolean needAgreement = true;

    public static boolean showPhoneLogin;

    private LoginFlags() {
    }
}
