/*
 * Two integer flags from JSON decide whether each room type shows its money jar.
 */
package com.meldedor.videocall.lib_commons.model

import com.google.gson.annotations.SerializedName

class MoneyJar(
    @SerializedName("chat_room_money_jar") val chatRoomMoneyJar: Int = 0 ,
    @SerializedName("game_room_money_jar") val gameRoomMoneyJar: Int = 0
) {
    /**
     * Only an exact 1 shows it, so 0 or any other value hides it.
     */
    fun isShowGameRoomMoneyJar(): Boolean {
        return gameRoomMoneyJar == 1
    }

    /**
     * The party room reads chat_room_money_jar.
     */
    fun isShowPartyRoomMoneyJar(): Boolean {
        return chatRoomMoneyJar == 1
    }
}
