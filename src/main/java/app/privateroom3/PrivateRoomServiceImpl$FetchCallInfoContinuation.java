/*
 * Suspending step used by PrivateRoomServiceImpl.getCurrentRoom. It collects only the first
 * Response2 of the captured flow on the IO dispatcher, takes the room from the GetRoomInfoResponse
 * body and converts it with PrivateRoomMapper.toRoomInfo. The result is a Success with the
 * converted room, or null when the body has no room, plus the toast. Each run goes through create,
 * which makes a fresh copy bound to the caller's continuation.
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

import notify.GetRoomInfoResponse;
import notify.RoomSource;

import unnamed.ImageCaptureHelper;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class PrivateRoomServiceImpl$FetchCallInfoContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Only the first value this flow emits is read, because FlowKt.first stops collecting after
     * it.
     */
    public final Flow $responseFlow;
    public int label;

    public PrivateRoomServiceImpl$FetchCallInfoContinuation(Flow flow, Continuation continuation) {
        super(2, continuation);
        this.$responseFlow = flow;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((PrivateRoomServiceImpl$FetchCallInfoContinuation) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PrivateRoomServiceImpl$FetchCallInfoContinuation(this.$responseFlow, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // On first entry the resume value is checked outside the try, so an exception from this
        // check reaches the caller rather than the catch below.
        if (i == 0) {
            AppUtils.throwOnFailure(obj);
        } else if (i != 1) {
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
                // Setting label to 1 first lets a resumed call land in the branch that reads obj
                // as the emitted value.
                this.label = 1;
                obj = FlowKt.first(flow, this);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } else {
                AppUtils.throwOnFailure(obj);
            }
            Response2 response2 = (Response2) obj;
            RoomSource room = ((GetRoomInfoResponse) response2.body).getRoom();
            // A null room gives Success(null, toast), not an error.
            return new Success(room != null ? PrivateRoomMapper.toRoomInfo(room) : null, response2.toast);
        } catch (Exception e) {
            return StringHelper.logExceptionResult("gttqt?", new StringBuilder(), e, MediaHelper.decodeText("|{n/uwurgpf"), e);
        }
    }
}
