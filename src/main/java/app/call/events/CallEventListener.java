/*
 * Base call-event callback whose hooks have empty bodies, so a subclass overrides only the start
 * or update hook it needs.
 */
package app.call.events;

import com.meldedor.videocall.lib_commons.model.CallExtraInfo;
import com.meldedor.videocall.lib_commons.model.CallUser;
import com.meldedor.videocall.lib_commons.model.RoomInfo;

public abstract class CallEventListener {

    public void onCallStarted(CallUser callUser, RoomInfo roomInfo, CallExtraInfo extraInfo, String channel) {
    }

    public void onCallUpdated(CallUser callUser, RoomInfo roomInfo, CallExtraInfo extraInfo, Long duration) {
    }
}
