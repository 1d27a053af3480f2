/*
 * Suspension state for PushNotifier.showNotification. Resuming stores the result, flags the
 * resumption in label, and calls showNotification again with this object as its state.
 */
package app.call5;

import app.notification.CallEntryInfo;
import app.push.PushMessageParser;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuationB extends ContinuationImpl {
    public final PushNotifier service;
    public PushMessageParser target;
    public int label;
    public PushNotifier delegate;
    public Object result;
    public CallEntryInfo callback;

    public SyncContinuationB(PushNotifier pushNotifier, Continuation<? super SyncContinuationB> continuation) {
        super((Continuation) continuation);
        this.service = pushNotifier;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // All five ordinary arguments are null on re-entry; the method's progress is kept in the
        // fields and label above.
        return PushNotifier.showNotification(this.service, null, null, null, null, null, this);
    }
}
