package app.status2;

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
        Object refreshUsers = this.owner.refreshUsers(null, this);

        // A suspension marker passes through as it is; any other value is already the boxed
        // Result that refreshUsers hands back.
        return refreshUsers;
    }

    public OuterCallContinuation(UserCache userCache, Continuation<? super OuterCallContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = userCache;
    }
}
