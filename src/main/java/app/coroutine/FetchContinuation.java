package app.coroutine;

public final class FetchContinuation extends bgI.K {
    public int labelBits;
    public Object result;
    public final InstallCoordinator stateMachine;
    public InstallCoordinator owner;

    public FetchContinuation(InstallCoordinator coordinator, bhn.al_2<? super FetchContinuation> continuation) {
        super((bhn.al_2) continuation);
        this.stateMachine = coordinator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Stores the result and sets the top bit of labelBits, leaving the lower bits unchanged,
        // then re-enters fetch with this same frame.
        this.labelBits |= Integer.MIN_VALUE;
        return InstallCoordinator.fetch(stateMachine, this);
    }
}
