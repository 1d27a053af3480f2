/*
 * A coroutine state machine written by hand: label records which suspend step comes next. Each
 * resume enters the switch at the matching case, and when a step returns without suspending,
 * control falls through to the later steps in the same call.
 */
package app.coroutine;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The IO coroutine TokenCallback starts once the token has arrived: it runs the coordinator's
 * fetch step and then its save step.
 */
public final class InstallWaitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before fetch, 1 once fetch has started, 2 once save has started; any other value is
     * rejected.
     */
    public int label;
    public final InstallCoordinator coordinator;

    public InstallWaitCoroutine(InstallCoordinator coordinator, Continuation<? super InstallWaitCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.coordinator = coordinator;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each launch gets a fresh instance whose label is 0, so the sequence always starts at
        // fetch.
        return (Continuation) new InstallWaitCoroutine(coordinator, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((InstallWaitCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                // label is set before the call, so a resume after suspending lands in case 1.
                if (InstallCoordinator.fetch(coordinator, this) == suspended) {
                    return suspended;
                }
                // fall through: fetch finished without suspending
            case 1:
                // On a resume after fetch suspended, result holds fetch's outcome, and a failure
                // is rethrown here before save runs.
                ResultKt.throwOnFailure(result);
                label = 2;
                if (InstallCoordinator.save(coordinator, this) == suspended) {
                    return suspended;
                }
                // fall through
            case 2:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException();
        }
    }
}
