/*
 * Gson-mapped record of one message's reward: message and user ids, received time, a reward state
 * starting at MsgRewardState.NORMAL.state, and specie and refId values.
 */
package com.meldedor.videocall.lib_commons.model

import com.google.gson.annotations.SerializedName

class MsgRewardInfo(
    @SerializedName("msg_id")
    var msgId: String = "",
    @SerializedName("uid")
    var uid:String = "",
    @SerializedName("received_time")
    var receivedTime: Long = 0L,
    @SerializedName("msg_reward_state")
    var msgRewardState: Int = MsgRewardState.NORMAL.state,
    @SerializedName("specie")
    var specie: Int = 0,
    @SerializedName("ref_id")
    var refId: String = ""
)
