/*
 * Models one PK room gift ranking entry, a rank and optional user mapped by Gson; the companion
 * builds placeholder lists of ranks with no users.
 */
package com.meldedor.videocall.lib_commons.model.live

import codec.StringCodec
import com.google.gson.annotations.SerializedName
import com.meldedor.videocall.lib_commons.model.UserInfo
import activity.MiscUtils

data class PKRoomGiftRankInfo(
    @SerializedName("rank")
    val rank: Int = 0,
    @SerializedName("user_info")
    val userInfo: UserInfo? = null
){
    /**
     * rank : 排名的名次
     * reverse : 顺序或逆序
     */
    companion object {
        /**
         * Yields ranks 1..rank, each with a null user; rank 0 or less gives an empty list, and the
         * add calls inside apply go to the list, not to this method.
         */
        fun add(rank:Int = 3,reverse:Boolean):List<PKRoomGiftRankInfo> {
            return ArrayList<PKRoomGiftRankInfo>().apply {
                for (i in 1..rank) {
                    if (reverse) {
                        val position = i
                        // Reverse with rank 3: i=1,2,3 give ranks 3,2,1.
                        add(PKRoomGiftRankInfo(rank = rank - position + 1))
                    } else {
                        add(PKRoomGiftRankInfo(rank = i))
                    }
                }
            }
        }
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringCodec.decode("RMTqqoIkhvTcpmKphq*tcpm?"))
        MiscUtils.appendValue(builder, rank, ". wugtKphq?")
        return builder.append(userInfo).append(')').toString()
    }
}
