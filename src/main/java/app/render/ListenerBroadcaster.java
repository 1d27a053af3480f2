/*
 * Fans the muxer's completion and timestamp updates out to progress listeners, in the order they
 * were added.
 */
package app.render;

import app.media.clock.Timestamp;
import java.util.ArrayList;
import playback.ProgressListener;
import playback.ProgressSource;

public final class ListenerBroadcaster extends TranscodeMuxer implements ProgressSource {
	public final ArrayList<ProgressListener> listeners;

	public ListenerBroadcaster(final String name, final String tag, final int properties) {
		super(name, tag, properties);
		this.listeners = new ArrayList<ProgressListener>();
	}
	@Override
	public void onInnerComplete() {
		// The base completion runs first, so listeners hear of it only after it returns.
		super.onInnerComplete();
		for (int i = 0; i < this.listeners.size(); ++i) {
			this.listeners.get(i).onComplete();
		}
	}
	@Override
	public void onTimestampUpdated(final Timestamp timestamp) {
		for (int i = 0; i < this.listeners.size(); ++i) {
			this.listeners.get(i).onProgress(timestamp);
		}
	}

	@Override
	public void addFrameListener(final ProgressListener listener) {
		this.listeners.add(listener);
	}
}
