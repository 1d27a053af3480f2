/*
 * Lifecycle shared by pipeline nodes: prepare, connectInput, connectOutput and release each check
 * the current state, call a subclass hook, then move to the next state or to STATE_ERROR. A call
 * made while already in its target state returns SUCCESS without running the hook, and a call from
 * a state it does not accept throws IllegalStateException. Each state change is reported through
 * onStateChanged with the previous and new state, and a failing hook result is kept in result.
 */
package app.media3;

import config.ConfigListener;
import app.media.clock.ReadyLatch;
import status.StatusCode;
import graph.core.MediaInfo;
import graph.core.Pipeline;

public abstract class StateMachine implements Pipeline, ConfigListener {
    /**
     * Volatile so reads from other threads see the latest value; the check and the update inside
     * each method are not locked together.
     */
    public volatile PipelineState state = PipelineState.STATE_NONE;
    /**
     * Holds the last failing hook result; throwInvalidState puts its getDurationUs value in the
     * exception message.
     */
    public MediaInfo result = StatusCode.SUCCESS;

    @Override
    public final MediaInfo prepare() {
        if (canTransition(PipelineState.STATE_PREPARED)) {
            return StatusCode.SUCCESS;
        }
        // Both calls are true only when state is neither STATE_NONE nor STATE_STOP, so prepare
        // accepts just those two states.
        if (transition(PipelineState.STATE_NONE) && transition(PipelineState.STATE_STOP)) {
            throwInvalidState();
        }
        // none, stop -> prepared
        final PipelineState previous = state;
        onPreparing();
        final MediaInfo ret = doPrepare();
        // isKeyFrame serves as the success test on a hook result: false moves to STATE_ERROR and
        // returns that result instead of SUCCESS.
        if (!ret.isKeyFrame()) {
            state = PipelineState.STATE_ERROR;
            onStateChanged(previous, state);
            result = ret;
            return result;
        }
        state = PipelineState.STATE_PREPARED;
        onStateChanged(previous, state);
        return StatusCode.SUCCESS;
    }

    @Override
    public final MediaInfo connectInput(ReadyLatch latch) {
        if (canTransition(PipelineState.STATE_RUNNING)) {
            // latch.arrive is called on each path that skips doStart, including just before the
            // throw; on the remaining path the latch is passed to doStart instead.
            latch.arrive(this);
            return StatusCode.SUCCESS;
        }
        // Starting is accepted only from STATE_PREPARED or STATE_PREVIEW.
        if (transition(PipelineState.STATE_PREPARED) && transition(PipelineState.STATE_PREVIEW)) {
            latch.arrive(this);
            throwInvalidState();
        }
        final PipelineState previous = state;
        final MediaInfo ret = doStart(latch);
        if (!ret.isKeyFrame()) {
            state = PipelineState.STATE_ERROR;
            onStateChanged(previous, state);
            result = ret;
            return result;
        }
        state = PipelineState.STATE_RUNNING;
        onStateChanged(previous, state);
        // onStarted runs after listeners have seen STATE_RUNNING.
        onStarted();
        return ret;
    }

    @Override
    public final MediaInfo connectOutput(ReadyLatch latch) {
        if (canTransition(PipelineState.STATE_STOP)) {
            latch.arrive(this);
            return StatusCode.SUCCESS;
        }
        final PipelineState previous = state;
        // onStopping runs before the active check, so it is called even when this call then
        // throws.
        onStopping();
        // Stopping is accepted only from STATE_PAUSE, STATE_PREVIEW or STATE_RUNNING.
        if (isNotActive()) {
            latch.arrive(this);
            throwInvalidState();
            return null;
        } else {
            final MediaInfo ret = doStop(latch);
            if (!ret.isKeyFrame()) {
                // running,pause,preview -> error
                state = PipelineState.STATE_ERROR;
                onStateChanged(previous, state);
                result = ret;
                return result;
            }
            // running,pause,preview -> stop
            state = PipelineState.STATE_STOP;
            onStateChanged(previous, state);
            onStopped();
            return ret;
        }
    }

    @Override
    public final StatusCode release() {
        if (canTransition(PipelineState.STATE_RELEASE)) {
            return StatusCode.SUCCESS;
        }
        // Release is accepted from STATE_PREPARED, STATE_NONE, STATE_ERROR, STATE_STOP_PREVIEW or
        // STATE_STOP, so a running, paused or previewing node must be stopped first.
        if (transition(PipelineState.STATE_PREPARED)
                && transition(PipelineState.STATE_NONE)
                && transition(PipelineState.STATE_ERROR)
                && transition(PipelineState.STATE_STOP_PREVIEW)
                && transition(PipelineState.STATE_STOP)) {
            throwInvalidState();
            return null;
        }
        // prepared, none, error, stop preview, stop -> release
        final PipelineState previous = state;
        releaseResources();
        // State becomes STATE_RELEASE whatever releaseResources returns.
        state = PipelineState.STATE_RELEASE;
        onStateChanged(previous, state);
        return StatusCode.SUCCESS;
    }

    public final boolean isNotActive() {
        // True when state is none of STATE_PAUSE, STATE_PREVIEW and STATE_RUNNING.
        return
                transition(PipelineState.STATE_PAUSE)
                        && transition(PipelineState.STATE_PREVIEW)
                        && transition(PipelineState.STATE_RUNNING);
    }

    // true if the current state differs from the given one
    @Override
    public final boolean transition(PipelineState newState) {
        return state != newState;
    }

    // true if already in the given state
    @Override
    public final boolean canTransition(PipelineState newState) {
        return state == newState;
    }

    public final void throwInvalidState() {
        // The message carries result's getDurationUs, the identity hash and the node name, so the
        // node and its last failure can be told apart in logs.
        throw new IllegalStateException(result.getDurationUs() + ", " +
                this.hashCode() + ", " +
                getNodeName() + " Current state is " +
                state.name());
    }

    // called before preparing
    public void onPreparing() {
    }

    public abstract MediaInfo doPrepare();

    // called on release
    public abstract MediaInfo releaseResources();

    //prepared -> running
    public void onStarted() {

    }

    // called before running, pause, preview -> stop
    public void onStopping() {
    }

    public abstract MediaInfo doStop(ReadyLatch latch);

    //running, pause, preview -> stop
    public void onStopped() {
    }

    //prepared -> running
    public abstract MediaInfo doStart(ReadyLatch latch);

    // called on every state change
    public abstract void onStateChanged(PipelineState previous, PipelineState current);

    /**
     * @return node name
     */
    public abstract String getNodeName();
}
