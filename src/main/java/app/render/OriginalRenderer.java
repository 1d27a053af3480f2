/*
 * Paces audio rendering against an external clock. renderFrame blocks on the shared lock while the
 * clock position in segmentStart is behind the frame's time, unless a stop, a pending buffer
 * request or end of stream is flagged. updateClock, createBuffer, doStop and receiveFlush wake the
 * waiting thread through wakeRenderer. doPrepare resets every flag and timestamp before
 * delegating.
 */
package app.render;

import app.media.clock.ReadyLatch;
import app.media.clock.Timestamp;
import graph.core.FrameBuffer;
import graph.core.MediaInfo;
import java.util.concurrent.atomic.AtomicBoolean;
import media.action.CompositeAction;
import playback.ClockListener;

public final class OriginalRenderer extends AudioRenderPlayer implements ClockListener {
	public final AtomicBoolean endOfStream;
	public final Object lock;
	public final AtomicBoolean renderPending;
	public final Timestamp renderTime;
	public final Timestamp segmentStart;
	public final AtomicBoolean stopRequested;

	public OriginalRenderer() {
		super("OriginalRenderer");
		this.lock = new Object();
		this.stopRequested = new AtomicBoolean(false);
		this.renderPending = new AtomicBoolean(false);
		this.endOfStream = new AtomicBoolean(false);
		// The -1 sentinel is restored by doPrepare and receiveFlush.
		this.segmentStart = new Timestamp(-1L);
		this.renderTime = new Timestamp(0);
	}
	
	@Override
	public CompositeAction.SubAction createBuffer(final Timestamp position) {
		// Setting renderPending before the wake-up lets a blocked renderFrame pass instead of
		// waiting; receiveNewSegment clears it again.
		this.renderPending.set(true);
		this.wakeRenderer();
		return super.createBuffer(position);
	}
	@Override
	public void updateClock(final Timestamp newTime) {
		synchronized (this.lock) {
			this.segmentStart.nanos = newTime.nanos;
			// The renderer is not woken while the new clock position is still before the frame it
			// holds, so it keeps waiting.
			if (this.segmentStart.isBefore(this.renderTime)) {
				return;
			}
		}
		this.wakeRenderer();
	}
	@Override
	public MediaInfo doPrepare() {
		this.endOfStream.set(false);
		this.renderPending.set(false);
		this.stopRequested.set(false);
		this.segmentStart.nanos = -1L;
		this.renderTime.nanos = 0L;
		return super.doPrepare();
	}
	@Override
	public MediaInfo renderFrame(final FrameBuffer frame) {
		// renderTime is written before the lock is taken, so a concurrent updateClock compares
		// against this frame's time.
		this.renderTime.nanos = frame.getTimestamp().nanos;
		synchronized (this.lock) {
			// Hold the frame until the clock catches up or the renderer is interrupted.
			if (!this.segmentStart.isAtLeast(this.renderTime) && !this.stopRequested.get() && !this.renderPending.get() && !this.endOfStream.get()) {
				try {
					this.lock.wait(Long.MAX_VALUE);
				} catch (InterruptedException ex) {
					// The interrupt flag is restored, and the frame is then rendered anyway.
					Thread.currentThread().interrupt();
				}
			}
		}
		return super.renderFrame(frame);
	}
	@Override
	public MediaInfo doStop(final ReadyLatch latch) {
		// The flag is set before the notify, so the woken renderFrame and later calls skip the
		// wait.
		this.endOfStream.set(true);
		this.wakeRenderer();
		return super.doStop(latch);
	}
	@Override
	public boolean receiveNewSegment(final Timestamp position) {
		this.renderPending.set(false);
		return super.receiveNewSegment(position);
	}
	public void wakeRenderer() {
		synchronized (this.lock) {
			this.lock.notify();
		}
	}
	@Override
	public boolean receiveFlush() {
		// Dropping the clock position makes frames after a flush wait for a fresh updateClock.
		this.segmentStart.nanos = -1L;
		this.wakeRenderer();
		return super.receiveFlush();
	}
}
