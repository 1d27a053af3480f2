/*
 * Used by PrivateRoomServiceImpl.getRoomStatus to wait for the first Response2 of the captured
 * flow and return its body unchanged inside a Success, together with the toast. There is no
 * mapping step, so the value is whatever the body holds; the service declares it as
 * GetAuxiliaryTopicsResponse. On any Exception in the try, the return value of
 * StringHelper.logExceptionResult is used instead.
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

import unnamed.ImageCaptureHelper;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class PrivateRoomServiceImpl$FetchCallStatusContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set once by the constructor and copied by create into every new run.
     */
    public final Flow $responseFlow;
    public int label;

    public PrivateRoomServiceImpl$FetchCallStatusContinuation(Flow flow, Continuation continuation) {
        super(2, continuation);
        this.$responseFlow = flow;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((PrivateRoomServiceImpl$FetchCallStatusContinuation) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PrivateRoomServiceImpl$FetchCallStatusContinuation(this.$responseFlow, continuation);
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
                    // The shift applies only to characters 33..127. A negative offsetModulo result
                    // is wrapped by adding 94 before 33 is added back.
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
                // Label 1 is stored before first, so a suspended call that later resumes goes
                // straight to the result handling with obj as the emitted value.
                this.label = 1;
                obj = FlowKt.first(flow, this);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } else {
                AppUtils.throwOnFailure(obj);
            }
            Response2 response2 = (Response2) obj;
            // A null body is passed through as a null value, and the cast of obj itself is inside
            // the try.
            return new Success(response2.body, response2.toast);
        } catch (Exception e) {
            return StringHelper.logExceptionResult("gttqt?", new StringBuilder(), e, MediaHelper.decodeText("|{n/uwurgpf"), e);
        }
    }
}
