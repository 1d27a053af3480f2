package com.meldedor.videocall.lib_commons.model

/** The state stored in [MsgRewardInfo.msgRewardState]. */
enum class MsgRewardState(val state: Int) {
    NORMAL(0)
}
