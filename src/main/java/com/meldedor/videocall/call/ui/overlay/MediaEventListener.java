/*
 * Declares callbacks for media and session events such as volume, connection, stream, frame, mute,
 * retry, peer, session and recording; CallService implements every one, pairing them with the
 * CallStateListener callbacks in a single service.
 */
package com.meldedor.videocall.call.ui.overlay;

public interface MediaEventListener {
  void adjustVolume(float volume);
  
  void onConnectionUpdated(String text, long value, float factor);
  
  void onStreamOpened(String text1, String text2, boolean flag, double amount1, double amount2, float factor);
  
  void onFrameReceived(long value, float factor1, float factor2, String text);
  
  void onMuteToggled(boolean flag1, boolean flag2);
  
  void onRetryRequested(int count);
  
  void onPeerJoined(int count1, int count2, boolean flag1, long value1, String text, long value2, boolean flag2, boolean flag3);
  
  void onSessionUpdated(boolean flag1, long value, int count, String text, boolean flag2);
  
  void onRecordingChanged(String text, long value, boolean flag1, float factor, boolean flag2, boolean flag3);
}
