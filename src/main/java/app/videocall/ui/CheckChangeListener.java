/*
 * Reports each change of a toggle twice. The host fragment's own logEvent gets the change first. A
 * separate event then carries the stored user id, the remote uid and call id from the current call
 * state, the user role and the new checked value.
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
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        String peerId;
        String event = MediaHelper.decodeText("xkfgq");
        String value = MediaHelper.decodeText("ujqyOcum");
        Boolean checked = Boolean.valueOf(isChecked);
        this.host.logEvent(event, value, checked);
        EventReporter2 eventReporter2 = new EventReporter2(MediaHelper.decodeText("ecnnkpiaocumaenkem"));
        String uidKey = MediaHelper.decodeText("wkf");
        VideoCallFragment videoCallFragment = this.host;
        UserSessionManager.INSTANCE.getClass();
        eventReporter2.putParam(uidKey, UserSessionManager.INSTANCE.getStoredId());
        String peerKey = MediaHelper.decodeText("vctigvKf");
        CallState callState2 = videoCallFragment.getCallState();
        // With no current call state, the remote uid and, below, the call id are sent as null.
        if (callState2 != null) {
            peerId = callState2.remoteUid;
        } else {
            peerId = null;
        }
        eventReporter2.putParam(peerKey, peerId);
        // The role is turned into a string with String.valueOf before it is added.
        eventReporter2.putParam(MediaHelper.decodeText("tqng"), String.valueOf(videoCallFragment.getUserRole()));
        String channelKey = MediaHelper.decodeText("ejcvakf");
        CallState callState3 = videoCallFragment.getCallState();
        eventReporter2.putParam(channelKey, callState3 != null ? callState3.callId : null);
        // The flag goes out as the string "true" or "false", while logEvent above received the
        // Boolean itself.
        eventReporter2.putParam(MediaHelper.decodeText("kuUjqy"), String.valueOf(checked));
        EventReporter2.sendDefault(eventReporter2, false, 3);
    }
}
