package app.chat3;

import com.meldedor.videocall.lib_commons.model.UserInfo;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for the suspending buildUserCard. It keeps that function's locals and label between
 * suspensions.
 */
public final class StatefulContinuation extends ContinuationImpl {
    public UserInfo userInfo;
    public int labelState;
    public String cacheKey;
    public PrivateChatFragment viewModel;
    public Object result;
    public final PrivateChatFragment fragment;

    public StatefulContinuation(PrivateChatFragment fragment, Continuation<? super StatefulContinuation> continuation) {
        super((Continuation) continuation);
        this.fragment = fragment;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit lets buildProfileCard tell a resume from a fresh call. The null
        // arguments are not needed because its state is read from this object.
        this.labelState |= Integer.MIN_VALUE;
        return this.fragment.buildProfileCard(null, null, this);
    }
}
