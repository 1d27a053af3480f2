/*
 * Continuation that re-enters InstallCoordinator.fetch. On resume it stores the result, sets the
 * sign bit of labelBits and calls fetch with itself. For example, a label of 1 becomes
 * Integer.MIN_VALUE | 1.
 */
package app.coroutine;

public final class FetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int labelBits;
    public Object result;
    public final InstallCoordinator stateMachine;
    public InstallCoordinator owner;

    public FetchContinuation(InstallCoordinator coordinator, kotlin.coroutines.Continuation<? super FetchContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.stateMachine = coordinator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return InstallCoordinator.fetch(stateMachine, this);
    }
}
