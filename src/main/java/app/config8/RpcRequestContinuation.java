/*
 * Awaits the first response of a request flow as a coroutine body. If that succeeds, it returns a
 * Success carrying the response's toast. If any step throws, it returns what
 * StringHelper.logExceptionResult gives back. RpcRequester runs this body under withContext. The
 * label field records where invokeSuspend resumes after FlowKt.first suspends, so calls must
 * follow the coroutine protocol: create, then invokeSuspend, then resumption into case 1.
 */
package app.config8;

import activity.StringHelper;

import app.appfeature.ReportBussVercRsp;
import app.crypto.MediaHelper;
import app.net.result.Success;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import net.sydalor.Response2;

import unnamed.CharShifter;

public final class RpcRequestContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The flow whose first emitted element becomes the result; create passes the same flow to
     * every new instance.
     */
    public final /* synthetic */ Flow flow;
    /**
     * Resume point of the state machine: 0 before the first call and 1 while waiting on
     * FlowKt.first; any other value reaches the default branch and throws.
     */
    public int label;

    public RpcRequestContinuation(Flow flow, Continuation continuation) {
        // Arity 2 matches the two arguments of Function2, the scope and the continuation.
        super(2, continuation);
        this.flow = flow;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // The receiver argument is not used; each run gets a fresh instance starting at label 0,
        // so resume state is not carried from one run to the next.
        return new RpcRequestContinuation(this.flow, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((RpcRequestContinuation) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                try {
                    Flow flow = this.flow;
                    // Set before calling first so that, if it suspends, the later resumption
                    // re-enters at case 1 instead of starting over.
                    this.label = 1;
                    // first throws NoSuchElementException on an empty flow, and the catch below
                    // turns that into a logged result.
                    result = FlowKt.first(flow, this);
                    // The suspension marker is passed up unchanged; the real value arrives later
                    // as the result argument of the next invokeSuspend.
                    if (result == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                } catch (Exception e) {
                    return StringHelper.logExceptionResult("gttqt?", new StringBuilder(), e, MediaHelper.decodeText("|{n/uwurgpf"), e);
                }
                break;
            case 1:
                try {
                    // On resumption the result may wrap a failure from the flow; throwOnFailure
                    // rethrows it so it is logged the same way as a direct failure.
                    ResultKt.throwOnFailure(result);
                } catch (Exception e2) {
                    return StringHelper.logExceptionResult("gttqt?", new StringBuilder(), e2, MediaHelper.decodeText("|{n/uwurgpf"), e2);
                }
                break;
            default:
                // Decodes the obfuscated message by shifting the printable characters.
                char[] chars = new char[47];
                for (int index = 0; index < 47; index++) {
                    int ch = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(index);
                    // Characters outside 33..127, such as spaces, are copied unchanged.
                    if (ch <= 127 && ch >= 33) {
                        int shifted = CharShifter.shift(ch, -33, -2, 94);
                        // Adding 94 to a negative shift keeps the value in 0..93, so adding 33
                        // lands back in the printable range.
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        ch = shifted + 33;
                    }
                    chars[index] = (char) ch;
                }
                throw new IllegalStateException(new String(chars));
        }
        try {
            Response2 response2 = (Response2) result;
            // A body of another type fails this cast and is reported through the catch below
            // instead of escaping.
            ReportBussVercRsp rsp = (ReportBussVercRsp) response2.body;
            // Only the toast is forwarded; the payload is always Unit.
            return new Success(Unit.INSTANCE, response2.toast);
        } catch (Exception e3) {
            return StringHelper.logExceptionResult("gttqt?", new StringBuilder(), e3, MediaHelper.decodeText("|{n/uwurgpf"), e3);
        }
    }
}
