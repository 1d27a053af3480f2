/*
 * Completes PrivateRoomServiceImpl.getEntryResult. After the captured flow emits its first
 * Response2, the ListResponse body is handed to PrivateRoomMapper.toRoomListPage and the page is
 * returned in a Success with the toast. When first suspends, invokeSuspend runs twice: once with
 * label 0 to start the wait, then with label 1 to finish. Exceptions inside the try give the value
 * of StringHelper.logExceptionResult.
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

import notify.ListResponse;

import unnamed.ImageCaptureHelper;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class PrivateRoomServiceImpl$FetchRoomContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Read only on the first entry, since a resumed run works from obj.
     */
    public final Flow $responseFlow;
    public int label;

    public PrivateRoomServiceImpl$FetchRoomContinuation(Flow flow, Continuation continuation) {
        super(2, continuation);
        this.$responseFlow = flow;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((PrivateRoomServiceImpl$FetchRoomContinuation) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PrivateRoomServiceImpl$FetchRoomContinuation(this.$responseFlow, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            AppUtils.throwOnFailure(obj);
        } else if (i != 1) {
            // Labels other than 0 and 1 are never stored, so this branch runs only if the object
            // is resumed out of order. It throws before touching the flow.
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
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } else {
                // The resume-time check is inside the try, so its exception, if any, is logged and
                // returned rather than rethrown.
                AppUtils.throwOnFailure(obj);
            }
            Response2 response2 = (Response2) obj;
            // A body that is not a ListResponse fails the cast and is handled by the catch.
            return new Success(PrivateRoomMapper.toRoomListPage((ListResponse) response2.body), response2.toast);
        } catch (Exception e) {
            return StringHelper.logExceptionResult("gttqt?", new StringBuilder(), e, MediaHelper.decodeText("|{n/uwurgpf"), e);
        }
    }
}
