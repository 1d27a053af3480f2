/*
 * Callbacks for stream state, incoming messages, call start and end, and volume changes.
 */
package com.meldedor.videocall.diagnostics2.ui.call.stream.session;

public interface StreamListener {

	public void onStreamStateChanged(boolean availability);
	
	public void onMessageReceived(String receivedMessage, long timestamp);

	public void onCallStarted();
	 
	public void onVolumeChanged(double value, float savedBrightnessValue);
	
	public void onCallEnded();

}
