/*
 * Declares eight session-level callbacks for screen sharing, a participant leaving, call timeout,
 * packet loss, network quality, room updates, recording and session resumption. All are abstract,
 * so CallMediaService, which implements this interface together with CallListener and UiListener,
 * must provide each one.
 */
package com.meldedor.videocall.media;

public interface SessionListener {
      void onScreenShared(long audioLevel, long width, double elapsed,
                          boolean isMuted, float batteryLevel, int screenshotIndex,
                          boolean isSharing, String streamId);

      void onParticipantLeft(String streamId, int timeoutMs, float packetLossRate,
                             int reconnectAttempts, int bufferSize, float muteRatio,
                             double elapsed);

      /**
       * This is the only callback here without parameters, so it carries no detail about the
       * timeout.
       */
      void onCallTimeout();

      void onPacketLost(long muteCount, long isCallActive,
                        float lateJoinRate, int peakBitrate);

      void onNetworkQualityChanged(long cpuUsage, double screenShareActive,
                                   float latency, int startTime);

      void onRoomUpdated(long minVideoDelayMs, int callConnectingState,
                         int audioDelayMs, float currentBitrate,
                         boolean squelchedPeers, boolean iceConnected);

      void onRecordingStarted(long isAddressResolved, double isPortraitMode,
                              boolean isHardwareCodec, double currentBitrate);

      /**
       * Takes seven values; the implementation in CallMediaService reads none of them.
       */
      void onSessionResumed(int qualityScore, int maxParticipants,
                            boolean isLeaving, double audioLevel,
                            int encodedWidth, long effectiveWidth, long videoRotation);
}
