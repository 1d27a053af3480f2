/*
 * Kotlin suspend-lambda that appends one Function1 to a CallSession's pendingListeners list and
 * finishes in a single step without suspending. invoke builds a fresh copy through create and runs
 * invokeSuspend with Unit, which returns Unit after the add.
 */
package app.call.session;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.util.AppUtils;
import kotlin.Unit;

/**
 * Adds its action to the session's listener list.
 */
public final class ListenerRegistrationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final CallSession owner;
    public final Function1 action;

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure carried in the resume result is rethrown before the list is touched.
        AppUtils.throwOnFailure(result);
        this.owner.pendingListeners.add(this.action);
        return Unit.INSTANCE;
    }

    public ListenerRegistrationCoroutine(CallSession callSession, Function1 function1, Continuation continuation2) {
        // Arity 2 matches Function2: the receiver scope plus the completion continuation.
        super(2, continuation2);
        this.owner = callSession;
        this.action = function1;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation2) {
        // The value argument is ignored, and each copy shares owner and action, so every invoke
        // adds the same action again; the list accepts duplicates.
        return new ListenerRegistrationCoroutine(this.owner, this.action, continuation2);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((ListenerRegistrationCoroutine) (Object) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
