package app.resource;

import app.util.AppUtils;

import app.util6.Unit;

import coroutines.Continuation2;

import coroutinesimpl.SuspendLambda;

import functions.Function2;

import intrinsics.CoroutineSingletons;

/**
 * Suspend lambda taking two arguments; it pushes the captured item to owner.outer.sink and returns
 * Unit without suspending.
 */
public final class ResourceFlowCollector extends SuspendLambda implements Function2 {

    public final FlowItem owner;

    public final FlowItem item;

    public ResourceFlowCollector(FlowItem owner, FlowItem item, Continuation2 continuation2) {
        super(2, continuation2);
        this.owner = owner;
        this.item = item;
    }

    @Override
    public Continuation2<Unit> create(Object obj, Continuation2<?> continuation2) {
        return (Continuation2<Unit>) (Continuation2) new ResourceFlowCollector(owner, item, continuation2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // A new instance per call through create keeps concurrent invocations from sharing the
        // continuation.
        return ((ResourceFlowCollector) (Object) create(obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in on resume is thrown here, so nothing is emitted.
        AppUtils.throwOnFailure(obj);

        owner.outer.sink.emit(item);
        return Unit.INSTANCE;
    }
}
