/*
 * Two-argument suspend lambda, bound to a FlowItem owner and an item, that emits the item to
 * owner.outer.sink when run. create makes a fresh copy bound to a new completion, ignoring its
 * first argument, and invoke runs that copy at once with Unit.
 */
package app.resource;

import app.util.AppUtils;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ResourceFlowCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final FlowItem owner;

    public final FlowItem item;

    public ResourceFlowCollector(FlowItem owner, FlowItem item, Continuation continuation2) {
        // Arity 2 matches the Function2 interface.
        super(2, continuation2);
        this.owner = owner;
        this.item = item;
    }

    @Override
    public Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new ResourceFlowCollector(owner, item, continuation2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((ResourceFlowCollector) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppUtils.throwOnFailure(obj);

        // emit is called as an ordinary method, without a continuation, so the body never suspends
        // and ends by returning Unit unless throwOnFailure or emit throws.
        owner.outer.sink.emit(item);
        return Unit.INSTANCE;
    }
}
