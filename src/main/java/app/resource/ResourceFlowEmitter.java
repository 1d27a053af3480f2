/*
 * Suspend lambda of two arguments that holds a FlowItem owner and an item and, when run, emits
 * that item to owner.outer.sink. invoke builds a new instance through create, bound to the given
 * completion with the first argument unused, and runs it immediately with Unit.
 */
package app.resource;

import app.util.AppUtils;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ResourceFlowEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FlowItem owner;

    public final FlowItem item;

    public ResourceFlowEmitter(FlowItem owner, FlowItem item, Continuation continuation2) {
        // The arity passed here is 2, matching Function2.
        super(2, continuation2);
        this.owner = owner;
        this.item = item;
    }

    @Override
    public Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new ResourceFlowEmitter(owner, item, continuation2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((ResourceFlowEmitter) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppUtils.throwOnFailure(obj);

        // Called as a plain method with no continuation, so there is no suspension point: the body
        // returns Unit unless throwOnFailure or emit throws.
        owner.outer.sink.emit(item);
        return Unit.INSTANCE;
    }
}
