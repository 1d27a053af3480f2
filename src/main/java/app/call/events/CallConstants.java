/*
 * Holds two shared statics: a logger tag whose name is built once, when the class loads, by
 * shifting each printable character of a constant through CharMath.wrapOffset, and a raw list.
 */
package app.call.events;

import app.ui4.Logger;

import java.util.ArrayList;

import unnamed.CharMath;

public final class CallConstants {

    public static final Logger.LogTag defaultConfig;

    static {
        // Decode the tag name character by character.
        char[] chars = new char[12];
        for (int index = 0; index < 12; index++) {
            int ch = "WugtEcnnTgrq".charAt(index);
            if (ch <= 127 && ch >= 33) {
                int shifted = CharMath.wrapOffset(ch, -33, -2, 94);
                // A negative result is pulled back into range by adding 94, the width of the
                // 33..126 band, before re-basing at 33.
                if (shifted < 0) {
                    shifted += 94;
                }
                ch = shifted + 33;
            }
            chars[index] = (char) ch;
        }
        String name = new String(chars);
        defaultConfig = new Logger.LogTag(name);
    }

    public static final ArrayList pendingEvents = new ArrayList();
}
