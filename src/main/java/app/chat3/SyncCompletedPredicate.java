/*
 * A suspend predicate passed to Flow.first by AwaitSyncThenLoad. create stores each emitted
 * LoginSyncStatus in a fresh instance, and invokeSuspend returns true only for SYNC_COMPLETED, so
 * first keeps collecting through every other status.
 */
package app.chat3;

import com.netease.nimlib.sdk.auth.constant.LoginSyncStatus;

import app.util.AppUtils;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

public final class SyncCompletedPredicate extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the value passed to create. It stays null on the instance built with a null
     * continuation.
     */
    public Object status;

    public SyncCompletedPredicate(Continuation<? super SyncCompletedPredicate> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object status, Object continuation) {
        return ((SyncCompletedPredicate) (Object) create((LoginSyncStatus) status, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SyncCompletedPredicate c = new SyncCompletedPredicate(continuation);
        c.status = value;
        return c;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppUtils.throwOnFailure(result);

        LoginSyncStatus status = (LoginSyncStatus) this.status;
        // Never suspends. The boolean is boxed and returned as the lambda's result.
        return status == LoginSyncStatus.SYNC_COMPLETED;
    }
}
