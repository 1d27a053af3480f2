/*
 * Starts a call from a user card through CallManager.startCall, turning a null uid into an empty
 * string and a null scene into EventScene.UNKNOWN.
 */
package call;

import androidx.activity.ComponentActivity;

import app.call.session2.CallManager;
import app.call.session2.StartCallCallback;
import app.core3.CallScene;
import app.core3.CallType;
import calltype.CallMode;
import com.meldedor.videocall.lib_commons.model.pay.EventScene;

/** Starts a call to a user: CallManager.startCall with the mode as the call scene. */
public final class CallHelper {
    private CallHelper() {
    }

    public static void startCall(ComponentActivity activity, String targetUid, CallMode mode, EventScene scene,
                                 CallType callType, StartCallCallback callback, int mask) {
        // CallScene.fromValue gets the enum constant's name, so Video passes "Video". A null mode
        // throws here before any call starts.
        CallManager.startCall(activity, targetUid != null ? targetUid : "", callType,
                scene != null ? scene : EventScene.UNKNOWN, CallScene.fromValue(mode.name()), callback,
                0L, null, false, null, 0, mask);
    }
}
