package app.call.control;

import app.call4.CallController2;
import app.monitor.NetworkState;
import app.core3.CallEndReason;

import com.netease.nimlib.sdk.Observer;

import java.io.Serializable;

/**
 * When an event arrives while NetworkState's inCall is set, the current call ends with reason
 * PhoneCall. The event payload is never read. Events outside a call, or with no controller, are
 * ignored.
 */
public final class CallEventObserver implements Observer, Serializable {
    public final CallFragment2 handler;

    public CallEventObserver(CallFragment2 callFragment) {
        this.handler = callFragment;
    }

    @Override
    public final void onEvent(Object obj) {
        if (NetworkState.Holder.INSTANCE.getInstance().getInCall().get()) {
            CallController2 controller = this.handler.getViewModel();
            if (controller != null) {
                controller.endCall(CallEndReason.PhoneCall, null);
            }
        }
    }
}
