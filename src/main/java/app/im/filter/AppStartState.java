/*
 * Holds a volatile SDK-ready flag and the time this class was first initialised.
 */
package app.im.filter;

public final class AppStartState {
   public static volatile boolean sdkReady;
   public static long startTimeMillis;

   static {
      startTimeMillis = System.currentTimeMillis();
   }
}
