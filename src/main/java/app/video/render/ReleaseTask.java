/*
 * Resets the owner's RenderManager if one exists, returning Unit.INSTANCE after a reset and null
 * when there is no manager.
 */
package app.video.render;

import kotlin.Unit;
import app.gl.RenderManager;

import java.util.concurrent.Callable;

public final class ReleaseTask implements Callable {
    public final int local;
    public final VideoRenderer owner;

    @Override
    public final Object call() throws InterruptedException {
        Unit result = null;
        // Both branches do the same thing, so local does not change the outcome; NV21FrameTask
        // passes 1.
        switch (this.local) {
            case 0: {
                // DisposeTask nulls renderManager, so a task run after disposal returns null.
                RenderManager rm = this.owner.renderManager;
                if (rm != null) {
                    rm.reset();
                    result = Unit.INSTANCE;
                }
                return result;
            }
            default: {
                RenderManager rm = this.owner.renderManager;
                if (rm != null) {
                    rm.reset();
                    result = Unit.INSTANCE;
                }
                return result;
            }
        }
    }

    public ReleaseTask(VideoRenderer owner, int local) {
        this.local = local;
        this.owner = owner;
    }
}
