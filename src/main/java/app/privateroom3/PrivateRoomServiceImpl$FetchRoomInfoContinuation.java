/*
 * Maps the reply for PrivateRoomServiceImpl.createPrivateRoom. The first Response2 of the captured
 * flow carries an UpdateRoomInfoResponse, whose room is converted with
 * PrivateRoomMapper.toRoomInfo and returned in a Success with the toast. A reply without a room
 * still succeeds, with a null value. Exceptions inside the try, including an empty flow or a wrong
 * body type, produce the value of StringHelper.logExceptionResult.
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

import notify.RoomSource;
import notify.UpdateRoomInfoResponse;

import unnamed.ImageCaptureHelper;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class PrivateRoomServiceImpl$FetchRoomInfoContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Flow $responseFlow;
    public int label;

    /**
     * Arity 2 matches the scope and continuation arguments of Function2.
     */
    public PrivateRoomServiceImpl$FetchRoomInfoContinuation(Flow flow, Continuation continuation) {
        super(2, continuation);
        this.$responseFlow = flow;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((PrivateRoomServiceImpl$FetchRoomInfoContinuation) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PrivateRoomServiceImpl$FetchRoomInfoContinuation(this.$responseFlow, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // This check is outside the try, so on first entry its exception goes to the caller.
        if (i == 0) {
            AppUtils.throwOnFailure(obj);
        } else if (i != 1) {
            char[] chars = new char[47];
            for (int index = 0; index < 47; index++) {
                // Walks all 47 characters of the fixed string, shifting those in 33..127 and
                // copying the rest, to build the message for an illegal label.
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
                // If first returns COROUTINE_SUSPENDED the method exits, and the resumed call then
                // goes to the branch below with label 1.
                obj = FlowKt.first(flow, this);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } else {
                AppUtils.throwOnFailure(obj);
            }
            Response2 response2 = (Response2) obj;
            RoomSource room = ((UpdateRoomInfoResponse) response2.body).getRoom();
            // toRoomInfo is skipped for a null room, so the mapper never sees null here.
            return new Success(room != null ? PrivateRoomMapper.toRoomInfo(room) : null, response2.toast);
        } catch (Exception e) {
            return StringHelper.logExceptionResult("gttqt?", new StringBuilder(), e, MediaHelper.decodeText("|{n/uwurgpf"), e);
        }
    }
}
