/*
 * Callback for a lost connection and for each received frame, which carries its length, data,
 * rates and camera and stream flags.
 */
package com.meldedor.videocall.diagnostics2.ui.call.stream.session;

public interface ConnectionListener {
	public void onConnectionLost();
	
    public void onFrameReceived(int frameLength, String frameData, double doubleInput,
                                   float brightnessValue, boolean isStreamActive,
                                   float bitrate, double frameRateConstant, boolean switchCamera, boolean receivedFrame);
}
