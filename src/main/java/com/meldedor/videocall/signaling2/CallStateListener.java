/*
 * Declares eight callbacks named for call events, from session start and peers joining or leaving
 * to reconnects, timeouts and call end; CallSignalingService implements all of them.
 */
package com.meldedor.videocall.signaling2;

public interface CallStateListener {
   void onCallEnded();

   void onCallTimeout(float ratio, long time);

   void onMediaStateChanged(long time, float ratio, int count);

   void onPeerJoined(String text, boolean flag);

   void onPeerLeft(long time, String text, boolean flag);

   void onReconnecting(boolean flag, long start, long end, float ratio);

   /**
    * CallSignalingService's implementation reads none of these nine parameters.
    */
   void onRemoteStreamAdded(String first, int count, float ratio, boolean flag, int extra, String second, long time, float scale, String third);

   void onSessionStarted(long time, float ratio, boolean flag, String text, long duration, double value);
}
