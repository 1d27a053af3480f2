/*
 * Callback set for the RTC engine's events: an implementer must supply every method, since none
 * has a default body. Most parameters are the engine's integer codes or its IRtcEngineEventHandler
 * stats types, read against the engine's own constants, and uid always names the user an event
 * concerns.
 */
package app.rtc2;

import io.agora.rtc2.Constants;
import io.agora.rtc2.IRtcEngineEventHandler;

/**
 * The app's listener for RTC engine events; {@link RtcEventDispatcher} forwards the engine's callbacks to the
 * listeners it holds.
 */
public interface RtcEventListener {
    void onUserOffline(int uid);

    void onAudioMixingStateChanged(int state, int reason);

    /**
     * oldState and newState are engine publish states for the named channel; elapseSinceLastState
     * is the time spent in oldState.
     */
    void onAudioPublishStateChanged(String channel, int oldState, int newState, int elapseSinceLastState);

    void onConnectionLost();

    /**
     * speakers holds one AudioVolumeInfo per reported user; totalVolume is the mixed level of all
     * of them.
     */
    void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] speakers, int totalVolume);

    void onChannelMediaRelayStateChanged(int state, int code);

    void onTokenPrivilegeWillExpire();

    void onConnectionStateChanged(int state, int reason);

    void onLastmileQuality(int quality);

    /**
     * Each face position is given in the coordinates of a frame of imageWidth by imageHeight.
     */
    void onFacePositionChanged(int imageWidth, int imageHeight, IRtcEngineEventHandler.AgoraFacePositionInfo[] faces);

    void onEngineReady();

    void onAudioDeviceStateChanged();

    void onRemoteSubscribeFallback(int uid, int fallbackStatus);

    void onAudioQuality(int uid, int quality);

    /**
     * Unlike onVideoSizeChanged, this reports a change of the subscribed stream's size.
     */
    void onStreamSizeChanged(int uid, int width, int height, int rotation);

    void onVideoSizeChanged(int uid, int width, int height, int rotation);

    void onRtmpStreamingStateChanged(String channel, int state, int errCode);

    void onError(int code);

    void onAudioDeviceChanged();

    void onPlayoutVolume(int volume, int status);

    void onFirstLocalAudioFrame();

    void onLocalVideoStateChanged(int state, int error);

    void onLocalVideoStats(IRtcEngineEventHandler.LocalVideoStats stats);

    void onRemoteVideoStateChanged(int uid, int state, int extra);

    void onNetworkTypeChanged(int networkType);

    void onVideoStopped();

    void onRemoteAudioStats(IRtcEngineEventHandler.RemoteAudioStats stats);

    void onAudioRouteChanged(int routing, int reason, int type);

    void onRemoteVideoStats(IRtcEngineEventHandler.RemoteVideoStats stats);

    void onFirstRemoteAudioFrame();

    void onRtcStats(IRtcEngineEventHandler.RtcStats stats);

    void onStreamInjectedStatus(String url, int uid, int status);

    void onTokenWillExpire();

    void onUserJoined(int uid, int elapsed);

    void onUserMuteAudio(int uid, boolean muted);

    void onUserMuteVideo(int uid, boolean muted);

    void onJoinSuccess(int uid, int elapsed);

    /**
     * source tells which local video source, such as camera or screen, changed its publish state.
     */
    void onVideoPublishStateChanged(Constants.VideoSourceType source, String channel, int oldState, int newState, int elapseSinceLastState);
}
