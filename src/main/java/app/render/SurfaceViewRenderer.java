/*
 * Renders video frames to an Android Surface through EGL. The input pin accepts only
 * VIDEO/SURFACE_WINDOW formats that carry a ThreadBinding with a thread, and its allocator stamps
 * each buffer it hands out with the current surface. SurfaceHolder callbacks go through
 * updateSurface, which runs applySurface on the bound media thread via a BlockingAction, or
 * directly when the pin is unconnected or the state is released. surfaceLock guards surface, and
 * surfaceAvailable flags a change that the next allocated buffer consumes. process sets the EGL
 * presentation time, swaps buffers, counts the frame for FrameStatsReporter and releases the
 * frame.
 */
package app.render;

import android.opengl.EGLExt;
import android.view.Surface;
import android.view.SurfaceHolder;
import app.media.clock.ReadyLatch;
import app.media3.MediaThread;
import app.media3.ResultCode;
import app.media3.StreamFormat;
import app.media3.ThreadBinding;
import app.stats4.FrameStatsReporter;
import app.util.ClearTask;
import audio.node.NodeBase;
import config.ConfigListener;
import egl.EglWindowSurface;
import gl.RenderTarget;
import graph.core.BufferAllocator;
import graph.core.FrameBuffer;
import graph.core.MediaInfo;
import graph.core.Pin;
import graph.core.PinConnectResult;
import graph.core.Pipeline;
import graph.core.ResultTask;
import media.action.BlockingAction;
import media.action.BaseAction;
import playback.SurfaceListener;
import buffer.DefaultAllocator;
import app.graph.ModuleRegistry;
import status.StatusCode;
import surface.SurfaceFrame;

import java.util.ArrayList;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SurfaceViewRenderer extends SingleStreamRenderer implements SurfaceHolder.Callback {
	/**
	 * Carries a surface into applySurface on the media thread; updateSurface sets the surface
	 * after construction and before the action runs.
	 */
	public static final class UpdateSurfaceAction implements ResultTask, ConfigListener {
		public final SurfaceViewRenderer owner;

		public Surface surface;

		public UpdateSurfaceAction(final SurfaceViewRenderer owner) {
			this.surface = null;
			this.owner = owner;
		}

		@Override
		public String getName() {
			return "BlockingUpdateSurfaceAction";
		}

		@Override
		public Object getResult() {
			// No result value; the task is run only for its side effect on the owner.
			return null;
		}

		@Override
		public void run() {
			this.owner.applySurface(this.surface);
		}
	}
	public static final class SurfaceCounters implements FrameStatsReporter.ReportSink, ConfigListener {

		public int frameTotal;
		public int sampleCount;
	}

	public static final class SurfaceRequestFactory extends DefaultAllocator {
		public final SurfaceViewRenderer owner;

		public SurfaceRequestFactory(final SurfaceViewRenderer owner) {
			this.owner = owner;
		}

		@Override
		public synchronized FrameBuffer get() {
			final FrameBuffer buffer = super.get();
			if (buffer == null) {
				return null;
			}
			// Each pool buffer gets its own SurfaceFrame the first time it is handed out; the
			// surface is refreshed below each time the buffer is reused.
			if (buffer instanceof Slot && ((Slot)buffer).listener == null) {
				((Slot)buffer).listener = new SurfaceFrame();
			}
			final SurfaceFrame data = (SurfaceFrame)buffer.getListener();
			synchronized (this.owner.surfaceLock) {
				// getSurface takes surfaceLock again; Java monitors are reentrant, so this nested
				// lock does not block.
				data.surface = SurfaceViewRenderer.getSurface(this.owner);
				// getAndSet(false) makes only the first buffer allocated after applySurface report
				// a change: applySurface followed by two get calls gives true, then false.
				data.surfaceChanged = this.owner.surfaceAvailable.getAndSet(false);
			}
			synchronized (this.owner.surfaceLock) {
			}
			data.width = 0;
			this.owner.awaitSurfaceLock();
			data.height = 0;

			return buffer;
		}
	}

	public static final class SurfaceOfferHandler extends SingleStreamRenderer.SingleStreamPin {
		public final SurfaceViewRenderer owner;

		public SurfaceOfferHandler(final SurfaceViewRenderer owner) {
			super(owner);
			this.owner = owner;
		}

		@Override
		public PinConnectResult checkFormat(final StreamFormat type) {
			final Object data = type.extraFormat;
			// Formats lacking a ThreadBinding with a thread are refused, because updateSurface
			// posts surface changes to that thread.
			if (data == null || !(data instanceof ThreadBinding) || ((ThreadBinding)data).thread == null) {
				return PinConnectResult.EXTRA_DATA_NOT_OFFER;
			}
			return super.checkFormat(type);
		}

		@Override
		public BufferAllocator createAllocator(final StreamFormat type) {
			// Each call builds a new factory bound to the owning renderer.
			final SurfaceRequestFactory factory = new SurfaceRequestFactory(this.owner);
			factory.attachPin(type);
			return factory;
		}
	}
	public static final class DeviceErrorResult extends ResultCode {

		/**
		 * Shared result that process returns when swapBuffers fails.
		 */
		public static final DeviceErrorResult DEVICE_ERROR;

		static {
			DEVICE_ERROR = new DeviceErrorResult(StatusCode.DEVICE_ERROR);
		}

		public DeviceErrorResult(final StatusCode result) {
			// The module id comes from the registry, keyed by this renderer's class name.
			super(result, ModuleRegistry.INSTANCE.getModuleId(SurfaceViewRenderer.class.getName()), (short)1, (short)0);
		}
	}
	public final SurfaceOfferHandler inputPin;
	public final ArrayList<SurfaceListener> listeners;
	public final FrameStatsReporter pipeline;
	public volatile Surface surface;
	public final Object surfaceLock;
	/**
	 * Starts true, so the first buffer allocated reports a changed surface.
	 */
	public final AtomicBoolean surfaceAvailable;

	public SurfaceViewRenderer(final String instanceName) {
		super(instanceName);
		this.inputPin = new SurfaceOfferHandler(this);
		(this.pipeline = new FrameStatsReporter(instanceName)).callback = new SurfaceCounters();
		this.listeners = new ArrayList<SurfaceListener>();
		this.surfaceLock = new Object();
		this.surfaceAvailable = new AtomicBoolean(true);
	}

	public static Surface getSurface(final SurfaceViewRenderer owner) {
		synchronized (owner.surfaceLock) {
			return owner.surface;
		}
	}

	@Override
	public PinConnectResult connect(final StreamFormat type) {
		if (type.majorType != StreamFormat.MediaType.VIDEO) {
			return PinConnectResult.MAJOR_TYPE_NOT_MATCHED;
		}
		if (type.subType != StreamFormat.MediaSubType.SURFACE_WINDOW) {
			return PinConnectResult.SUB_TYPE_NOT_MATCHED;
		}
		return PinConnectResult.CONNECTED_SUCCESS;
	}

	@Override
	public MediaInfo doStop(final ReadyLatch sync) {
		final FrameStatsReporter pipeline = this.pipeline;
		if (pipeline.enabled) {
			final BaseAction task = pipeline.task;
			if (task != null) {
				task.cancel();
			}
		}
		sync.arrive(this);
		return StatusCode.SUCCESS;
	}

	@Override
	public MediaInfo doStart(final ReadyLatch sync) {
		final FrameStatsReporter pipeline = this.pipeline;
		if (pipeline.enabled) {
			final MediaThread thread = pipeline.executor;
			thread.start();
			// The counter is reset before the first sample is posted, and the task reference is
			// kept so doStop can cancel it.
			pipeline.frameCount.set(0);
			thread.postDelayedTask(pipeline.task = new FrameStatsReporter.FrameCountTask(pipeline), FrameStatsReporter.SAMPLE_INTERVAL);
		}
		sync.arrive(this);
		return StatusCode.SUCCESS;
	}

	public void updateSurface(final Surface surface) {
		final NodeBase list = this.inputPin;
		// With no connected pin, or after release, there is no bound thread to post to, so the
		// surface is applied on the caller's thread.
		if (!list.isConnected()) {
			ClearTask.logError("SurfaceViewRenderer", "input pin not connected, can not set surfaceView");
			this.applySurface(surface);
			return;
		}
		if (this.state == Pipeline.PipelineState.STATE_RELEASE) {
			ClearTask.logError("SurfaceViewRenderer", "state is stopped or release, can not set surfaceView");
			this.applySurface(surface);
			return;
		}
		// The cast relies on the connected format carrying a ThreadBinding, which checkFormat
		// requires.
		final ThreadBinding binding = (ThreadBinding)list.mediaFormat.extraFormat;
		final BlockingAction action = new BlockingAction("BlockingUpdateSurfaceAction", binding.thread, new UpdateSurfaceAction(this), true);
		((UpdateSurfaceAction)action.wrapper.action).surface = surface;
		action.run();
	}

	public void awaitSurfaceLock() {
		synchronized (this.surfaceLock) {
		}
	}

	public void applySurface(final Surface surface) {
		boolean hasSurface = false;
		// surface and the change flag are set together under the lock, so the allocator reads a
		// consistent pair.
		synchronized (this.surfaceLock) {
			this.surface = surface;
			this.surfaceAvailable.set(true);
			if (this.surface != null) {
				hasSurface = true;
			}
		}
		// Listeners are reached only for a non-null surface; a null from surfaceDestroyed just
		// clears the stored one.
		if (this.listeners.isEmpty() || !hasSurface) {
			return;
		}
		final int size = this.listeners.size();
		if (size <= 0) {
			return;
		}
		this.listeners.get(0);
		throw null;
	}

	@Override
	public MediaInfo process(final FrameBuffer frame) {
		try {
			final RenderTarget binding = ((SurfaceFrame)frame.getListener()).target;
			final long timestamp = frame.getTimestamp().nanos;
			final EglWindowSurface eglSurface = (EglWindowSurface)binding.windowSurface;
			// The frame timestamp in nanoseconds is passed as the presentation time for the next
			// swap.
			EGLExt.eglPresentationTimeANDROID(eglSurface.core.display, eglSurface.surface, timestamp);
			final boolean swap = binding.swapBuffers();
			// The frame is counted whether or not the swap succeeds.
			this.pipeline.frameCount.incrementAndGet();
			if (!swap) {
				ClearTask.logWarning("SurfaceViewRenderer", "doRender failed");
				return DeviceErrorResult.DEVICE_ERROR;
			}
			return StatusCode.SUCCESS;
		}
		finally {
			// The frame is released on success, on swap failure and on any exception.
			frame.release();
		}
	}

	@Override
	public Pin getPinAt(final int index) {
		// The renderer exposes a single pin, at index 0.
		if (index != 0) {
			return null;
		}
		return this.inputPin;
	}

	@Override
	public MediaInfo releaseResources() {
		return StatusCode.SUCCESS;
	}
	@Override
	public void surfaceCreated(final SurfaceHolder holder) {
	}

	@Override
	public void surfaceChanged(final SurfaceHolder holder, final int format, final int width, final int height) {
		final Surface surface = holder.getSurface();
		this.updateSurface(surface);
	}

	@Override
	public void surfaceDestroyed(final SurfaceHolder holder) {
		this.updateSurface(null);
	}

	@Override
	public Vector<StreamFormat> getFormats() {
		return null;
	}
}
