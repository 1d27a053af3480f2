/*
 * Declares five abstract callbacks for microphone, camera, bitrate, speaker and device changes;
 * CallMediaService implements all five alongside its other two listener interfaces.
 */
package com.meldedor.videocall.media;

public interface UiListener {
      void onMicStateChanged(float videoRotation, String peerId,
                             int maxBitrateKbps, double encodingComplexity,
                             float bitrateKbps);

      void onCameraSwitched();

      void onBitrateChanged(float currentTime, boolean isAdaptive,
                            String receiverCount, float width,
                            int codecName, int CameraIn, String isPaused);

      void onSpeakerStateChanged(boolean fps, boolean videoDecoderImplementation);

      void onDeviceChanged(double remoteAudioFrames);
}
