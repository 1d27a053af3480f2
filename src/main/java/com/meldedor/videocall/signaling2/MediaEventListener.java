/*
 * Declares five media callbacks, named for audio level, bitrate, connection, quality and video
 * mute, which CallSignalingService answers with fixed helper calls.
 */
package com.meldedor.videocall.signaling2;

public interface MediaEventListener {
   void onAudioLevelChanged(float level, double first, int count, double second, int extra);

   void onBitrateChanged(long time, int count, float ratio, boolean flag, double first, int extra, double second, double third);

   void onCallConnected(String text, int count, double first, double second, double third);

   void onCallQualityChanged(long time, int count, float ratio, boolean flag, float scale, int extra, float offset, boolean enabled);

   void onVideoMuted(boolean muted);
}
