/*
 * Declares nine connection and state callbacks that DiagnosticsService implements by ignoring
 * their arguments and calling helpers with constants; none of them overrides a Service method, so
 * only code holding this interface invokes them.
 */
package com.meldedor.videocall.call;

public interface StateListener {

	void onStart();

	void onStop(long shadow, boolean mode, double port, long token, int host,
			String user, float question);

	void onPause(int token, double hint);

	void onResume(long tag, float server);

	void onConnect(boolean layout, String error, float accuracy,
			double shadow, double mode, boolean latency, String context,
			String server, String color);

	void onDisconnect(boolean accuracy, float question, boolean hint,
			long loss, double window);

	void onMessage(String context, long threshold, long hint, long shadow);
	
	void onError(boolean capacity, int timeout);
	
	void onRetry(double window, int window2, boolean capacity, String port);

}
