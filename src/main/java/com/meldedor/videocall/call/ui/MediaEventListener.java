/*
 * Defines callbacks for room, peer, track, camera, bitrate, speaker and volume events.
 * BlankActivity implements this interface together with CallEventListener. Its overrides rename
 * many parameters and ignore every value, so the names here are the only description of what each
 * argument carries.
 */
package com.meldedor.videocall.call.ui;

public interface MediaEventListener {

    void onRoomJoined(
            int roomId,
            int participantCount,
            String roomTitle,
            int mode,
            double width,
            double height,
            String roomCode
    );

    void onPeerConnected(
            long peerId,
            int displayStyle,
            boolean resetPeerState,
            long sessionId,
            int connectionQuality,
            float networkScore,
            int participantCount
    );

    /**
     * This is the only callback in this interface with no arguments. Its implementer responds with
     * a fixed series of helper calls.
     */
    void onCallEnded();

    void onBitrateChanged(int ptime, double rateControlTargetMbps);

    void onCameraSwitched(
            boolean front,
            double x,
            float y,
            long frameId,
            int frameWidth,
            int frameHeight,
            int orientation,
            boolean highlight
    );

    void onTrackAdded(
            long audioSamplesProcessed,
            long resourcePathHash,
            long fileDurationMs,
            int mediaBackend,
            boolean webrtcStack,
            float timeScale,
            long confidenceMilli,
            boolean gpuAccelerated,
            int outputMagnitude
    );

    /**
     * The eight values arrive in a fixed order that mixes float, boolean, int, double and long, so
     * implementations must match this exact signature.
     */
    void onSpeakerChanged(
            float peerVolume,
            boolean active,
            int followCandidateId,
            float confidenceFloat,
            int speaking,
            float reuseAcrossCalls,
            double confidenceThreshold,
            long frameSkipPatternHex
    );

    void onVolumeLevel(float peerVolume, int serverPeerId, double confidence);
}
