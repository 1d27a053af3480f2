/*
 * Continuation object for OverlayController.showOverlay. Its public fields are slots that
 * showOverlay can read and write across suspensions.
 */
package app.overlay;

import android.view.View;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AwaitContinuation extends ContinuationImpl {
    public AnimationFactory animations;
    public final OverlayController controller;
    public Object data;
    public OverlayController owner;
    public Object result;
    public int state;
    public View target;
    public Object view;

    public AwaitContinuation(OverlayController overlayController, Continuation<? super AwaitContinuation> c) {
        super((Continuation) c);
        this.controller = overlayController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.controller.showOverlay(null, this);
    }
}
