/*
 * Holds a gift ranking from the service and datas keys, defaulting to an empty string and empty
 * list; toString prints both through decoded labels.
 */
package com.meldedor.videocall.lib_commons.model

import app.crypto.MediaHelper
import com.google.gson.annotations.SerializedName

data class UserGiftRankInfo(
    @SerializedName("service")
    val service: String = "",

    @SerializedName("datas")
    val dataList: List<RankDataInfo> = arrayListOf()
) {
    override fun toString(): String {
        return MediaHelper.decode("WugtIkhvTcpmKphq*ugtxkeg?") + service +
                MediaHelper.decode(". fcvcNkuv?") + dataList + ")"
    }
}
