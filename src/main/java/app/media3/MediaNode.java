/*
 * Base for named pipeline nodes: each lifecycle hook from StateMachine returns SUCCESS unless
 * overridden, and the final onStopping, onStopped and onPreparing hooks drive a transitioning flag
 * that is true while a stop is in progress. State change callbacks are dropped because it extends
 * QuietStateMachine.
 */
package app.media3;

import android.text.TextUtils;

import app.media.clock.ReadyLatch;
import status.StatusCode;
import graph.core.Filter;
import graph.core.FilterNode;
import graph.core.MediaInfo;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class MediaNode extends QuietStateMachine implements FilterNode {
    public final String nodeName;
    public Filter listener;
    /**
     * Set true when connectOutput begins a stop, cleared after a successful stop or at the start
     * of prepare; a failing doStop or an invalid-state throw in connectOutput leaves it true.
     */
    public final AtomicBoolean transitioning;

    public MediaNode(String name) {
        transitioning = new AtomicBoolean(false);
        // TextUtils.isEmpty is true for both null and an empty string, so either is rejected.
        if (TextUtils.isEmpty(name)) {
            throw new NullPointerException("node name is invalid");
        }
        nodeName = name;
    }

    @Override
    public MediaInfo doStop(ReadyLatch latch) {
        return StatusCode.SUCCESS;
    }

    @Override
    public MediaInfo doStart(ReadyLatch latch) {
        return StatusCode.SUCCESS;
    }

    @Override
    public final void onStopped() {
        transitioning.set(false);
    }

    @Override
    public final void onStopping() {
        transitioning.set(true);
    }

    @Override
    public MediaInfo doPrepare() {
        return StatusCode.SUCCESS;
    }

    @Override
    public MediaInfo releaseResources() {
        return StatusCode.SUCCESS;
    }

    @Override
    public final void onPreparing() {
        transitioning.set(false);
    }

    @Override
    public final String getNodeName() {
        return nodeName;
    }

    @Override
    public final String getName() {
        return nodeName;
    }

    @Override
    public final void setFilterListener(Filter listener) {
        this.listener = listener;
    }
}
