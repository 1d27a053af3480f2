/*
 * Declares the payload and range-change callbacks, which CallbackService implements with fixed
 * helper calls.
 */
package com.meldedor.videocall.callback2;

public interface ConnectionListener {
	void onPayload(String payload);
	void onRangeChanged(int start, long from, long to, int count, int step);
}
