/*
 * Builds the static text field once, at class load, by running a character rotation over a source
 * string.
 */
package app.config.constants;

import unnamed.ModMath;

public final class StringConstants {
  public static String text;

  static {
    // Rotate printable ASCII characters back to their original values
    char[] chars = new char[0];
    // With a bound of zero the body is skipped, so chars keeps length zero.
    for (int index = 0; index < 0; index++) {
      int code = "".charAt(index);
      if (code <= 127 && code >= 33) {
        int shifted = ModMath.wrap(code, -33, -2, 94);
        if (shifted < 0) {
          shifted += 94;
        }
        code = shifted + 33;
      }
      chars[index] = (char) code;
    }
    text = new String(chars);
  }
}
