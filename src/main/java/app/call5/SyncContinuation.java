/*
 * Suspension state for PushNotifier.buildNotificationContent. Its fields keep the notification
 * inputs and partial results while the call is suspended, and invokeSuspend re-enters that method.
 */
package app.call5;

import app.model3.MessageOptions;
import app.notification.CallEntryInfo;
import app.push.PushMessageParser;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
    public final PushNotifier service;
    public Object result;
    public int label;
    public CallEntryInfo callback;
    public MessageOptions stateA;
    public MessageOptions stateB;
    public PushMessageParser owner;

    public SyncContinuation(PushNotifier pushNotifier, Continuation<? super SyncContinuation> continuation) {
        super((Continuation) continuation);
        this.service = pushNotifier;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption; null arguments are passed because the saved state lives
        // in this object's fields.
        this.label |= Integer.MIN_VALUE;
        return PushNotifier.buildNotificationContent(this.service, null, null, this);
    }
}
