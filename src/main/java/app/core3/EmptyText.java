/*
 * Builds one static string from an empty char array when the class loads.
 */
package app.core3;

public final class EmptyText {
   public static String text;

   static {
      char[] chars = new char[0];
      text = new String(chars);
   }
}
