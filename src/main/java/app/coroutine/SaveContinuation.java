/*
 * Continuation that re-enters InstallCoordinator.save. On resume it stores the result, sets the
 * sign bit of labelBits and calls save with itself, so save can tell a resumed call from a fresh
 * one.
 */
package app.coroutine;

public final class SaveContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int labelBits;
    public InstallCoordinator owner;
    public Object result;
    public final InstallCoordinator stateMachine;

    public SaveContinuation(InstallCoordinator coordinator, kotlin.coroutines.Continuation<? super SaveContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.stateMachine = coordinator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return InstallCoordinator.save(stateMachine, this);
    }
}
