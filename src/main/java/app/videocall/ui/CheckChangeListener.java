/*
 * Reacts to a toggle changing its checked state by logging the new value on the host fragment and
 * then sending a separate EventReporter2 event. The report carries the stored user id, the remote
 * uid and call id from the fragment's call state, the user role and the new checked value. A
 * missing call state still sends the event, with null for the uid and call id.
 */
package app.videocall.ui;

import android.widget.CompoundButton;

import app.analytics.EventReporter2;
import app.call.state.CallState;
import app.crypto.MediaHelper;
import app.status2.UserSessionManager;

public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final VideoCallFragment host;

    public CheckChangeListener(VideoCallFragment host) {
        this.host = host;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        String str;
        String str5 = MediaHelper.decodeText("xkfgq");
        String str6 = MediaHelper.decodeText("ujqyOcum");
        Boolean valueOf = Boolean.valueOf(z);
        // The same boxed Boolean is turned into text for the report's last parameter, so both
        // records show the identical state.
        this.host.logEvent(str5, str6, valueOf);
        EventReporter2 eventReporter2 = new EventReporter2(MediaHelper.decodeText("ecnnkpiaocumaenkem"));
        String str7 = MediaHelper.decodeText("wkf");
        VideoCallFragment videoCallFragment = this.host;
        UserSessionManager.INSTANCE.getClass();
        eventReporter2.putParam(str7, UserSessionManager.INSTANCE.getStoredId());
        String str8 = MediaHelper.decodeText("vctigvKf");
        CallState callState2 = videoCallFragment.getCallState();
        // With no call state the parameter is put with a null value rather than being left out.
        if (callState2 != null) {
            str = callState2.remoteUid;
        } else {
            str = null;
        }
        eventReporter2.putParam(str8, str);
        eventReporter2.putParam(MediaHelper.decodeText("tqng"), String.valueOf(videoCallFragment.getUserRole()));
        String str9 = MediaHelper.decodeText("ejcvakf");
        // Call state is fetched again here instead of reusing callState2, so the call id reflects
        // whatever getCallState returns at this point.
        CallState callState3 = videoCallFragment.getCallState();
        eventReporter2.putParam(str9, callState3 != null ? callState3.callId : null);
        eventReporter2.putParam(MediaHelper.decodeText("kuUjqy"), String.valueOf(valueOf));
        EventReporter2.sendDefault(eventReporter2, false, 3);
    }
}
