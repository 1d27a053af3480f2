/*
 * Runs a coroutine body that starts a message lookup and returns without waiting for it. The body
 * reads the contact item's spec status and gets the message service from MessageHelper. It asks
 * that service to query messages by that one status value and hands the answer to a
 * MessageQueryCallback built with startIndex. invoke makes a fresh instance through create and
 * then runs invokeSuspend. The body never suspends, so it returns Unit at once and the result
 * arrives later through the callback.
 */
package app.contacts.sync;

import app.call2.MessageHelper;

import app.user3.ContactItem;

import kotlin.coroutines.jvm.internal.SuspendLambda;


import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.MsgService;

import java.util.Collections;
import java.util.List;

public final class MessageQueryLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContactItem item;
    public final int startIndex;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call gets its own instance bound to the given continuation, so item and startIndex
        // are copied and no run shares state with another.
        return ((MessageQueryLambda) (Object) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    public MessageQueryLambda(ContactItem item, int startIndex, kotlin.coroutines.Continuation<? super MessageQueryLambda> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.item = item;
        this.startIndex = startIndex;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new MessageQueryLambda(this.item, this.startIndex, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspendMarker = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here before any work is done.
        kotlin.ResultKt.throwOnFailure(result);
        final String str = this.item.getSpecStatus();
        // A null status, a null service or a null future each end the body quietly, with no query
        // and no error.
        if (str != null) {
            MsgService service = MessageHelper.INSTANCE.getMsgService();
            if (service != null) {
                // The query API takes a list of ids, so the single status is wrapped in an
                // immutable one-element list.
                final List<String> intentString = Collections.singletonList(str);
                InvocationFuture future = service.queryMessageListByUuid(intentString);
                if (future != null) {
                    MessageQueryCallback callback = new MessageQueryCallback(this.startIndex);
                    // The callback fires later, after this method has already returned Unit.
                    future.setCallback(callback);
                }
            }
        }

        return kotlin.Unit.INSTANCE;
    }
}
