/*
 * Declares eight void stream callbacks that MediaEventService implements next to
 * ConnectionListener and MediaEventListener; because that class is concrete, each method added or
 * changed here has to be mirrored there.
 */
package com.meldedor.videocall.service3;

public interface StreamListener
{
    void onFrameReceived(long sync, long mediaPlayerClient, double initialDelay, int collapse, boolean watchdogTimeout, float placeholderText, double ms, String bitrate, boolean connectionTimeout);
    void onAudioLevel(double isVOD, boolean displaySettings, float min);

    void onVideoConfig(boolean connectionTimeoutMs, int container, boolean removeTextView, String width, long errorMax, float vertical, int bitrateChange, float hasBuffered);
    /**
     * onQualityChanged and onMuteChanged each take one argument, an int and a boolean
     * respectively, though both name it isLiveStream.
     */
    void onQualityChanged(int isLiveStream);
    void onMuteChanged(boolean isLiveStream);

    void onSessionInfo(double retryARTimeoutMs, String retryART, String showWatchdogFirstTime, float retryInitialDelayMs, int retryInitialDelay, double vertical, int divider, String min);
    void onBitrateChanged(float isSoundEnabled, float height, long check, long mediaError, int playerSeekbarVisbility, boolean mBound, int root, long uiHandler);

    void onStreamStats(double isVOD, long tailHTML, float retryART, double retryOnErrorDelayMs, float NetworkLowQualityCounter, long bitrate, long loadedmetadata, double height);
}
