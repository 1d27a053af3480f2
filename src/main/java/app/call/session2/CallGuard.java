/*
 * Decides whether a call may start now by checking four global states in order and refusing at the
 * first that holds: overlay blocked in background, a payment launch in progress, an active
 * NetworkState instance, or a FakeCallActivity already on the activity stack.
 */
package app.call.session2;

import app.call5.SdkInitializer;
import app.gift6.PayLauncher;
import app.monitor.NetworkState;
import app.ui4.ActivityStack;
import app.videocall.call.ui.FakeCallActivity;

public final class CallGuard {

    public static final boolean canStartCall() {

        if (SdkInitializer.isOverlayBlockedInBackground()) {

            return false;
        }

        if (PayLauncher.isStarting.get()) {

            return false;
        }

        if (NetworkState.Holder.INSTANCE.getInstance().isActive()) {

            return false;
        }


        if (ActivityStack.INSTANCE.hasActivityOf(FakeCallActivity.class)) {

            return false;
        }

        return true;
    }

}
