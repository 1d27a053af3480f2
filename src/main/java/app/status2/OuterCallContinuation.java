package app.status2;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume handle for UserCache.refreshUsers. It carries the owner, the last result and the state
 * number between suspensions.
 */
public final class OuterCallContinuation extends ContinuationImpl {
    public final UserCache owner;
    public Object result;
    public int labelState;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this call as a resume of the saved state rather than a fresh
        // start.
        this.labelState |= Integer.MIN_VALUE;
        Object refreshUsers = UserCache.refreshUsers(this.owner, null, this);

        // A suspension marker passes through as it is, and any other value is wrapped in a Result.
        return refreshUsers == CoroutineSingletons.COROUTINE_SUSPENDED ? refreshUsers : new Result<>(refreshUsers);
    }

    public OuterCallContinuation(UserCache userCache, Continuation<? super OuterCallContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = userCache;
    }
}
