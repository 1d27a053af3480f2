/*
 * Process-wide volatile on/off switch, false by default.
 */
package app.flags2;

public final class SdkFlags {
    public volatile static boolean enabled = false;
}
