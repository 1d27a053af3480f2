/*
 * Combines four chat states into one boolean that decides whether a message can be sent, in the
 * form of a five-argument suspend transform. Each invoke copies its arguments into a new
 * instance's fields and runs invokeSuspend, which logs the four inputs and computes the answer
 * without ever suspending.
 */
package app.chat3;

import java.util.Collection;
import java.util.List;

import app.ui4.AppLog;
import strings.StringDecoder;
import kotlin.Unit;
import app.util.AppUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function5;
import kotlin.coroutines.Continuation;

public final class MessageSendGate extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
    public boolean enabled;
    public List<?> messages;
    public boolean muted;
    public boolean pending;

    public MessageSendGate(Continuation<? super MessageSendGate> continuation) {
        super(5, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5) {
        // Argument order is list, enabled, pending, muted, continuation; swapping the three
        // Booleans would silently change the result.
        List<?> arg1AsMessages = (List<?>) arg1;
        boolean arg2AsEnabled = ((Boolean) arg2).booleanValue();
        boolean arg3AsPending = ((Boolean) arg3).booleanValue();
        boolean arg4AsMuted = ((Boolean) arg4).booleanValue();
        Continuation continuation = (Continuation) arg5;

        MessageSendGate gate = new MessageSendGate(continuation);
        gate.messages = arg1AsMessages;
        gate.enabled = arg2AsEnabled;
        gate.pending = arg3AsPending;
        gate.muted = arg4AsMuted;

        return gate.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppUtils.throwOnFailure(result);
        List<?> msgList = this.messages;
        boolean isEnabled = this.enabled;
        boolean isPending = this.pending;
        boolean isMuted = this.muted;

        // Logs all four inputs on every evaluation under the same decoded tag that
        // SyncStatusLogger uses.
        String debugTag = AppLog.debugTag;
        AppLog.logDebug(StringDecoder.decode("EjcvHtciogpv"),
                StringDecoder.decode("swkemOuiFcvc kuGorv{. ") + msgList.isEmpty() + StringDecoder.decode(". swkemOuiXkukdng ") + isEnabled
                + StringDecoder.decode(". nqemXkukdng ") + isPending + StringDecoder.decode(". kuUc{JkXkukdng ") + isMuted);
        // True only when the list is non-empty, enabled is true, and pending and muted are both
        // false. For example, 2 messages, enabled, not pending and not muted gives true, while the
        // same inputs with pending true give false. A null list throws here.
        return !((Collection<?>) msgList).isEmpty() && isEnabled && !isPending && !isMuted;
    }
}
