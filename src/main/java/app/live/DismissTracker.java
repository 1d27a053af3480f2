/*
 * Sends one analytics event when a dialog is dismissed, carrying the call's channel id, the user's
 * uid and the call tag id from the shared CallSession. The event name depends on type: 0 picks one
 * name and any other value picks the second. The parameters and the send call are the same in both
 * cases.
 */
package app.live;

import android.content.DialogInterface;

import app.analytics.EventReporter2;
import codec.StringCodec;
import app.events.EventParams;
import app.call.CallSession;

public final class DismissTracker implements DialogInterface.OnDismissListener {
    /**
     * Selects only the event name; 0 and every other value are the two cases.
     */
    public final int type;
    /**
     * Read at dismiss time, so the parameters reflect the session's values then, not at
     * construction.
     */
    public final CallSession session;

    public DismissTracker(CallSession callSession, int type) {
        this.type = type;
        this.session = callSession;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        CallSession callSession = this.session;
        switch (this.type) {
            case 0:
                EventReporter2 eventReporter2 = new EventReporter2(StringCodec.decode("rtkxcvgatqqo"));
                // The key for the channel id comes out of two nested EventParams.putAndDecode
                // calls, each given the reporter and further encoded key and value text.
                eventReporter2.putParam(EventParams.putAndDecode(EventParams.putAndDecode(StringCodec.decode("v{rg"), eventReporter2, StringCodec.decode("nkxgaecnn"), "uvcig"), eventReporter2, StringCodec.decode("fkcnqiaenqug"), "ejcvakf"), callSession.callData.getChannelId());
                eventReporter2.putParam(StringCodec.decode("vctigvawkf"), callSession.callUser.getUid());
                eventReporter2.putParam(StringCodec.decode("ecnnavciakf"), callSession.extraInfo.getCallTagId());
                // Sent through sendDefault with false and 3, the same as in the other branch.
                EventReporter2.sendDefault(eventReporter2, false, 3);
                return;
            default:
                EventReporter2 pushReporter = new EventReporter2(StringCodec.decode("rwujatqqo"));
                pushReporter.putParam(EventParams.putAndDecode(EventParams.putAndDecode(StringCodec.decode("v{rg"), pushReporter, StringCodec.decode("nkxgaecnn"), "uvcig"), pushReporter, StringCodec.decode("fkcnqiaenqug"), "ejcvakf"), callSession.callData.getChannelId());
                pushReporter.putParam(StringCodec.decode("vctigvawkf"), callSession.callUser.getUid());
                pushReporter.putParam(StringCodec.decode("ecnnavciakf"), callSession.extraInfo.getCallTagId());
                EventReporter2.sendDefault(pushReporter, false, 3);
                return;
        }
    }
}
