/*
 * Receives frame metrics and replays them into per-reporter FrameWindow aggregators on the looper
 * of a shared background HandlerThread. addTarget registers a reporter with its own window. Each
 * callback is posted to the handler, then recorded under the collector's monitor into the window
 * stored under the source name, if any, and into every registered target window.
 */
package frame;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.FrameMetrics;

import monitor.FrameMetricsListener;
import frames.FrameStatsListener;
import utils.CommonUtils;
import util.HandlerHolder;

import java.util.HashMap;

public final class FrameMetricsCollector implements FrameMetricsListener {
	public final Handler handler;
	public final HashMap<String, FrameWindow> byName;
	public final HashMap<FrameStatsListener, FrameWindow> byTarget;

	public final synchronized void addTarget(CommonUtils reporter){
		FrameWindow window = new FrameWindow(reporter);
		this.byTarget.put(reporter, window);
	}
	public FrameMetricsCollector() {

		HandlerThread handlerThread;
		synchronized (HandlerHolder.LOCK) {
			handlerThread = HandlerHolder.handlerThread.getValue();
		}
		Looper looper = handlerThread.getLooper();
		this.handler = new Handler(looper);
		this.byName = new HashMap<>();
		this.byTarget = new HashMap<>();

	}

	@Override
	public final void onFrameMetricsAvailable(String source, FrameMetrics metrics, float durationMs, float intervalNs) {
		this.handler.post((Runnable)(new Runnable() {


			@Override
			public void run() {
				String key = source;
				// This is the same monitor that addTarget holds, so registrations cannot change
				// the maps while they are being read here.
				synchronized(FrameMetricsCollector.this){
					FrameWindow window = byName.get(key);
					if(null!=window){
						window.record(source,metrics,durationMs,intervalNs);
					}
					for (FrameWindow target : byTarget.values()) {
						target.record(source,metrics,durationMs,intervalNs);
					}

				}

			}

		}));
	}
}
