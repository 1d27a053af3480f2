/*
 * Declares the playback, seek, buffer, session, messaging, layout, volume and rate callbacks that
 * GridActivity implements.
 */
package com.meldedor.videocall.player.grid;

public interface GridEventListener
{
	
	/**
	 * Every method returns void, so an implementation can react to an event but cannot send a
	 * result back to whoever fires it.
	 */
	public abstract void onSampleReady(double playbackSpeed, boolean isFullScreen, double bufferLevel);
	public abstract void onPlaybackTick(long timeMS, int progressPercent, float speed);
	public abstract void onSeekRequested(double seekToPercent, int bufferCount);
	public abstract void onBufferChanged(int bufferedMillis);
	public abstract void onSessionUpdated(double audioGain, boolean networkQuality, int analyticsScore, double deviceScore, String analyticsReport);
	public abstract void onMessageReceived(int messageId, String senderId, String content);
	public abstract void onLayoutChanged(int windowWidth, float scaleFactor, int aspectRatio, int rotation, double pivot);
	public abstract void onVolumeAdjusted(float volumeLevel, boolean mutedState);
	public abstract void onRateChanged(float newRate);
}
