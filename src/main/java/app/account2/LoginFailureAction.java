/*
 * Reports a failed third-party login to an AccountNetImpl as a coroutine body. invoke builds a
 * fresh copy through create and runs it, and invokeSuspend passes -1, the error's message and the
 * source to onThirdLoginFail, then returns Unit.
 */
package app.account2;

//handle failure
public final class LoginFailureAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AccountNetImpl account;
    public final Throwable error;
    public final String source;

    @Override
    public Object invoke(Object scope, Object continuation) {
        // The copy made by create runs, not this instance, so each call starts from fresh state.
        return ((LoginFailureAction) (Object) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure carried in the resume result is rethrown here, before the account is told
        // anything.
        kotlin.ResultKt.throwOnFailure(result);
        // This may be null when the throwable has no message; it is passed on as is.
        String message = error.getMessage();
        String source = this.source;
        account.onThirdLoginFail(-1, message, source);
        return kotlin.Unit.INSTANCE;
    }

    public LoginFailureAction(AccountNetImpl account, Throwable error, String source, kotlin.coroutines.Continuation<? super LoginFailureAction> continuation) {
        // Arity 2 matches the two arguments of Function2.
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.account = account;
        this.error = error;
        this.source = source;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object result, kotlin.coroutines.Continuation<?> continuation) {
        // The first argument is ignored; only the captured fields and the new continuation carry
        // over.
        Throwable failure = this.error;
        String channel = this.source;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new LoginFailureAction(account, failure, channel, (kotlin.coroutines.Continuation) continuation);
    }
}
