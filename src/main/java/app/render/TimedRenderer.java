/*
 * Audio renderer that also serves as a clock and progress source. For each frame it sets its clock
 * to the frame's end time and pushes that clock to clock listeners before rendering. It then
 * reports progress only when the render result's isKeyFrame() is true. End of stream tells every
 * progress listener that playback is complete.
 */
package app.render;

import app.media.clock.Timestamp;
import graph.core.FrameBuffer;
import graph.core.MediaInfo;
import java.util.ArrayList;
import playback.ClockListener;
import playback.ClockSource;
import playback.ProgressListener;
import playback.ProgressSource;

public final class TimedRenderer extends AudioRenderPlayer implements ProgressSource, ClockSource {
	public final ArrayList<ProgressListener> frameListeners;
	public final ArrayList<ClockListener> segmentListeners;

	public final Timestamp clock;

	public TimedRenderer(final String instanceName) {
		super(instanceName);
		this.frameListeners = new ArrayList<ProgressListener>(2);
		this.segmentListeners = new ArrayList<ClockListener>(2);
		this.clock = new Timestamp(0L);
	}

	@Override
	public MediaInfo doPrepare() {
		this.clock.nanos = 0L;
		return super.doPrepare();
	}

	@Override
	public MediaInfo renderFrame(final FrameBuffer frame) {
		this.clock.nanos = frame.getTimestamp().nanos;
		// A frame at timestamp t with duration d leaves the clock at t + d, the time that frame
		// ends.
		this.clock.add(frame.getDuration());
		for (int i = 0; i < this.segmentListeners.size(); ++i) {
			// Every listener receives the same Timestamp object, which the next frame overwrites.
			this.segmentListeners.get(i).updateClock(this.clock);
		}
		final MediaInfo result = super.renderFrame(frame);
		if (result.isKeyFrame()) {
			for (int i = 0; i < this.frameListeners.size(); ++i) {
				this.frameListeners.get(i).onProgress(this.clock);
			}
		}
		return result;
	}

	@Override
	public boolean onEndOfStream() {
		for (int i = 0; i < this.frameListeners.size(); ++i) {
			this.frameListeners.get(i).onComplete();
		}
		return true;
	}

	@Override
	public void addSegmentListener(final ClockListener listener) {
		this.segmentListeners.add(listener);
	}

	@Override
	public void addFrameListener(final ProgressListener listener) {
		this.frameListeners.add(listener);
	}
}
