package app.coroutine;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Coordinates the install wait: TokenCallback marks {@link #result} when the token arrives and
 * starts an InstallWaitCoroutine; fetch and save are the suspend steps FetchContinuation and
 * SaveContinuation resume. Nothing in the tree constructs it or shows what the steps fetch or
 * save, so each step completes at once.
 */
public final class InstallCoordinator {
    public boolean result;

    public static Object fetch(InstallCoordinator coordinator, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    public static Object save(InstallCoordinator coordinator, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
