package app.call5;

import com.netease.nimlib.sdk.AbortableFuture;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Cancellation handler LoginCallback hands with the login result: if the waiting coroutine is
 * cancelled before the result is taken, the manager's login request is aborted, as its own
 * invokeOnCancellation does.
 */
public final class LoginCancelHandler implements Function1<Throwable, Unit> {
    public final NimLoginManager loginHelper;

    public LoginCancelHandler(NimLoginManager loginHelper) {
        this.loginHelper = loginHelper;
    }

    @Override
    public Unit invoke(Throwable cause) {
        AbortableFuture<?> future = this.loginHelper.loginFuture;
        if (future != null) {
            future.abort();
        }
        return Unit.INSTANCE;
    }
}
