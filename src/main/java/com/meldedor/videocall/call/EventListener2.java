/*
 * Declares seven callbacks for text, tick, update, refresh, progress, volume and finish events;
 * DiagnosticsService implements each and ignores any arguments, calling its helpers with fixed
 * values.
 */
package com.meldedor.videocall.call;

public interface EventListener2 {
	
	void onTextEvent(long error, String hint, double password, boolean owner,
			int map, float loss, String question, int mode, boolean rotation);
	
	void onTick(double draft, int server);
	void onUpdate(long factor, double draft, String user, int buffer,
			String window, float server, float accuracy, float window2);

	void onRefresh();
	
	void onProgress(int accuracy);
	
	void onVolumeChanged(boolean tag, String context, boolean loss,
			String token, float server, float hint, double color);
	
	void onFinish();
}
