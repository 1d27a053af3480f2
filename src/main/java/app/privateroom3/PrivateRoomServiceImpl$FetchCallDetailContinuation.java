/*
 * Coroutine body behind PrivateRoomServiceImpl.getCallInfo. It suspends until the captured flow
 * emits its first Response2, reads the call source from the InitiateResponse body and maps it with
 * PrivateRoomMapper.toCallInfo, and the Success also carries the response's toast. Exceptions
 * thrown inside the try become the value of StringHelper.logExceptionResult; these include failed
 * casts and the exception FlowKt.first throws when the flow completes empty.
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

import net.sydalor.Response2;

import notify.InitiateResponse;
import notify.PrivateRoomCallSource;

import unnamed.ImageCaptureHelper;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class PrivateRoomServiceImpl$FetchCallDetailContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Flow $responseFlow;
    public int label;

    public PrivateRoomServiceImpl$FetchCallDetailContinuation(Flow flow, Continuation continuation) {
        super(2, continuation);
        this.$responseFlow = flow;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((PrivateRoomServiceImpl$FetchCallDetailContinuation) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A new instance is built for each run with the same flow, and the first argument, the
        // scope, is not used.
        return (Continuation<Unit>) (Continuation) new PrivateRoomServiceImpl$FetchCallDetailContinuation(this.$responseFlow, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            AppUtils.throwOnFailure(obj);
        } else if (i != 1) {
            char[] chars = new char[47];
            for (int index = 0; index < 47; index++) {
                int charAt = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(index);
                if (charAt <= 127 && charAt >= 33) {
                    // Only characters from 33 to 127 are shifted. A negative result is kept in
                    // 0..93 by adding 94 and then moved back up by 33, while spaces pass through
                    // unchanged.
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
                this.label = 1;
                obj = FlowKt.first(flow, this);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } else {
                // On resume the failure check sits inside the try. If it throws, the catch below
                // logs the exception and returns a result instead of propagating it.
                AppUtils.throwOnFailure(obj);
            }
            Response2 response2 = (Response2) obj;
            PrivateRoomCallSource callSource = ((InitiateResponse) response2.body).getCall_source();
            // A missing call source still gives a Success, with a null value.
            return new Success(callSource != null ? PrivateRoomMapper.toCallInfo(callSource) : null, response2.toast);
        } catch (Exception e) {
            return StringHelper.logExceptionResult("gttqt?", new StringBuilder(), e, MediaHelper.decodeText("|{n/uwurgpf"), e);
        }
    }
}
