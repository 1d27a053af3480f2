/*
 * Runs as the coroutine body that fetches a private room's price setting. It suspends until the
 * response flow yields its first element, then turns the body's price setting into a
 * PrivateRoomPriceSetting wrapped in a Success together with the response's toast. The label field
 * records progress: 0 on first entry and 1 after the suspension, so a resumed call skips the
 * collection step and goes straight to mapping. Any exception during fetching or mapping is handed
 * to StringHelper.logExceptionResult, and its result is returned in place of a Success.
 */
package app.privateroom3;

import activity.StringHelper;

import app.crypto.MediaHelper;
import kotlinx.coroutines.CoroutineScope;
import app.net.result.Success;
import app.util.AppUtils;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import com.meldedor.videocall.data.model.privat.PrivateRoomPriceSetting;

import net.sydalor.Response2;

import notify.GetPriceSettingRsp;
import notify.PriceSettingSource;

import unnamed.ImageCaptureHelper;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class PrivateRoomServiceImpl$FetchPriceSettingContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Flow captured from the caller; create passes this same flow to every fresh instance.
     */
    public final Flow $responseFlow;
    /**
     * Resumption state; it is set to 1 just before suspending so the next invokeSuspend call knows
     * the flow has already been collected.
     */
    public int label;

    public PrivateRoomServiceImpl$FetchPriceSettingContinuation(Flow flow, Continuation continuation) {
        super(2, continuation);
        this.$responseFlow = flow;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Each invoke builds a new instance bound to the caller's continuation and starts it with
        // Unit, so every run begins at label 0.
        return ((PrivateRoomServiceImpl$FetchPriceSettingContinuation) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PrivateRoomServiceImpl$FetchPriceSettingContinuation(this.$responseFlow, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            AppUtils.throwOnFailure(obj);
        } else if (i != 1) {
            // Any label other than 0 or 1 means the body is being resumed after it has finished.
            // The message is built by shifting each character in the 33..127 range through
            // offsetModulo with a wrap of 94, and an IllegalStateException is thrown.
            char[] chars = new char[47];
            for (int index = 0; index < 47; index++) {
                int charAt = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(index);
                if (charAt <= 127 && charAt >= 33) {
                    int shifted = ImageCaptureHelper.offsetModulo(charAt, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    charAt = shifted + 33;
                }
                chars[index] = (char) charAt;
            }
            throw new IllegalStateException(new String(chars));
        }
        try {
            if (i == 0) {
                Flow flow = this.$responseFlow;
                // The label must be set before calling first; otherwise a resume would enter the
                // collecting branch again instead of mapping the value it was given.
                this.label = 1;
                obj = FlowKt.first(flow, this);
                // Returning COROUTINE_SUSPENDED hands control back to the caller, and the runtime
                // later calls invokeSuspend again with the flow's first element as obj.
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } else {
                AppUtils.throwOnFailure(obj);
            }
            Response2 response2 = (Response2) obj;
            PriceSettingSource priceSetting = ((GetPriceSettingRsp) response2.body).getPrice_setting();
            PrivateRoomPriceSetting privateRoomPriceSetting = null;
            // A missing price_setting is not an error: the result is a Success whose value is
            // null.
            if (priceSetting != null) {
                privateRoomPriceSetting = new PrivateRoomPriceSetting(priceSetting.getBasePrice(), priceSetting.getPricePerMin(), priceSetting.getBaseMinute());
            }
            return new Success(privateRoomPriceSetting, response2.toast);
        } catch (Exception e) {
            // A ClassCastException from an unexpected body type is caught here too, so the caller
            // gets the logged result instead of an exception.
            return StringHelper.logExceptionResult("gttqt?", new StringBuilder(), e, MediaHelper.decodeText("|{n/uwurgpf"), e);
        }
    }
}
