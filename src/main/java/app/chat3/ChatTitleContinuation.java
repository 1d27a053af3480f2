/*
 * Resume state for the suspending ChatFragment.collectChatFlow; it stores the resumed result and
 * calls that function again with itself as the continuation.
 */
package app.chat3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChatTitleContinuation extends ContinuationImpl {
    public Object result;
    public int labelState;
    public final ChatFragment chatFragment;

    public ChatTitleContinuation(ChatFragment fragment, Continuation<? super ChatTitleContinuation> continuation) {
        super((Continuation) continuation);
        this.chatFragment = fragment;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // With the sign bit set, collectChatFlow can see that this is a resume and reuse this
        // object rather than create a new one.
        this.labelState |= Integer.MIN_VALUE;
        return ChatFragment.collectChatFlow(this.chatFragment, this);
    }
}
