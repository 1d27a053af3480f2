/*
 * Declares seven callbacks for call media events: a peer joining, a remote stream being added, a
 * received signal, audio level, video frames, volume changes and a reset. None has a default body,
 * so an implementer such as CallMediaService must define all seven, and the interface itself fixes
 * no call order.
 */
package com.meldedor.videocall.media;

public interface CallListener {
      void onPeerJoined(String peerId, float displayWidth, float displayHeight,
                        boolean isFrontCamera, boolean isPortrait,
                        long timestamp, int bandwidth, double audioLevel,
                        String label);

      void onRemoteStreamAdded(long streamSize, double codecScore,
                               String ssrc, double bitrateEstimate,
                               String codecLabel, long bandwidth,
                               boolean isVideo, int frameWidth);

      void onSignalReceived(String candidateLine, String sdpMid, double timestamp,
                            float priority, String sessionId, double elapsed,
                            String transportId, int retryCount, String signalType);

      void onAudioLevel(double noiseSuppression, String microphoneId,
                        double echoCancellationGain, double volume);

      void onVideoFrame(double exposureLevel, float focusDistance,
                        long autoFocusMode, float currentIso, int brightness);

      void onVolumeChanged(float volume);

      /**
       * Takes no arguments, so an implementer learns nothing about what is being reset.
       */
      void onReset();
}
