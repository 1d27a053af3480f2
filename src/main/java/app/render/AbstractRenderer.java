/*
 * Renders frames for a single-input node on its own MediaThread, named after the node. Frames
 * reach the input pin and go into pooled RenderAction objects. These are posted to that thread,
 * where the subclass's renderFrame draws them; subclasses also supply the format checks and the
 * supported types. End-of-stream, flush, new-segment and stop requests each go through a
 * BlockingAction bound to the same thread. The thread starts in doPrepare and stops in
 * releaseResources. segmentTime is written by the new-segment action and read by receiveFrame,
 * which stamps each render action with it.
 */
package app.render;

import app.media.clock.AudioTimeUtil;
import app.media.clock.ReadyLatch;
import app.media.clock.Timestamp;
import app.media3.MediaThread;
import app.media3.StreamFormat;
import app.util.ClearTask;
import audio.node.ProcessorNode;
import config.ConfigListener;
import graph.core.FrameBuffer;
import graph.core.MediaInfo;
import graph.core.Pin;
import graph.core.PinConnectResult;
import graph.core.ResultTask;
import media.action.ActionPool;
import media.action.BlockingAction;
import status.StatusCode;
import video.VideoFormat;

import java.util.Vector;

public abstract class AbstractRenderer extends BaseRenderer {
	/**
	 * Runs the owner's onEndOfStream hook and reports its boolean as the result; endOfStream
	 * starts true, so the result is true even before any run.
	 */
	public static final class EndOfStreamAction implements ResultTask, ConfigListener {
		public final AbstractRenderer owner;
		public boolean endOfStream;

		public EndOfStreamAction(final AbstractRenderer owner) {
			this.endOfStream = true;
			this.owner = owner;
		}

		@Override
		public String getName() {
			return "EndOfStreamAction";
		}

		@Override
		public Object getResult() {
			return this.endOfStream;
		}

		@Override
		public void run() {
			this.endOfStream = this.owner.onEndOfStream();
		}
	}
	/**
	 * Cancels the owner's pooled render actions; both the constructor and run set done to true, so
	 * the result is always true.
	 */
	public static final class FlushAction implements ResultTask, ConfigListener {
		public final AbstractRenderer owner;
		public boolean done;

		public FlushAction(final AbstractRenderer owner) {
			this.done = true;
			this.owner = owner;
		}

		@Override
		public String getName() {
			return "FlushAction";
		}

		@Override
		public Object getResult() {
			return this.done;
		}

		@Override
		public void run() {
			this.owner.flushActions();
			this.done = true;
		}
	}
	/**
	 * The caller writes segmentTime first, then run copies it into the owner's segmentTime on
	 * whichever thread executes the action; the result is always true.
	 */
	public static final class NewSegmentAction implements ResultTask, ConfigListener {
		public final Timestamp segmentTime;
		public final AbstractRenderer owner;
		public boolean done;

		public NewSegmentAction(final AbstractRenderer owner) {
			this.segmentTime = new Timestamp(0L);
			this.done = true;
			this.owner = owner;
		}

		@Override
		public String getName() {
			return "NewSegmentAction";
		}

		@Override
		public Object getResult() {
			return this.done;
		}

		@Override
		public void run() {
			this.owner.segmentTime.nanos = this.segmentTime.nanos;
			this.done = true;
		}
	}
	/**
	 * result stays null until run sets it to SUCCESS; doStop reads it only after running the
	 * action.
	 */
	public static final class StopAction implements ResultTask, ConfigListener {
		public final AbstractRenderer owner;
		public StatusCode result;

		public StopAction(final AbstractRenderer owner) {
			this.owner = owner;
		}

		@Override
		public String getName() {
			return "StopAction";
		}

		@Override
		public Object getResult() {
			return this.result;
		}

		@Override
		public void run() {
			this.result = StatusCode.SUCCESS;
		}
	}

	/**
	 * Pooled unit of rendering that holds one frame for the owner's renderFrame. The outcome of
	 * that call stays in result, and receiveFrame checks it when it next obtains this object from
	 * the pool.
	 */
	public static final class RenderAction extends ActionPool.PooledAction {

		/**
		 * Builds render actions bound to the owning renderer for the ActionPool.
		 */
		public static final class RenderActionFactory implements ActionPool.Factory, ConfigListener {
			public final AbstractRenderer owner;

			public RenderActionFactory(final AbstractRenderer owner) {
				this.owner = owner;
			}

			@Override
			public ActionPool.PooledAction create() {
				return new RenderAction(this.owner);
			}
		}
		public final AbstractRenderer owner;

		public FrameBuffer frame;

		public final Timestamp frameTime;

		public MediaInfo result;

		public RenderAction(final AbstractRenderer owner) {
			this.frameTime = new Timestamp(0L);
			// Starts as SUCCESS so a newly built action does not make receiveFrame report an
			// error.
			this.result = StatusCode.SUCCESS;
			this.owner = owner;
		}

		@Override
		public void onSkipped() {
			// Releases the frame and drops the reference so the pooled object no longer holds it.
			this.frame.release();
			this.frame = null;
		}

		@Override
		public void execute() {
			this.result = this.owner.renderFrame(this.frame);
		}

		@Override
		public String getName() {
			return "RenderAction";
		}

		@Override
		public Object getResult() {
			return this.result;
		}
	}
	/**
	 * Forwards each pin callback to the owning renderer. Frames go to receiveFrame, isReady to
	 * receiveFlush and accept to receiveNewSegment. isFull runs the end-of-stream action, and
	 * format queries go to the subclass's format methods.
	 */
	public static final class RenderInputPin extends ProcessorNode {
		public final AbstractRenderer owner;
		public StreamFormat currentSample;
		public RenderInputPin(final AbstractRenderer owner) {
			super(owner);
			this.owner = owner;
		}
		@Override
		public boolean isFull() {
			final BlockingAction action = this.owner.endOfStreamAction;
			action.run();
			return (boolean)action.getResult();
		}
		@Override
		public int getAlignment() {
			return this.owner.getBufferSize(this.currentSample);
		}
		@Override
		public PinConnectResult checkFormat(final StreamFormat type) {
			return this.owner.checkMediaType(type);
		}
		@Override
		public Vector<StreamFormat> getFormats() {
			return this.owner.getSupportedTypes();
		}
		@Override
		public void setMediaFormat(final StreamFormat type) {
			// currentSample feeds getSize and getAlignment; mediaFormat is the inherited field
			// that attachPin passes to the hook.
			this.currentSample = type;
			this.mediaFormat = type;
		}
		@Override
		public MediaInfo processBuffer(final FrameBuffer frame) {
			return this.owner.receiveFrame(frame);
		}
		@Override
		public int getSize() {
			return this.owner.computeBufferSize(this.currentSample);
		}
		@Override
		public boolean isReady() {
			return this.owner.receiveFlush();
		}
		@Override
		public boolean accept(final Timestamp time) {
			return this.owner.receiveNewSegment(time);
		}
		@Override
		public boolean attachPin(final boolean connected, final Pin.OutputPin pin) {
			final StreamFormat type = this.mediaFormat;
			// The hook sees the format and flag before the base class applies the connection
			// change.
			this.owner.onFrameReleased(type, connected);
			super.attachPin(connected, pin);
			return connected;
		}
	}
	public final ActionPool renderActions;
	public final RenderInputPin inputPin;
	public final Timestamp segmentTime;
	public final MediaThread queue;
	public final BlockingAction endOfStreamAction;
	public final BlockingAction flushAction;
	public final BlockingAction newSegmentAction;
	public final BlockingAction stopAction;

	public AbstractRenderer(final String streamName) {
		super(streamName);
		this.renderActions = new ActionPool(new RenderAction.RenderActionFactory(this));
		this.inputPin = new RenderInputPin(this);
		this.segmentTime = new Timestamp(0L);
		this.queue = new MediaThread(this.nodeName);
		// All four control actions are bound to this renderer's own queue, the same thread that
		// executes posted render actions.
		this.endOfStreamAction = new BlockingAction("EndOfStreamAction", this.queue, new EndOfStreamAction(this), false);
		this.flushAction = new BlockingAction("FlushAction", this.queue, new FlushAction(this), false);
		this.newSegmentAction = new BlockingAction("NewSegmentAction", this.queue, new NewSegmentAction(this), false);
		this.stopAction = new BlockingAction("StopAction", this.queue, new StopAction(this), false);
	}

	@Override
	public MediaInfo releaseResources() {
		this.queue.stopThread();
		return StatusCode.SUCCESS;
	}

	@Override
	public MediaInfo doPrepare() {
		// Clears pooled actions and the segment time left from an earlier run before the queue
		// starts taking work.
		this.renderActions.reset();
		this.segmentTime.nanos = 0L;
		this.queue.start();
		return StatusCode.SUCCESS;
	}

	@Override
	public MediaInfo doStop(final ReadyLatch sync) {
		// Pending renders are cancelled first, and a paused queue is resumed so it can run the
		// stop action posted to it.
		this.renderActions.cancelAll();
		if (this.queue.isPausing()) {
			this.queue.resumeThread();
		}
		final BlockingAction action = this.stopAction;
		action.run();
		final MediaInfo result = (MediaInfo)action.getResult();
		// A result whose isKeyFrame() is false is returned unchanged, otherwise SUCCESS; the latch
		// is signalled on both paths.
		if (!result.isKeyFrame()) {
			sync.arrive(this);
			return result;
		}
		sync.arrive(this);
		return StatusCode.SUCCESS;
	}

	/**
	 * Default end-of-stream hook, run by EndOfStreamAction; the value it returns is what the input
	 * pin's isFull gives back.
	 */
	public boolean onEndOfStream() {
		return true;
	}

	/**
	 * Hook called by the input pin before a connection change, with the current format and the
	 * connected flag; it does nothing by default.
	 */
	public void onFrameReleased(final StreamFormat type, final boolean hasSample) {
	}

	/**
	 * The time is written into the action before it runs, so the copy into segmentTime is made by
	 * the action itself.
	 */
	public boolean receiveNewSegment(final Timestamp time) {
		final BlockingAction action = this.newSegmentAction;
		((NewSegmentAction)action.wrapper.action).segmentTime.nanos = time.nanos;
		action.run();
		return (Boolean)action.getResult();
	}

	public MediaInfo receiveFrame(final FrameBuffer frame) {
		// The pooled action still carries the result of its last renderFrame call, which is
		// checked before reuse.
		final RenderAction action = (RenderAction)this.renderActions.obtain();
		final MediaInfo result = action.result;
		// A failed render is reported once, on the next incoming frame.
		if (!result.isKeyFrame()) {
			// Reset so the same error is not returned twice; the frame is released because it will
			// not be rendered, and the action goes straight back to the pool.
			action.result = StatusCode.SUCCESS;
			frame.release();
			this.renderActions.recycle(action);
			return result;
		}
		action.frame = frame;
		// Each render is stamped with the segment start that is current when its frame arrives.
		action.frameTime.nanos = this.segmentTime.nanos;
		this.queue.postTask(action);
		return StatusCode.SUCCESS;
	}

	/**
	 * Byte size reported by the pin's getSize. Audio gets 50 ms' worth in the stream's audio
	 * format. Video gets three bytes per pixel, so 1280x720 gives 2,764,800. Any other major type
	 * gives 0.
	 */
	public int computeBufferSize(final StreamFormat type) {
		final StreamFormat.MediaType majorType = type.majorType;
		if (majorType == StreamFormat.MediaType.AUDIO) {
			return (int)AudioTimeUtil.timeToBytes(Timestamp.fromMillis(50L), type.audioFormat);
		}
		if (majorType == StreamFormat.MediaType.VIDEO) {
			final VideoFormat videoFormat = type.videoFormat;
			return videoFormat.width * videoFormat.height * 3;
		}
		return 0;
	}

	public boolean receiveFlush() {
		ClearTask.logError(this.nodeName, "receiveFlush");
		final BlockingAction action = this.flushAction;
		action.run();
		return (Boolean)action.getResult();
	}

	@Override
	public final int getInputCount() {
		return 1;
	}

	@Override
	public final Pin getPinAt(final int index) {
		// There is only one input; any index other than 0 gives null.
		if (index != 0) {
			return null;
		}
		return this.inputPin;
	}

	public abstract PinConnectResult checkMediaType(final StreamFormat type);

	public abstract MediaInfo renderFrame(final FrameBuffer frame);

	public abstract Vector<StreamFormat> getSupportedTypes();

	/**
	 * Default value reported as the input pin's alignment; subclasses may override it.
	 */
	public int getBufferSize(final StreamFormat type) {
		return 4;
	}

	/**
	 * Called by FlushAction on the queue thread to cancel the render actions held by the pool.
	 */
	public void flushActions() {
		this.renderActions.cancelAll();
	}
}
