/*
 * Declares amplitude and position callbacks; DiagnosticsService implements both without reading
 * their arguments.
 */
package com.meldedor.videocall.call;

public interface SensorListener {
	
	void onAmplitude(float quality);
	
	void onPosition(double server, double padding, double hint, double context,
			double height, int quality, double color, boolean token);
}
