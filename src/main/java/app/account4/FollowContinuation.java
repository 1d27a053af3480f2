/*
 * Carries the suspended state of FollowManager.updateFollow from its suspension to its resumption.
 */
package app.account4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.meldedor.videocall.lib_commons.model.FollowInfo;
import com.meldedor.videocall.lib_commons.model.UserInfo;

public final class FollowContinuation extends ContinuationImpl {

    public final FollowManager repository;

    /**
     * userInfo, target and followInfo are not assigned in this class.
     */
    public UserInfo userInfo;
    public FollowManager target;
    public FollowInfo followInfo;

    public Object result;
    public int labelBits;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        labelBits |= Integer.MIN_VALUE;
        // Both data arguments are null, so on resumption updateFollow must take what it needs from
        // this continuation rather than from its parameters.
        return this.repository.updateFollow(null, null, this);
    }

    public FollowContinuation(FollowManager repository, Continuation<? super FollowContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = repository;
    }
}
