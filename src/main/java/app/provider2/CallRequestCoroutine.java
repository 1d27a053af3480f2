/*
 * Suspend body that waits for the first element of a response flow and turns it into a Result2. On
 * success it is a Success holding the body's result string and the response's toast. If an
 * exception is thrown, it is whatever logExceptionResult returns. CallRequestRepository runs it
 * with withContext on the IO dispatcher, and invoke starts a fresh copy with label 0.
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

import unnamed.ImageCaptureHelper;

import notify.SendRoomMessageRsp;

import net.sydalor.Response2;

import app.net.result.Result2;
import app.net.result.Success;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

// Takes the first response of the flow and wraps it in a result; failures become an error result.
public final class CallRequestCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Result2<? extends String>>, Object> {
    /**
     * 0 before first() is called, 1 after the body has suspended inside it.
     */
    public int label;
    /**
     * Response flow supplied by the repository; it is only collected up to its first element.
     */
    public final Flow flow;

    public CallRequestCoroutine(Flow flow, Continuation cont) {
        super(2, (Continuation) cont);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            AppUtils.throwOnFailure(result);
        } else if (i != 1) {
            char[] chars = new char[47];
            for (int j = 0; j < 47; j++) {
                int ch = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(j);
                if (ch <= 127 && ch >= 33) {
                    int shifted = ImageCaptureHelper.shiftChar(ch, -33, -2, 94);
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
                // Set before calling first() so a resumption after suspension goes to the else
                // branch instead of collecting the flow again.
                this.label = 1;
                // first() stops collecting after one element. An empty flow makes it throw
                // NoSuchElementException, which the catch turns into an error result.
                Object obj = FlowKt.first(this.flow, this);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
                result = obj;
            } else {
                // Resumed path: result already holds the first element and is checked for failure
                // before it is used.
                AppUtils.throwOnFailure(result);
            }
            Response2<SendRoomMessageRsp> resp2 = (Response2) result;
            // The body's result string and the response toast become the Success. A null body
            // throws here and ends in the catch.
            return new Success(resp2.body.getResult(), resp2.toast);
        } catch (Exception e) {
            // Any Exception from first(), the cast or the body access is logged and converted into
            // the returned error result.
            return StringHelper.logExceptionResult("gttqt?", new StringBuilder(), e, MediaHelper.decodeText("|{n/uwurgpf"), e);
        }
    }

    @Override
    public final Continuation<Unit> create(Object result, Continuation<?> cont) {
        return (Continuation<Unit>) (Continuation) new CallRequestCoroutine(this.flow, cont);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Result2<? extends String>> cont) {
        return ((CallRequestCoroutine) (Object) create(scope, (Continuation<?>) cont)).invokeSuspend(Unit.INSTANCE);
    }
}
