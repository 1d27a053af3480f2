package com.meldedor.videocall.internal.widget;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

/**
 * LoadingTextView's animation job, launched on the main dispatcher while the view is visible: shows
 * the view's frames one after another from frameIndex, wrapping round, until the view cancels it.
 */
public final class LoadingDotsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /** The time each frame stays on screen, in milliseconds. */
    public static final long FRAME_MS = 500L;

    /** 0 before the first frame, 1 while suspended between frames. */
    public int label;
    public final LoadingTextView view;

    public LoadingDotsJob(LoadingTextView view, Continuation<? super LoadingDotsJob> completion) {
        super(2, (Continuation) completion);
        this.view = view;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LoadingDotsJob) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        while (true) {
            LoadingTextView target = this.view;
            target.setText(target.frames.get(target.frameIndex % target.frames.size()));
            target.frameIndex = (target.frameIndex + 1) % target.frames.size();
            this.label = 1;
            if (DelayKt.delay(FRAME_MS, this) == suspended) {
                return suspended;
            }
        }
    }

    @Override
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<kotlin.Unit>) (Continuation) new LoadingDotsJob(this.view, (Continuation) completion);
    }
}
