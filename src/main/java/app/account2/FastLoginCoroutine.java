package app.account2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The fast (device) login job that AccountLoginController.refreshLogin launches: runs
 * fastLoginCoroutine(restore, accountNet), which reports the result to accountNet.
 */
public final class FastLoginCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public int label;
    public final boolean restore;
    public final AccountNetImpl accountNet;

    public FastLoginCoroutine(boolean restore, AccountNetImpl accountNet, kotlin.coroutines.Continuation<? super FastLoginCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.restore = restore;
        this.accountNet = accountNet;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new FastLoginCoroutine(this.restore, this.accountNet, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FastLoginCoroutine) (Object) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(obj);
                this.label = 1;
                if (FastLoginCoroutineKt.fastLoginCoroutine(this.restore, this.accountNet, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return kotlin.Unit.INSTANCE;
    }
}
