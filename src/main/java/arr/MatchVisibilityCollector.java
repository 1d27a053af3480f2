/*
 * Per-value block for collecting an integer flow: each value is passed to the RandomMatchView
 * through setCount, with false as the second argument. create stores the value in label, which
 * here holds that number rather than a resume point. invokeSuspend then reads it back without ever
 * suspending.
 */
package arr;

import com.meldedor.videocall.internal.widget.RandomMatchView;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class MatchVisibilityCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RandomMatchView matchView;
    /**
     * Holds the collected count set by create, not a state index, since invokeSuspend never
     * suspends.
     */
    public int label;

    public MatchVisibilityCollector(RandomMatchView randomMatchView, Continuation<? super MatchVisibilityCollector> continuation) {
        super(2, (Continuation) continuation);
        this.matchView = randomMatchView;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons enumSelected = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        this.matchView.setCount(this.label, false);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        MatchVisibilityCollector matchVisibilityCollector = new MatchVisibilityCollector(this.matchView, (Continuation) continuation);
        // A value that is not a Number throws ClassCastException here.
        matchVisibilityCollector.label = ((Number) value).intValue();
        return (Continuation<Unit>) (Continuation) matchVisibilityCollector;
    }


    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object number, Object continuation) {
        // Unboxes and then reboxes the value, so create always receives an Integer.
        int value = ((Number) number).intValue();
        Continuation completion = (Continuation) continuation;
        return ((MatchVisibilityCollector) (Object) create(Integer.valueOf(value), completion)).invokeSuspend(Unit.INSTANCE);
    }
}
