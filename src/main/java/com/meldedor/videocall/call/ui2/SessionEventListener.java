/*
 * Declares six session callbacks for join details, resource and network stats, periodic ticks,
 * recovery, peer naming and quality changes, and an implementer must supply all six.
 */
package com.meldedor.videocall.call.ui2;

public interface SessionEventListener {
  void onSessionJoined(float durationMs, float roomRtt, String topology, float jitterMs, boolean encrypted, int participants, long sessionId);
  void onSessionStats(float bandwidthKbps, long memoryMB, long threads, double cpuLoad, String asn, long dns, String org, String ipHint);
  void onSessionTick(int elapsedSec, float peerLatency);
  void onSessionRecovered(boolean iceRestart, long reconnectMs);
  void onPeerNamed(String peerId, float uptime);
  void onQualityChanged(double mos, int score, int framesDropped);
}
