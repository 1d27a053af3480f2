package app.account2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The phone binding job that AccountLoginController.login(bind = true, ...) launches: runs
 * phoneBindCoroutine(areaCode, phone, code, token, accountNet), which reports the result to
 * accountNet.
 */
public final class PhoneBindCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public int label;
    public final String phone;
    public final String areaCode;
    public final String code;
    public final String token;
    public final AccountNetImpl accountNet;

    public PhoneBindCoroutine(String phone, String areaCode, String code, String token, AccountNetImpl accountNet, kotlin.coroutines.Continuation<? super PhoneBindCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.phone = phone;
        this.areaCode = areaCode;
        this.code = code;
        this.token = token;
        this.accountNet = accountNet;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new PhoneBindCoroutine(this.phone, this.areaCode, this.code, this.token, this.accountNet, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PhoneBindCoroutine) (Object) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(obj);
                this.label = 1;
                if (PhoneBindCoroutineKt.phoneBindCoroutine(this.areaCode, this.phone, this.code, this.token, this.accountNet, this) == suspended) {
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
