/*
 * Detaches the remote video shown through a VideoCanvas and clears the call manager's remote
 * canvas. If the canvas holds a view that has a parent, every child of that parent is removed. The
 * manager's remote canvas is then set to null whether or not a view was found. The body never
 * suspends; invoke runs a fresh copy made by create with Unit.
 */
package app.rtc.events;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import io.agora.rtc2.video.VideoCanvas;

public final class RemoveVideoViewJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RtcCallManager callManager;
    public final VideoCanvas $canvas;

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((RemoveVideoViewJob) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // $canvas must be non-null; only its view may be null.
        View view = this.$canvas.view;
        String unused = RtcCallManager.Companion.getTAG();
        RtcCallManager rtcCallManager = this.callManager;
        if (view != null) {
            ViewParent parent = view.getParent();
            // The parent is assumed to be a ViewGroup, and all of its children are removed, not
            // only this view.
            if (parent != null) {
                ((ViewGroup) parent).removeAllViews();
            }
        }
        rtcCallManager.setRemoteCanvas(null);
        return Unit.INSTANCE;
    }

    public RemoveVideoViewJob(RtcCallManager rtcCallManager, VideoCanvas videoCanvas, Continuation<? super RemoveVideoViewJob> continuation) {
        super(2, (Continuation) continuation);
        this.callManager = rtcCallManager;
        this.$canvas = videoCanvas;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new RemoveVideoViewJob(this.callManager, this.$canvas, (Continuation) completion);
    }
}
