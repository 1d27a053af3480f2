/*
 * Continuation that keeps the state of a suspended LaunchRouter.loadUserAndRoute call, namely the
 * router, activity, login flag, user info, last result and resume label, and calls that method
 * again when resumed.
 */
package app.launch;

import androidx.activity.ComponentActivity;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.meldedor.videocall.lib_commons.model.UserInfo;

/** Continuation state machine for {@link LaunchRouter#loadUserAndRoute}. */
public final class LaunchContinuation extends ContinuationImpl {

    public LaunchContinuation(LaunchRouter host, Continuation<? super LaunchContinuation> continuation) {
        super((Continuation) continuation);
        this.host = host;
    }

    public final LaunchRouter host;
    public LaunchRouter router;
    public ComponentActivity activity;
    public boolean loggedIn;
    public UserInfo userInfo;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The result is stored and the sign bit of label is set before re-entry, and the call
        // passes no activity, flag or user info of its own, only this continuation.
        this.label |= Integer.MIN_VALUE;
        return LaunchRouter.loadUserAndRoute(
                this.host, null, false, null, this);
    }
}
