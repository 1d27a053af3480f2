/*
 * Common contract for channel-based audio and video sessions, extended by ILivePusher and
 * ILiveStreaming. It covers joining and leaving a channel, taking and leaving the mic, local and
 * per-user remote muting, audio mixing and effects, and speaker and audio profile settings.
 * ILiveCallback listeners are registered with addCallBack and dropped with removeCallBack. Most
 * operations return an int result whose meaning is left to implementations.
 */
package com.meldedor.videocall.pusher.cmm_interface;

public interface IBaseRtc {
    int adjustAudioMixingVolume(int i);

    void addCallBack(ILiveCallback callback);

    int joinChannel(boolean z);

    int leaveChannel();

    int leaveMic();

    int muteAllRemoteAudioStreams(boolean z);

    int muteAllRemoteVideoStreams(boolean z);

    int muteLocalAudioStream(boolean z);

    int muteRemoteAudioStream(int i, boolean z);

    int muteRemoteVideoStream(int i, boolean z);

    void onLifecycleChanged(int i);

    int pauseAudioMixing();

    void removeCallBack(ILiveCallback callback);

    int resumeAudioMixing();

    int setAudioProfile(int i, int i2);

    int setEnableSpeakerphone(boolean z);

    int setMediaVolumeInHeadSet(String str);

    int startAudioMixing(String str, boolean z, boolean z2, int i, int i2);

    int stopAllEffects();

    int takeMic();
}
