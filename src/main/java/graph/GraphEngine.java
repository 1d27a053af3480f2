package graph;

import app.media.clock.PinUtils;
import app.media.clock.ReadyLatch;
import app.media.clock.Timestamp;
import app.media.progress.ProgressCallback;
import app.media3.MediaThread;
import app.media3.StateMachine;
import app.player3.TranscodeManager;

import graph.core.BufferSource;
import graph.core.FilterNode;
import graph.core.Marker;
import graph.core.MediaInfo;
import graph.core.Pin;
import graph.core.PinConnectResult;
import graph.core.StateListener;

import status.StatusCode;

import java.util.ArrayList;
import java.util.Vector;
import java.util.concurrent.ConcurrentLinkedQueue;

import media.action.CompositeAction;

/**
 * Media graph of a transcoding session: holds the nodes, links their pins, and drives them
 * through prepare, start, stop and release with its own state. State changes go to listeners.
 */
public final class GraphEngine extends StateMachine implements Marker {
    /** Default detect period handed to the engine (the stuck detector's timer); a guess. */
    public static final Timestamp DEFAULT_CLOCK = Timestamp.fromSeconds(5L);

    public final MediaThread thread;
    public final String dumpDir;
    public final Timestamp detectPeriod;
    public final TranscodeManager.EngineListener engineListener;
    /** Guarded by itself: callers add under synchronized (listeners). */
    public final ArrayList<StateListener> listeners = new ArrayList<>();
    public final ArrayList<FilterNode> nodes = new ArrayList<>();
    public final StateClock stateClock = new StateClock();
    /** The session that owns this engine. */
    public Object owner;
    public ProgressCallback progressListener;
    /** Log tag of the engine (SeekTask logs under it). */
    public final String tag = getNodeName();
    /** Buffer sources asked for one buffer sub-action each on a seek, then flushed. */
    public final ArrayList<BufferSource> bufferSources = new ArrayList<>();
    /** Runs the seek's buffer sub-actions together; a null result counts as success. */
    public final CompositeAction compositeAction = new SeekAction();
    /** When set, a seek resets the stuck detector's last position. */
    public boolean flushOnSeek;
    public EngineStuckDetector stuckDetector;
    /** Entries queued after a seek; SeekTask adds and removes them. */
    public final ConcurrentLinkedQueue<Object> actionQueue = new ConcurrentLinkedQueue<>();
    public final ActionSlot actionSlot = new ActionSlot(this);

    public GraphEngine(MediaThread thread, String dumpDir, Timestamp detectPeriod, TranscodeManager.EngineListener engineListener) {
        this.thread = thread;
        this.dumpDir = dumpDir;
        this.detectPeriod = detectPeriod;
        this.engineListener = engineListener;
    }

    public void setProgressListener(ProgressCallback listener) {
        this.progressListener = listener;
    }

    public void addNode(FilterNode node) {
        nodes.add(node);
    }

    public void removeNode(FilterNode node) {
        nodes.remove(node);
    }

    /** Links an output pin to an input pin; both nodes must be in this graph. */
    public PinConnectResult connectPins(Pin.OutputPin output, Pin.InputPin input) {
        if (!nodes.contains(output.pipeline) || !nodes.contains(input.pipeline)) {
            return PinConnectResult.NODE_NOT_IN_GRAPH;
        }
        return output.connect(input);
    }

    /**
     * Links the first free output of source to the first free input of target that accept each
     * other; otherwise returns the last failure.
     */
    public PinConnectResult connectNodes(FilterNode source, FilterNode target) {
        Vector<Pin.OutputPin> outputs = PinUtils.selectOutputPins(source, PinUtils.PinConnectionState.PIN_NOT_CONNECTED);
        if (outputs.isEmpty()) {
            return PinConnectResult.NO_AVAILABLE_OUTPUT_PIN;
        }
        Vector<Pin.InputPin> inputs = new Vector<>();
        for (int i = 0; i < target.getInputCount(); i++) {
            Pin pin = target.getPinAt(i);
            if (pin.getDirection() == Pin.PinDirection.PIN_DIRECTION_INPUT && !pin.isConnected()) {
                inputs.add((Pin.InputPin) pin);
            }
        }
        if (inputs.isEmpty()) {
            return PinConnectResult.NO_AVAILABLE_INPUT_PIN;
        }
        PinConnectResult result = PinConnectResult.CONNECTED_FAILED;
        for (Pin.OutputPin output : outputs) {
            for (Pin.InputPin input : inputs) {
                result = connectPins(output, input);
                if (PinConnectResult.isConnected(result)) {
                    return result;
                }
            }
        }
        return result;
    }

    /** Starts the graph (prepared or preview to running). */
    public MediaInfo start(ReadyLatch latch) {
        return connectInput(latch);
    }

    /** Stops the graph (running, pause or preview to stop). */
    public MediaInfo stop(ReadyLatch latch) {
        return connectOutput(latch);
    }

    @Override
    public MediaInfo doPrepare() {
        for (FilterNode node : new ArrayList<>(nodes)) {
            MediaInfo result = node.prepare();
            if (!result.isKeyFrame()) {
                return result;
            }
        }
        return StatusCode.SUCCESS;
    }

    @Override
    public MediaInfo doStart(ReadyLatch latch) {
        ReadyLatch nodesLatch = new ReadyLatch(nodes.size());
        for (FilterNode node : new ArrayList<>(nodes)) {
            MediaInfo result = node.connectInput(nodesLatch);
            if (!result.isKeyFrame()) {
                latch.arrive(this);
                return result;
            }
        }
        latch.arrive(this);
        return StatusCode.SUCCESS;
    }

    @Override
    public MediaInfo doStop(ReadyLatch latch) {
        ReadyLatch nodesLatch = new ReadyLatch(nodes.size());
        for (FilterNode node : new ArrayList<>(nodes)) {
            MediaInfo result = node.connectOutput(nodesLatch);
            if (!result.isKeyFrame()) {
                latch.arrive(this);
                return result;
            }
        }
        latch.arrive(this);
        return StatusCode.SUCCESS;
    }

    @Override
    public MediaInfo releaseResources() {
        for (FilterNode node : new ArrayList<>(nodes)) {
            node.release();
        }
        nodes.clear();
        return StatusCode.SUCCESS;
    }

    @Override
    public void onStateChanged(PipelineState previous, PipelineState current) {
        ArrayList<StateListener> copy;
        synchronized (listeners) {
            copy = new ArrayList<>(listeners);
        }
        for (StateListener listener : copy) {
            listener.onStateChanged(previous, current);
        }
    }

    @Override
    public String getNodeName() {
        return "GraphEngine";
    }

    /** The seek's composite: succeeds unless a sub-action reports Boolean.FALSE. */
    public static final class SeekAction extends CompositeAction {
        public SeekAction() {
            super("seek");
        }

        @Override
        public Boolean evaluate() {
            for (int i = 0; i < subActions.size(); i++) {
                if (Boolean.FALSE.equals(subActions.get(i).getResult())) {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * The engine's action slot: the pending entry queued on actionQueue, a pool handing out
     * entries, and the position the last seek applied.
     */
    public static final class ActionSlot {
        public final GraphEngine owner;
        public Entry pendingAction;
        public final Pool pool = new Pool();
        public final Timestamp seekPosition = new Timestamp(0);

        public ActionSlot(GraphEngine owner) {
            this.owner = owner;
        }

        public void applySeek(Timestamp position) {
            seekPosition.nanos = position.nanos;
        }

        public static final class Entry {
            public final Timestamp position = new Timestamp(0);
        }

        public static final class Pool {
            public Object take() {
                return new Entry();
            }
        }
    }

    /** Clock read when a state error is reported; the reading goes out as the error code. */
    public static final class StateClock {
        public long currentTimeNanos() {
            return System.nanoTime();
        }
    }
}
