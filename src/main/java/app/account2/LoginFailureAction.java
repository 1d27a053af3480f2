package app.account2;

//handle failure
public final class LoginFailureAction extends bgI.X implements bhC.bH_2 {
    public final AccountNetImpl account;
    public final Throwable error;
    public final String source;

    @Override
    public Object invoke(Object p1, Object p2) {
        // Builds a fresh instance through create with the given arguments, then runs its body.
        return ((LoginFailureAction) create((biP.dv_2) p1, (bhn.al_2) p2)).invokeSuspend(bgm.bH_2.i);
    }

    @Override
    public Object invokeSuspend(Object result) {
        bgz.i coroutineSingletons = bgz.i.COROUTINE_SUSPENDED;
        BG.K.pf(result);
        String message = error.getMessage();
        String source = this.source;
        // Reports code -1 with the error message, which may be null.
        AccountNetImpl.onThirdLoginFail(account, -1, message, source);
        return bgm.bH_2.i;
    }

    /**
     * Arity 2 matches invoke(p1, p2).
     */
    public LoginFailureAction(AccountNetImpl account, Throwable error, String source, bhn.al_2<? super LoginFailureAction> continuation) {
        super(2, (bhn.al_2) continuation);
        this.account = account;
        this.error = error;
        this.source = source;
    }

    @Override
    public final bhn.al_2<bgm.bH_2> create(Object result, bhn.al_2<?> continuation) {
        // Copies account, error and source into a new instance bound to the new continuation, so
        // each run gets its own.
        Throwable failure = this.error;
        String channel = this.source;
        return (bhn.al_2<bgm.bH_2>) (bhn.al_2) new LoginFailureAction(account, failure, channel, (bhn.al_2) continuation);
    }
}
