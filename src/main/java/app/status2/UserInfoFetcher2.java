/*
 * Reads one user's record from the local user store inside a coroutine, turning any throwable into
 * a failure value instead of letting it escape. create copies the user id into a fresh instance
 * and keeps the scope, and invoke starts that copy. The body never suspends, so it has no step
 * field and no resume branches.
 */
package app.status2;

import app.dao.UserInfoStore;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class UserInfoFetcher2 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create, and read back by invokeSuspend as the coroutine scope.
     */
    private Object scope;
    public final String userId;

    @Override
    public final Object invoke(Object coroutine, Object continuation) {
        return ((UserInfoFetcher2) (Object) create((CoroutineScope) coroutine, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        // A failed incoming result is rethrown before any lookup happens.
        ResultKt.throwOnFailure(result);

        CoroutineScope scope = (CoroutineScope) this.scope;
        String userId = this.userId;
        Object findUser;
        try {
            UserCache.INSTANCE.getClass();

            // The store comes from UserCache's lazily held database value, so the first call may
            // be the one that builds it.
            findUser = ((UserInfoStore) UserCache.INSTANCE.getDatabaseLazy().getValue()).findUser(userId);
        } catch (Throwable th) {
            // Catching Throwable means even errors from the store come back as a failure value
            // rather than propagating.
            findUser = new Result.Failure(th);
        }

        // The value or the failure, unboxed: UserCache.fetchUser boxes it into its Result.
        return findUser;
    }

    public UserInfoFetcher2(String str, Continuation<? super UserInfoFetcher2> continuation) {
        super(2, (Continuation) continuation);
        this.userId = str;
    }

    @Override
    public final Continuation<Unit> create(Object coroutine, Continuation<?> continuation) {
        UserInfoFetcher2 userInfoFetcher2 = new UserInfoFetcher2(this.userId, (Continuation) continuation);
        userInfoFetcher2.scope = coroutine;

        return (Continuation) userInfoFetcher2;
    }
}
