package arr;

import android.graphics.RectF;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Serves as the predicate for Flow.first in FocusRectFirst, answering whether one emitted RectF is
 * non-null. Each element gets its own instance from create, which fills rect before invokeSuspend
 * tests it.
 */
public final class FocusRectPresence extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The element being tested, assigned by create. A null value makes the answer false.
     */
    public Object rect;

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((FocusRectPresence) (Object) create((RectF) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Boxed as a Boolean because the predicate's result travels as Object through the
        // coroutine machinery.
        return Boolean.valueOf(((RectF) this.rect) != null);
    }

    public FocusRectPresence(Continuation<? super FocusRectPresence> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        FocusRectPresence awaitNotNull = new FocusRectPresence((Continuation) continuation);
        awaitNotNull.rect = value;
        return (Continuation<Unit>) (Continuation) awaitNotNull;
    }
}
