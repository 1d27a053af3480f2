/*
 * Holds the suspended state of LiveRoomViewModel.loadDeviceRoomConfig. When resumed, it stores the
 * outcome, sets bit 31 of state as a resume flag, and calls that method again, passing itself.
 */
package app.live.mic;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InvokeSuspendContinuation extends ContinuationImpl {
    public LiveRoomViewModel helper;

    public final LiveRoomViewModel owner;
    public Object result;
    public int state;

    public InvokeSuspendContinuation(LiveRoomViewModel helper, Continuation<? super InvokeSuspendContinuation> continuation2) {
        super((Continuation) continuation2);
        // The LiveRoomViewModel whose loadDeviceRoomConfig is re-entered on resume.
        this.owner = helper;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return owner.loadDeviceRoomConfig(this);
    }
}
