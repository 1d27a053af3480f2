/*
 * Listener contract for the events of an IBaseRtc session; instances are handed to addCallBack and
 * removeCallBack. Its methods cover local camera preview, audio mixing position and state, audio
 * and video publish state, volume reports as an Agora AudioVolumeInfo array, relay and connection
 * state changes, face position, success, failure and operation notices, stats, and remote users
 * muting their audio or video.
 */
package com.meldedor.videocall.pusher.cmm_interface;

import io.agora.rtc2.Constants;
import io.agora.rtc2.IRtcEngineEventHandler;

public interface ILiveCallback {
    void localCameraPreview(boolean z);

    void onAudioMixingPositionChanged(long j);

    void onAudioMixingStateChanged(int i, int i2);

    void onAudioPublishStateChanged(String str, int i, int i2, int i3);

    void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] audioVolumeInfoArr, int i);

    void onChannelMediaRelayStateChanged(int i, int i2);

    void onConnectionStateChanged(int i, int i2);

    void onFacePositionChanged(int i, int i2, boolean z);

    void onFailOperation(String str, int i);

    /**
     * The code parameter is annotated with LiveErrorCode, so it is meant to carry one of the codes
     * that annotation allows.
     */
    void onFailed(@LiveErrorCode int i, String str);

    void onLocalAudioPublishStateChanged(int i, int i2);

    void onLocalVideoStateChanged(int i, int i2);

    void onOperation(String str, int i);

    void onRtcAudioVideoStats(String str, int i, int i2, int i3, int i4);

    void onRtcStats(double d, double d2, double d3);

    void onSuccess(int i, int i2, String str);

    void onUserMuteAudio(int i, boolean z);

    void onUserMuteVideo(int i, boolean z);

    void onVideoPublishStateChanged(Constants.VideoSourceType videoSourceType, String str, int i, int i2, int i3);
}
