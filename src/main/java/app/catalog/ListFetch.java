/*
 * Collects the first value of a flow and turns it into a Success holding the item list of the
 * body, cast to ListActivityRedirectRsp, plus the toast. invoke creates a new instance through
 * create and runs invokeSuspend on it. The state field lets a call resumed after suspension skip
 * the collection step. Exceptions raised during collection or unpacking go to DebugLogger.logError
 * with a decoded label, and its return value is handed back instead.
 */
package app.catalog;

import activity.ListActivityRedirectRsp;
import app.crypto.StringTable;
import activity.DebugLogger;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.net.result.Success;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import net.sydalor.Response2;
import unnamed.ImageCaptureHelper;

public final class ListFetch extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 means the flow has not been read yet, and 1 means first was already called. Other values
     * make invokeSuspend throw.
     */
    public int state;

    /**
     * The scope argument is dropped by create, so repeated invokes do not share progress.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) { return ((ListFetch)(Object)create((CoroutineScope) scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE); }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons sing = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch(this.state)
        {
            // A failure passed in on the first call is rethrown before the try and escapes this
            // method.
            case 0: ResultKt.throwOnFailure(result); break;
            case 1: break;
            // Guards against resuming in an unknown state. Only characters from 33 to 127 are
            // shifted back, modulo 94, when the message is rebuilt.
            default:
                // the message is stored with shifted characters and restored here
                char[] sb = new char[47]; String encoded = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg"; for(int i = 0; i < 47; i++) { int c = encoded.charAt(i); if(c <= 127 && c >= 33) { int tmpCv = ImageCaptureHelper.sumModulo(c, -33, -2, 94); if (tmpCv < 0) { tmpCv += 94; } c = tmpCv + 33; } sb[i] = (char) c;} String message = new String(sb);
                throw new IllegalStateException(message);
        }
        try
        {
            // Setting state to 1 before first is needed because first may return
            // COROUTINE_SUSPENDED. When the value arrives, invokeSuspend runs again and takes the
            // else branch.
            if (this.state == 0) { Flow flow = this.flow; this.state = 1; result = FlowKt.first(flow, this); if (result == sing) { return sing; } }
            else { ResultKt.throwOnFailure(result); }
            Response2 response = (Response2)result;
            // The body is cast to ListActivityRedirectRsp before getItems is read. A mismatched
            // body or an empty flow raises an exception that the catch handles.
            return new Success<>(((ListActivityRedirectRsp)response.body).getItems(),response.toast);
        }catch(Exception e)
        {
            String label = StringTable.decode("|{n/uwurgpf");
            return DebugLogger.logError("gttqt?", new StringBuilder(),e,label,e);
        }
    }

    public final Flow flow;

    /**
     * Passes arity 2 to SuspendLambda for the two-argument invoke.
     */
    public ListFetch(Flow flow, Continuation continuation) {
        super(2,continuation);
        this.flow = flow;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ListFetch(flow, continuation);
    }
}
