/*
 * Coroutine body that takes a Product2 and copies its price into the sessionStart field of the
 * chat input panel of a PrivateChatFragment. create builds a new instance bound to the same
 * fragment and stores the incoming value in syncValue. invoke chains create and invokeSuspend,
 * which finishes without suspending and returns Unit.
 */
package app.chat3;

import app.chat.input.ChatInputPanel;
import app.inventory.Product2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ProfileUpdateSync extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Written by create and read once by invokeSuspend as a Product2; a value of another type
     * throws ClassCastException.
     */
    public Object syncValue;
    public final PrivateChatFragment fragment;

    public ProfileUpdateSync(PrivateChatFragment fragment, Continuation<? super ProfileUpdateSync> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object svgaProduct, Object continuation) {
        return ((ProfileUpdateSync) (Object) create(svgaProduct, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object syncValue, Continuation<?> continuation) {
        ProfileUpdateSync syncer = new ProfileUpdateSync(this.fragment, (Continuation) continuation);
        syncer.syncValue = syncValue;
        return (Continuation<Unit>) (Continuation) syncer;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Product2 svgaProduct = (Product2) this.syncValue;
        // A null product or a missing input panel leaves sessionStart unchanged.
        if (svgaProduct != null) {
            ChatInputPanel inputPanel = this.fragment.getInputPanel();
            if (inputPanel != null) {
                inputPanel.sessionStart = svgaProduct.getPrice();
            }
        }
        return Unit.INSTANCE;
    }
}
