/*
 * Finishes PrivateRoomServiceImpl.joinRoomCall. Once the captured flow emits its first Response2,
 * the call source in the ReportResponse body is mapped through PrivateRoomMapper.toCallInfo and
 * wrapped in a Success with the response's toast. invokeSuspend is a two-state machine keyed on
 * label, which starts at 0 and moves to 1 when FlowKt.first suspends. Any Exception inside the try
 * becomes the value returned by StringHelper.logExceptionResult.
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

import notify.PrivateRoomCallSource;
import notify.ReportResponse;

import unnamed.ImageCaptureHelper;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class PrivateRoomServiceImpl$FetchCallSessionContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Flow $responseFlow;
    public int label;

    public PrivateRoomServiceImpl$FetchCallSessionContinuation(Flow flow, Continuation continuation) {
        super(2, continuation);
        this.$responseFlow = flow;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Builds a fresh instance through create and starts it with Unit as the initial resume
        // value.
        return ((PrivateRoomServiceImpl$FetchCallSessionContinuation) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PrivateRoomServiceImpl$FetchCallSessionContinuation(this.$responseFlow, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            AppUtils.throwOnFailure(obj);
        } else if (i != 1) {
            // Reaching this branch means label holds neither 0 nor 1, which invokeSuspend itself
            // never sets. The message is assembled character by character from the fixed string.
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
                this.label = 1;
                obj = FlowKt.first(flow, this);
                // COROUTINE_SUSPENDED is passed straight up so withContext waits, and the code
                // below runs only when a value is ready.
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } else {
                AppUtils.throwOnFailure(obj);
            }
            Response2 response2 = (Response2) obj;
            PrivateRoomCallSource callSource = ((ReportResponse) response2.body).getCall_source();
            // A null call source maps to a null value inside the Success rather than a failure.
            return new Success(callSource != null ? PrivateRoomMapper.toCallInfo(callSource) : null, response2.toast);
        } catch (Exception e) {
            return StringHelper.logExceptionResult("gttqt?", new StringBuilder(), e, MediaHelper.decodeText("|{n/uwurgpf"), e);
        }
    }
}
