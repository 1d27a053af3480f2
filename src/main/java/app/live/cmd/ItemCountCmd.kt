package app.live.cmd

import com.google.gson.annotations.SerializedName

/**
 * One gift count choice of a game gift (GiftCmd.giftCntGear); the game dialog shows the first three
 * as its count buttons and preselects the first.
 */
data class ItemCountCmd(
    @SerializedName("cnt")
    val cnt: Int = 0
)
