// Stand-in for the pay SDK's Prefs (not served): the SDK's access token once its app config is loaded.
package core;

public final class Prefs {

    public static String token;

    private Prefs() {
    }
}
