/*
 * Declares three audio callbacks that an implementer must all supply: level with mute flag, format
 * details, and gain while muted.
 */
package com.meldedor.videocall.call.ui2;

public interface AudioEventListener {
  void onAudioLevel(double level, boolean muted, int sampleRate, int bitrate);
  void onAudioFormat(double bufferMs, long sampleRate, float drift, String codec, String channel, String sink);
  void onAudioMuted(double gain, float deviceLevel, long sampleRate, boolean stereo);
}
