/*
 * Builds a static string from an empty char array once, at class load.
 */
package app.text3;

public final class EmptyHolder {
   public static String text;

   static {
      char[] chars = new char[0];
      text = new String(chars);
   }
}
