/*
 * Runs as the block that withContext executes. invoke creates a fresh instance over the same flow.
 * invokeSuspend awaits the first config response, reads its free-times-exhausted value and maps it
 * to a FreeImExhaustType. It returns that status inside a ListenerState as a Success with the
 * response toast.
 */
package app.provider2;

import activity.StringHelper;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import app.util.AppUtils;

import app.crypto.MediaHelper;

import textcodec.CharShift;

import api.im.GetChatDetailConfigRsp;
import api.im.ImFreeTimesExhausted;

import app.model.state.FreeImExhaustType;
import app.model.state.ListenerState;

import net.sydalor.Response2;

import app.net.result.Result2;
import app.net.result.Success;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

// Takes the first response of the flow and maps its free-times state; unknown values fall back to the first constant.
public final class FetchFreeTimesCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Result2<ListenerState>>, Object> {
    /**
     * 0 before first has started and 1 afterwards, so a resumed call skips straight to reading the
     * element.
     */
    public int label;
    public final Flow flow;

    public FetchFreeTimesCoroutine(Flow flow, Continuation cont) {
        super(2, (Continuation) cont);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ImFreeTimesExhausted exhausted;
        ListenerState listenerState;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // Any other label throws IllegalStateException with a message produced from the fixed
        // string by CharShift.rotate. The throw is outside the try and so propagates.
        if (i == 0) {
            AppUtils.throwOnFailure(result);
        } else if (i != 1) {
            char[] chars = new char[47];
            for (int j = 0; j < 47; j++) {
                int ch = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(j);
                if (ch <= 127 && ch >= 33) {
                    int shifted = CharShift.rotate(ch, -33, 2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    ch = shifted + 33;
                }
                chars[j] = (char) ch;
            }
            throw new IllegalStateException(new String(chars));
        }
        try {
            if (i == 0) {
                // Set ahead of first because a suspension returns COROUTINE_SUSPENDED and the
                // resumed call must land in the else branch.
                this.label = 1;
                Object obj = FlowKt.first(this.flow, this);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
                result = obj;
            } else {
                // The resumed result is either the first element or a failure, which is rethrown
                // into the catch.
                AppUtils.throwOnFailure(result);
            }
            Response2<GetChatDetailConfigRsp> resp2 = (Response2) result;
            exhausted = resp2.body.getFree_times_exhausted();
            // Reading the value inside the try means a null exhausted field ends in the catch as
            // an error result.
            int value = exhausted.getValue();
            FreeImExhaustType status;
            // Only 0, 1 and 2 have a mapping. For example, a value of 5 leaves status null and
            // falls back to the first FreeImExhaustType constant.
            if (value == 0) {
                status = FreeImExhaustType.IM_FREE_TIMES_EXHAUSTED_NONE;
            } else if (value == 1) {
                status = FreeImExhaustType.IM_FREE_TIMES_EXHAUSTED_LOCK;
            } else if (value == 2) {
                status = FreeImExhaustType.IM_FREE_TIMES_EXHAUSTED_RECHARGE_POPUP;
            } else {
                status = null;
            }
            if (status == null) {
                status = FreeImExhaustType.values()[0];
            }
            // The mapped status is the only data carried into ListenerState; everything else in
            // the body is ignored.
            listenerState = new ListenerState(status);
            return new Success(listenerState, resp2.toast);
        } catch (Exception e) {
            return StringHelper.logExceptionResult("gttqt?", new StringBuilder(), e, MediaHelper.decodeText("|{n/uwurgpf"), e);
        }
    }

    @Override
    public final Continuation<Unit> create(Object result, Continuation<?> cont) {
        return (Continuation<Unit>) (Continuation) new FetchFreeTimesCoroutine(this.flow, cont);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Result2<ListenerState>> cont) {
        return ((FetchFreeTimesCoroutine) (Object) create(scope, (Continuation<?>) cont)).invokeSuspend(Unit.INSTANCE);
    }
}
