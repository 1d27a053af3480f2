/*
 * Holds shared static fields. The static initializer runs once, building emptyText from a
 * zero-length char array and taking sessionKey from CommonUtils.decodeText().
 */
package app.chat2;

import app.util6.CommonUtils;

public final class Settings2 {
    public static String emptyText;
    public static int retryCount;
    public static final String sessionKey;
    public static long lastSeen;
    public static long lastUpdate;

    static {
        char[] chars = new char[0];
        emptyText = new String(chars);
        sessionKey = CommonUtils.decodeText();
    }
}
