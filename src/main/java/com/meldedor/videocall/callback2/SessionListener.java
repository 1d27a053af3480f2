/*
 * Declares the session callbacks for begin, idle, error, retry, seek and finish. CallbackService
 * implements all six, and the interface itself sets no order between them.
 */
package com.meldedor.videocall.callback2;

public interface SessionListener {
	void onBegin(long startTime, boolean audio, boolean video, boolean muted, String label, long timeout, boolean retry, double latitude, double longitude);
	void onIdle();
	void onError(double code, int attempt, double delay, String message, float weight, int level);
	void onFinish();
	void onRetry(String reason, boolean force, double delay, float weight, int attempt, double factor, long timeout, String tag);
	void onSeek(int position, long duration, int step, float speed);
}
