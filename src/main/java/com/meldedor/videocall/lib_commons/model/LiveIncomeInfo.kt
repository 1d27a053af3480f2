package com.meldedor.videocall.lib_commons.model

import com.google.gson.annotations.SerializedName

/** What a live room has earned: the anchor's specie and the coins users gave as rewards. */
class LiveIncomeInfo {
    @SerializedName("anchor_specie")
    private var anchorSpecie: Int = 0

    @SerializedName("user_reward_coins")
    private var userRewardCoins: Int = 0

    fun getAnchorSpecie(): Int = anchorSpecie

    fun getUserRewardCoins(): Int = userRewardCoins
}
