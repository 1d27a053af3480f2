/*
 * Describes one user's status as read by Gson: online and busy flags arrive as nullable strings,
 * greeting and room status as integers, plus optional live stream and channel objects. Only uid
 * and the two string flags lack defaults; the others fall back to 0, null or false when left out
 * of the constructor call. toString chains decoded labels with every field, handing the nested
 * live objects to their own toString.
 */
package com.meldedor.videocall.lib_commons.model

import app.crypto.MediaHelper
import com.google.gson.annotations.SerializedName
import com.meldedor.videocall.lib_commons.model.live.LiveChannelInfo
import com.meldedor.videocall.lib_commons.model.live.LivePlayUrlEntity

data class UserStatus(
    /**
     * uid
     */
    val uid: String,
    /**
     * 是否在线
     */
    @SerializedName("is_online")
    val isOnline: String?,
    /**
     * 是否忙碌
     */
    @SerializedName("is_busy")
    val isBusy: String?,
    @SerializedName("greeting_status")
    val greetingStatus: Int = 0,
    /**
     * 直播间状态
     */
    @SerializedName("user_status")
    val userStatus: Int = 0,
    /**
     * 直播流
     */
    @SerializedName("live_play_url")
    val livePlayUrl: LivePlayUrlEntity? = null,
    /**
     * 直播room
     */
    @SerializedName("live_channel_info")
    val liveChannelInfo: LiveChannelInfo? = null,
    /**
     * 是否显示免费卡标签
     */
    @SerializedName("show_free_card_tag")
    val showFreeCard: Boolean = false
) {
    /**
     * Fields print in declaration order, and a missing livePlayUrl or liveChannelInfo appears as
     * the text null rather than throwing.
     */
    override fun toString(): String {
        return MediaHelper.decode("WugtUvcvwu*wkf?") + uid +
                MediaHelper.decode(". kuQpnkpg?") + isOnline +
                MediaHelper.decode(". kuDwu{?") + isBusy +
                MediaHelper.decode(". itggvkpiUvcvwu?") + greetingStatus +
                MediaHelper.decode(". wugtUvcvwu?") + userStatus +
                MediaHelper.decode(". nkxgRnc{Wtn?") + livePlayUrl +
                MediaHelper.decode(". nkxgEjcppgnKphq?") + liveChannelInfo +
                MediaHelper.decode(". ujqyHtggEctf?") + showFreeCard + ")"
    }
}
