package app.browse;

import com.meldedor.videocall.R;

import app.ui4.ResourceUtilsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Ticks the anchor-info dialog's countdown: once a second countdownSeconds goes down by one and
 * countdownText shows it; at 0 finished is set true.
 */
public final class CountdownTickCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public int label;
    public final CountdownState state;

    public CountdownTickCoroutine(CountdownState state, kotlin.coroutines.Continuation<? super CountdownTickCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.state = state;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new CountdownTickCoroutine(this.state, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CountdownTickCoroutine) (Object) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        kotlin.ResultKt.throwOnFailure(obj);
        CountdownState state = this.state;
        if (this.label == 1) {
            // Resumed after a one-second delay: one second less.
            state.setCountdownSeconds(state.getCountdownSeconds() - 1);
            state.getCountdownText().setValue(ResourceUtilsKt.getFormattedString(R.string.hsc, state.getCountdownSeconds()));
        }
        while (state.getCountdownSeconds() > 0) {
            this.label = 1;
            if (kotlinx.coroutines.DelayKt.delay(1000L, this) == suspended) {
                return suspended;
            }
            state.setCountdownSeconds(state.getCountdownSeconds() - 1);
            state.getCountdownText().setValue(ResourceUtilsKt.getFormattedString(R.string.hsc, state.getCountdownSeconds()));
        }
        state.getFinished().setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
