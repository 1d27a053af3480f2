/*
 * Declares the view callbacks for volume, progress, frame readiness and reset, which
 * CallbackService implements.
 */
package com.meldedor.videocall.callback2;

public interface ViewListener {
	void onVolumeChanged(float volume, boolean right);
	void onProgressUpdate(int level, double ratio, boolean enabled);
	void onFrameReady(float alpha, String label, int index, boolean visible, long timestamp, float width, float height, String tag, boolean last);
	void onReset();
}
