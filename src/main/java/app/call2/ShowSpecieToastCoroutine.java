/*
 * Sends a default analytics event, then shows a short toast built from a formatted resource string
 * whose one argument is the Specie's increment. SpecieSyncCoroutine runs it on the main dispatcher
 * through withContext. It never suspends, so it keeps no label.
 */
package app.call2;

import app.analytics.EventReporter2;

import app.crypto.MediaHelper;

import kotlinx.coroutines.CoroutineScope;

import app.ui4.ResourceUtilsKt;

import app.ui4.ToastUtil;

import app.util.AppUtils;

import app.util6.LazyValue;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.meldedor.videocall.R;
import com.meldedor.videocall.lib_commons.model.pay.Specie;

public final class ShowSpecieToastCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Specie specie;

    public ShowSpecieToastCoroutine(Specie specie, Continuation<? super ShowSpecieToastCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.specie = specie;
    }


    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ShowSpecieToastCoroutine(this.specie, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ShowSpecieToastCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppUtils.throwOnFailure(obj);
        // The event is sent before the toast, so an exception here stops the toast from showing.
        EventReporter2.sendDefault(new EventReporter2(MediaHelper.decodeText("cpejqtaigvarckfaoqpg{")), false, 3);
        LazyValue lazyValue = ToastUtil.lazyInstance;
        Object[] args = new Object[1];
        String specieIncr = this.specie.getSpecieIncr();
        // A null increment is replaced by a decoded default so the format argument is never null.
        args[0] = specieIncr == null ? MediaHelper.decodeText("2") : specieIncr;
        ToastUtil.showShortToast(ResourceUtilsKt.getFormattedString(R.string.hnd, args));
        return Unit.INSTANCE;
    }
}
