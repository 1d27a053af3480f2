/*
 * Declares paired start and stop callbacks for a stream, carrying rate, codec and loss figures.
 */
package com.meldedor.videocall.call.ui2;

public interface StreamEventListener {
  void onStreamStarted(int resolution, float fps, float bitrateScale, long bitrate, String container, String codec);
  void onStreamStopped(float fps, float jitter, double avgBitrate, long sent, String receiver, float packetLoss);
}
