/*
 * Extends the base call event handler with ten public callback slots, seven taking no argument and
 * three taking an Integer. Each slot stays null until something assigns it. The constructor only
 * forwards the channel id and call extra info to the superclass.
 */
package call.agora;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.meldedor.videocall.lib_commons.model.CallExtraInfo;
import com.meldedor.videocall.thirdlib.agora_ui.handler.AgoraOtherEventHandler;

public class CallEventHandler extends AgoraOtherEventHandler {

    public Function0<Unit> joinSuccessCallback;

    public Function0<Unit> userOfflineCallback;

    public Function0<Unit> firstDecodedCallback;

    public Function0<Unit> leaveCallback;

    /**
     * The user-joined, face-position and audio-mixing callbacks receive an integer argument.
     */
    public Function1<? super Integer, Unit> userJoinedCallback;

    public Function0<Unit> connectionLostCallback;

    public Function0<Unit> bannedCallback;

    public Function0<Unit> firstFrameCallback;

    public Function1<? super Integer, Unit> facePositionCallback;

    public Function1<? super Integer, Unit> audioMixingCallback;

    public CallEventHandler(String channelId, CallExtraInfo callExtraInfo) {
        super(channelId, callExtraInfo);
    }
}
