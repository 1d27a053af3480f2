/*
 * Dispatcher task that seeks the graph engine and restarts it. It first pushes the session's start
 * and end times into any pending range limiters. It then builds one buffer action per buffer
 * source at the start time and runs them together. On success it drops a stale pending action,
 * queues a fresh entry, applies the seek and flushes every source. Finally it starts the engine,
 * and listeners get onStart, or onEngineError is called with a start or seek error message.
 */
package app.player3;

import app.ui4.AppLog;
import app.listener.PlayerListener;
import app.media.clock.ReadyLatch;
import app.media.clock.Timestamp;

import com.sns.Infrastructure.media.sdk.utils.TaskDispatcher;


import graph.EngineStuckDetector;
import graph.GraphEngine;
import graph.core.BufferSource;
import graph.core.MediaInfo;
import graph.core.Pipeline.PipelineState;

import processor.StreamRangeLimiter;

import java.util.Arrays;
import java.util.Iterator;

public final class SeekTask extends TaskDispatcher.Task {
    public final TranscodeManager engine;
    public final Object token;

    @Override
    public final void execute() {
        TranscodeManager transcodeManager = this.engine;
        // Work happens only when canTransition(STATE_RUNNING) returns false; otherwise the task
        // returns without touching the engine.
        if (!transcodeManager.engine.canTransition(PipelineState.STATE_RUNNING)) {
            // 把待处理的限幅节点区间更新为当前的起止时间
            PlaybackSession session = (PlaybackSession) transcodeManager;
            PlaybackSession.PendingActions pendingActions = session.pendingActions;
            StreamRangeLimiter primaryAction = pendingActions.primaryAction;
            Timestamp startTime = session.startTime;
            Timestamp endTime = session.endTime;
            // Either limiter may be null, so each is checked on its own and only non-null ones get
            // the new range.
            if (primaryAction != null) {
                primaryAction.setRange(startTime, endTime);
            }
            StreamRangeLimiter secondaryAction = pendingActions.secondaryAction;
            if (secondaryAction != null) {
                secondaryAction.setRange(startTime, endTime);
            }
            GraphEngine engine = transcodeManager.engine;
            // The seek target is the manager's startTime, the same value just set as the start of
            // each limiter range.
            Timestamp timestamp = transcodeManager.startTime;
            String str = engine.tag;
            StringBuilder sb = new StringBuilder("seek: ");
            sb.append(timestamp.toMillis());
            sb.append(", ");
            sb.append(engine.hashCode());
            AppLog.logInfo(str, sb.toString());
            PipelineState pipelineState = PipelineState.STATE_NONE;
            PipelineState pipelineState2 = engine.state;
            // A seek is refused when the engine state is STATE_NONE, STATE_STOP, STATE_RELEASE or
            // STATE_ERROR, and throwInvalidState is called instead.
            boolean contains = Arrays.asList(pipelineState, PipelineState.STATE_STOP,
                    PipelineState.STATE_RELEASE, PipelineState.STATE_ERROR).contains(pipelineState2);
            if (contains) {
                engine.throwInvalidState();
                throw null;
            }
            boolean seekSucceeded = false;
            // The sub-action list is cleared first, so the composite holds only this seek's
            // actions, one per buffer source in source order.
            engine.compositeAction.subActions.clear();
            for (int index = 0; index < engine.bufferSources.size(); index++) {
                BufferSource bufferSource = engine.bufferSources.get(index);
                engine.compositeAction.subActions.add(bufferSource.createBuffer(timestamp));
            }
            // All buffer actions run as one composite step before its result is read below.
            engine.compositeAction.run();

            // With flushOnSeek set, the stuck detector's last position is reset to -1 while the
            // detector's lock is held.
            if (engine.flushOnSeek) {
                EngineStuckDetector engineStuckDetector = engine.stuckDetector;
                synchronized (engineStuckDetector.lock) {
                    engineStuckDetector.lastPosition.nanos = -1L;
                }
            }

            Boolean result = engine.compositeAction.result;
            // A null result counts as success. Only an explicit false skips the seek steps and
            // leads to the seek error at the end.
            boolean res = result != null ? result : true;
            if (res) {
                GraphEngine.ActionSlot actionSlot = engine.actionSlot;
                // A pending action left in the slot is removed from the owner's action queue and
                // the slot emptied before the new entry is added.
                if (actionSlot.pendingAction != null) {
                    GraphEngine mediaEngine = actionSlot.owner;
                    AppLog.logInfo(mediaEngine.tag, "cancelFinishedAction success");
                    mediaEngine.actionQueue.remove(actionSlot.pendingAction);
                    actionSlot.pendingAction = null;
                }
                GraphEngine.ActionSlot actionSlot2 = engine.actionSlot;
                // A pooled entry is taken, its position reset to zero nanoseconds and appended to
                // the owner's action queue before the seek is applied.
                GraphEngine.ActionSlot.Entry entry = (GraphEngine.ActionSlot.Entry) actionSlot2.pool.take();
                entry.position.nanos = 0L;
                actionSlot2.owner.actionQueue.add(entry);
                engine.actionSlot.applySeek(timestamp);
                // Every buffer source is flushed after the seek has been applied to the action
                // slot.
                for (int index = 0; index < engine.bufferSources.size(); index++) {
                    engine.bufferSources.get(index).flush();
                }
                seekSucceeded = true;
            }
            if (seekSucceeded) {
                // A latch with count 1 is handed to start(); unlike StopTask, this task does not
                // wait on it.
                ReadyLatch readyLatch = new ReadyLatch(1);
                MediaInfo mediaInfo = engine.start(readyLatch);
                MediaInfo startResult = mediaInfo;
                // isKeyFrame() on the start result acts as the success flag, and getDurationUs()
                // supplies the error value on failure.
                if (mediaInfo.isKeyFrame()) {
                    String s = transcodeManager.hashCode() + " onStateChange\uff1a" + PipelineState.STATE_RUNNING;
                    AppLog.logInfo(transcodeManager.TAG, s);
                    for (Iterator iterator = transcodeManager.taskQueue.iterator(); iterator.hasNext();) {
                        PlayerListener listener = (PlayerListener) iterator.next();
                        listener.onStart(this.token);
                    }
                    // Both branches return, so the seek error below is reached only when the seek
                    // steps did not succeed.
                    return;
                } else {
                    long durationUs = startResult.getDurationUs();
                    transcodeManager.onEngineError(this.token, "engine start error", durationUs);
                    return;
                }
            }
            // -1 is passed as the error value because a failed seek has no MediaInfo to read one
            // from.
            transcodeManager.onEngineError(this.token, "engine seek error", -1L);
        }
    }

    public SeekTask(TranscodeManager transcodeManager) {
        super();
        this.engine = transcodeManager;
        this.token = null;
    }
}
