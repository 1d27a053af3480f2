/*
 * Declares callbacks for call-level changes such as statistics, bitrate, camera, audio level,
 * resolution and call end; CallService implements all of them and answers each with a fixed set of
 * helper calls.
 */
package com.meldedor.videocall.call.ui.overlay;

public interface CallStateListener {
  void onStatsUpdated(long value1, long value2, long value3, int count1, double amount, int count2, long value4, float factor);
  
  void showStatus();
  
  void onBitrateChanged(boolean flag1, int count1, boolean flag2, int count2, float factor);
  
  void onCameraSwitched(int count1, int count2);
  
  void onAudioLevelChanged(float factor1, int count1, boolean flag, double amount1, int count2, float factor2, String text, double amount2);
  
  void onResolutionChanged(double amount, float factor, int count);
  
  void onCallEnded(boolean flag, String text1, long value, double amount, String text2, String text3, float factor);
}
