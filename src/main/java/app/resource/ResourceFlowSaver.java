/*
 * Suspend lambda over a FlowItem owner and item whose body emits the item to owner.outer.sink.
 * create returns a copy tied to a new completion, disregarding its first argument, and invoke
 * creates such a copy and runs it straight away with Unit.
 */
package app.resource;

import app.util.AppUtils;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ResourceFlowSaver extends SuspendLambda implements Function2<Object, Object, Object> {

    public final FlowItem owner;

    public final FlowItem item;

    public ResourceFlowSaver(FlowItem owner, FlowItem item, Continuation continuation2) {
        // Arity 2, as required for Function2.
        super(2, continuation2);
        this.owner = owner;
        this.item = item;
    }

    @Override
    public Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new ResourceFlowSaver(owner, item, continuation2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((ResourceFlowSaver) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppUtils.throwOnFailure(obj);

        // emit takes no continuation here, so the lambda cannot suspend and completes with Unit
        // unless throwOnFailure or emit throws.
        owner.outer.sink.emit(item);
        return Unit.INSTANCE;
    }
}
