/*
 * Extends IBaseRtc with publisher setup and media controls. It has two init overloads, one taking
 * a ViewGroup and one taking a LivePushConfig, and a String joinChannel next to the inherited
 * boolean one. It also covers local and remote render setup, preview, camera switching, face
 * detection, encoder level, sound effects, channel media relay, IPushLog logging and config
 * updates. LivePusherDefaults wraps enableAudioVideo, setRemoteVideoRender and
 * setupLocalVideoRender with default arguments.
 */
package com.meldedor.videocall.pusher.cmm_interface;

import android.content.Context;
import android.view.ViewGroup;

public interface ILivePusher extends IBaseRtc {
    int adjustAudioMixingPublishVolume(int volume);

    int adjustRecordingSignalVolume(int volume);

    int enableAudioVideo(int streamType, boolean enable);

    int enableFaceDetection(boolean enable);

    boolean hasFace();

    int init(Context context, ViewGroup groupView);

    int init(Context context, LivePushConfig pushConfig);

    int joinChannel(String channel);

    int playEffect(int soundId, String filePath, int loopCount, double pitch, double pan, double gain, boolean loadCache, int begin);

    void release();

    int resetSingleLive();

    void setLogger(IPushLog iPushLog);

    int setRemoteVideoRender(int uid, ViewGroup groupView, boolean enable);

    int setVideoEncoderLevel(int level);

    int setupLocalVideoRender(ViewGroup groupView, boolean enable);

    int startChannelMediaRelay(String token, String channelId, String channelName, ViewGroup groupView);

    int startPreview();

    int stopChannelMediaRelay();

    int stopEffect(int soundId);

    int stopPreview();

    int switchCamera();

    void updateConfig(LiveCommonConfig liveCommonConfig);
}
