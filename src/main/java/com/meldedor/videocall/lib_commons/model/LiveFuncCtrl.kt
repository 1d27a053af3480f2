package com.meldedor.videocall.lib_commons.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** Which features a live room turns on; the wish gift is on unless the server says otherwise. */
@Parcelize
data class LiveFuncCtrl(
    @SerializedName("wish_gift")
    val wishGift: Boolean = true,
    @SerializedName("game")
    val game: Boolean = false,
    @SerializedName("super_win")
    val superWin: Boolean = false,
    @SerializedName("banner")
    val banner: Boolean = false,
    @SerializedName("game_banner")
    val gameBanner: Boolean = false,
    @SerializedName("gift_box")
    val giftBox: Boolean = false,
    @SerializedName("coin_rank")
    val coinRank: Boolean = false
) : Parcelable
