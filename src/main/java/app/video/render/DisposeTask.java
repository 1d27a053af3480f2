/*
 * Tears down the owner's RenderManager: it stops frame callbacks and readiness, cancels every
 * queued future, empties the debug pool and releases frame state. It then posts a ContextReleaser
 * to the render thread, shuts the executor down, drops the owner's reference and returns Unit.
 */
package app.video.render;

import kotlin.Unit;
import app.gl.ContextReleaser;
import app.gl.RenderManager;

import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Future;

public final class DisposeTask implements Callable {
    @Override
    public final Object call() throws InterruptedException {
        RenderManager mgr = owner.renderManager;
        if (mgr != null) {
            mgr.setRunning(true);
            mgr.setFrameCallback(null);
            mgr.setReady(false);
            mgr.setPendingTasks(0);
            ConcurrentLinkedQueue<Future<Integer>> q = mgr.futures;
            // Drains the queue; cancel(true) also interrupts a future that is already running.
            while (true) {
                Future<Integer> f = q.poll();
                if (f == null) break;
                f.cancel(true);
            }
            mgr.getDebugPool().setWriteIndex(0);
            mgr.getDebugPool().getReadyQueue().clear();
            mgr.getFrameState().release();
            mgr.runOnRenderThread(new ContextReleaser(mgr));
            mgr.getExecutor().shutdown();
        }
        // Runs even when no manager existed; later tasks treat a null manager as nothing to reset
        // or wait on.
        owner.renderManager = null;
        return Unit.INSTANCE;
    }

    public final VideoRenderer owner;

    public DisposeTask(VideoRenderer vr) {
        this.owner = vr;
    }
}
