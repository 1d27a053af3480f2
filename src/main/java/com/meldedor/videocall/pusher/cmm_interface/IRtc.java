/*
 * Contract around an Agora RtcEngine: rtcInit returns the engine for a given RtcEventListener, and
 * rtcAddCallback and rtcRemoveCallback manage further listeners. It also covers configuration from
 * LiveChannelInfo, entering, switching and leaving rooms, reset, int message handling and beauty
 * options. RtcDefaults wraps rtcInit and rtcConfig.
 */
package com.meldedor.videocall.pusher.cmm_interface;

import android.widget.FrameLayout;

import com.meldedor.videocall.lib_commons.model.live.LiveChannelInfo;

import app.rtc2.RtcEventListener;

import io.agora.rtc2.RtcEngine;

public interface IRtc {
    int muteAudioAndVideo(int i, boolean z);

    void rtcAddCallback(RtcEventListener rtcEventListener);

    void rtcConfig(LiveChannelInfo liveChannelInfo, boolean z);

    void rtcEnterRoom(String str, FrameLayout frameLayout);

    void rtcHandleMsg(int i);

    RtcEngine rtcInit(RtcEventListener rtcEventListener);

    void rtcLeaveRoom();

    void rtcRemoveCallback(RtcEventListener rtcEventListener);

    void rtcReset();

    void rtcSwitchRoom(String str, LiveChannelInfo liveChannelInfo);

    void setBeautyEffectOptions(boolean z);
}
