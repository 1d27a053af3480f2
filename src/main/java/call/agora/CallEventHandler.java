package call.agora;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.meldedor.videocall.lib_commons.model.CallExtraInfo;
import com.meldedor.videocall.thirdlib.agora_ui.handler.AgoraOtherEventHandler;

/**
 * Callback slots for call events. Fields are null until assigned, so each must be checked before
 * invoking.
 */
public class CallEventHandler extends AgoraOtherEventHandler {

    public Function0<Unit> onConnected;

    public Function0<Unit> onMute;

    public Function0<Unit> onRinging;

    public Function0<Unit> onTimeout;

    /**
     * Volume, network quality and error callbacks receive an integer argument.
     */
    public Function1<? super Integer, Unit> onVolumeChanged;

    public Function0<Unit> onHangUp;

    public Function0<Unit> onRemoteJoined;

    public Function0<Unit> onRemoteLeft;

    public Function1<? super Integer, Unit> onNetworkQuality;

    public Function1<? super Integer, Unit> onError;

    public CallEventHandler(String channelId, CallExtraInfo callExtraInfo) {
        super(channelId, callExtraInfo);
    }
}
