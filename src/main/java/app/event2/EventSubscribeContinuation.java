/*
 * Coroutine body that reads the first element of an event-response flow and converts it into a
 * Success result. In invokeSuspend, label 0 begins the read and label 1 handles resumption after a
 * suspension. Both states fall through to one conversion step, which pairs a new EventData with
 * the response toast. Any Exception along the way is passed to StringHelper.logExceptionResult,
 * whose value is returned in place of the exception. EventRequester runs this body under
 * withContext.
 */
package app.event2;

import activity.StringHelper;

import api.yunxin.EventRsp;

import app.crypto.MediaHelper;
import app.event3.EventData;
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

public final class EventSubscribeContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The body awaits only the first value this flow emits.
     */
    public final /* synthetic */ Flow flow;
    /**
     * Holds 0 before the first run and 1 after first has been called, which is where a resumed
     * call continues.
     */
    public int label;

    public EventSubscribeContinuation(Flow flow, Continuation continuation2) {
        super(2, continuation2);
        this.flow = flow;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation2) {
        // Returns a copy bound to the given completion; the receiver is unused because only the
        // flow matters.
        return new EventSubscribeContinuation(this.flow, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Casts its arguments, creates a bound copy and runs it immediately with Unit as the first
        // resume value.
        return ((EventSubscribeContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                // A failure present at the first run is rethrown here instead of being processed
                // as a response.
                ResultKt.throwOnFailure(obj);
                try {
                    Flow flow = this.flow;
                    // Setting the label first ensures that a suspension inside first resumes in
                    // case 1 and does not restart the read.
                    this.label = 1;
                    obj = FlowKt.first(flow, this);
                    // When first suspends, the marker goes straight back to the caller; a direct
                    // value instead breaks to the conversion below.
                    if (obj == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                } catch (Exception e) {
                    return StringHelper.logExceptionResult("gttqt?", new StringBuilder(), e, MediaHelper.decodeText("|{n/uwurgpf"), e);
                }
                break;
            case 1:
                try {
                    // obj now holds the resumed outcome of first, and a failure inside it is
                    // rethrown into the catch below.
                    ResultKt.throwOnFailure(obj);
                } catch (Exception e2) {
                    return StringHelper.logExceptionResult("gttqt?", new StringBuilder(), e2, MediaHelper.decodeText("|{n/uwurgpf"), e2);
                }
                break;
            // A label other than 0 or 1 cannot arise from this body, so such a call fails with an
            // IllegalStateException.
            default:
                // Decodes the obfuscated message by shifting the printable characters.
                char[] chars = new char[47];
                // Only characters 33 to 127 are shifted, and negative results are lifted by 94
                // before adding 33 back; for example, -1 becomes 93 and then 126, and spaces are
                // copied as they are.
                for (int index = 0; index < 47; index++) {
                    int ch = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(index);
                    if (ch <= 127 && ch >= 33) {
                        int shifted = CharShifter.shift(ch, -33, -2, 94);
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
            // The element is cast to Response2 and its body to EventRsp; a mismatch throws and is
            // handled below. The result carries a fresh EventData and the toast.
            Response2 response2 = (Response2) obj;
            EventRsp rsp = (EventRsp) response2.body;
            return new Success(new EventData(), response2.toast);
        } catch (Exception e3) {
            return StringHelper.logExceptionResult("gttqt?", new StringBuilder(), e3, MediaHelper.decodeText("|{n/uwurgpf"), e3);
        }
    }
}
