/*
 * Wraps a Kotlin Function0 as a Runnable so it can be posted to, or removed from, an Android
 * Handler.
 */
package app.media;

import app.live.ui2.LiveRoomController;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final kotlin.jvm.functions.Function0 action;

    public ActionRunnable(final int v, final kotlin.jvm.functions.Function0 function0) {
        this.kind = v;
        this.action = function0;
    }

    @Override
    public final void run() {
        // Each kind invokes action exactly once.
        switch (this.kind) {
            case 0:
                this.action.invoke();
                break;
            case 1:
                String tag = LiveRoomController.TAG;
                this.action.invoke();
                break;
            default:
                this.action.invoke();
                break;
        }
    }
}
