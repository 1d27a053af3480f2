/*
 * Declares nine playback-style callbacks for progress, volume, mute, session, frame, reset, error,
 * stream-open and message events. IdleService implements all of them alongside StatusListener, and
 * none of its implementations reads its arguments, so nothing in the shown code depends on what
 * these parameters hold.
 */
package com.meldedor.videocall.service2;

public interface EventListener2 {

    void onProgressUpdate(float percent, long downloadedBytes, float speed, double elapsedSeconds);

    void onVolumeChange(float level, String mediaId, String title, int position, String album, double durationSeconds, float pitch, double bufferedSeconds, long timestampMs);

    void onMuteChanged(boolean isMuted);

    void onSessionInfo(String sessionId, boolean isHLS, double startTime, boolean isLive, double currentTime, boolean isActive, int playbackRate, String qualityLabel);

    void onFrameReady(float playbackRate, boolean isMuted, String source, int seekTime, String sessionInfo);

    void onReset();

    void onError(float errorCode, long timestampMs, String message);

    void onStreamOpened(long totalDurationMs, String sourceType, double bitrate, double fps, long remainingMs);

    void onMessage(String message, int messageId, String metadata);
}
