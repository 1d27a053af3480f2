/*
 * Holds the outcome of one turntable play as Gson parses it: the reward won, the room details and
 * the reward's index. Each part is null when the JSON omits it, and the class is not Parcelable.
 */
package com.meldedor.videocall.lib_commons.model.turntable

import com.google.gson.annotations.SerializedName
import app.crypto.MediaHelper

/**
 * 转盘结果
 */
data class PayTurntablePlayResult(
    @SerializedName("reward")
    val reward: PayTurntableReward? = null, // 奖励内容
    @SerializedName("live_info")
    val liveInfo: PayTurntablePlayResultRoomInfo? = null, // 直播房间信息
    @SerializedName("reward_index")
    val rewardIndex: Int? = null,
) {
    override fun toString(): String {
        return MediaHelper.decodeText("Rc{VwtpvcdngRnc{Tguwnv*tgyctf?") + reward +
                MediaHelper.decodeText(". nkxgKphq?") + liveInfo +
                MediaHelper.decodeText(". tgyctfKpfgz?") + rewardIndex + ")"
    }
}
