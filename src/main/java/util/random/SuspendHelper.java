package util.random;

import kotlin.coroutines.Continuation;

/**
 * The owner of the suspending step that ResumeContinuation re-enters. No caller shows the step's
 * work or builds an owner, so the step completes at once with Unit.
 */
public final class SuspendHelper {

    public static Object execute(SuspendHelper owner, Continuation<?> continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
