/*
 * Extends IBaseRtc for a session described by LiveChannelInfo, which init takes and updateLiveInfo
 * replaces. It adds local audio and video enabling and muting, renderer view creation and removal,
 * Agora VideoCanvas setup for local and remote video, and preview for a chosen video source type.
 * Effects, mixing position, publish volume, link-mode configuration and a call id getter are also
 * part of the contract.
 */
package com.meldedor.videocall.pusher.cmm_interface;

import android.view.View;
import android.view.ViewGroup;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import com.meldedor.videocall.lib_commons.model.live.LiveChannelInfo;

import io.agora.rtc2.ClientRoleOptions;
import io.agora.rtc2.Constants;
import io.agora.rtc2.video.VideoCanvas;

public interface ILiveStreaming extends IBaseRtc {
    int adjustAudioMixingPublishVolume(int i);

    int configByLinkMode(boolean z, boolean z2, boolean z3);

    View createRendererView();

    int enableLocalAudio(boolean z);

    int enableLocalVideo(boolean z);

    int getAudioMixingCurrentPosition();

    String getCallId();

    int init(LiveChannelInfo liveChannelInfo);

    int muteLocalVideoStream(boolean z);

    int playEffect(int soundId, String filePath, int loopCount, double pitch, double pan, double gain, boolean loadCache, int begin);

    void release(boolean z);

    void removeRenderView();

    int setDefaultAudioRouteToSpeakerphone(boolean z);

    int setRemoteVideoRender(int uid, ViewGroup groupView, boolean z);

    int setVideoEnable(boolean z);

    int setupLocalVideo(VideoCanvas videoCanvas);

    int setupRemoteVideo(VideoCanvas videoCanvas);

    int startPreview(Constants.VideoSourceType videoSourceType);

    int stopEffect(int soundId);

    int stopPreview();

    void updateLiveInfo(LiveChannelInfo liveChannelInfo);

    /**
     * Receives a function that is handed the ClientRoleOptions; its Unit result carries no value,
     * so a caller can only act through that argument.
     */
    void updateRoleOption(Function1<? super ClientRoleOptions, Unit> function1);
}
