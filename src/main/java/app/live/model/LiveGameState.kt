/*
 * Pairs a GameInfo with a LiveGameConfig under the JSON keys game_info and game_config. Both
 * fields are mutable and nullable. equals and hashCode defer to those types' own equality.
 * toString interleaves two decoded labels with the values and closes with ')'.
 */
package app.live.model

import app.crypto.StringTable
import com.google.gson.annotations.SerializedName
import com.meldedor.videocall.lib_commons.model.live.GameInfo
import com.meldedor.videocall.lib_commons.model.live.LiveGameConfig

class LiveGameState {
    @SerializedName("game_info")
    var gameInfo: GameInfo? = null

    @SerializedName("game_config")
    var gameConfig: LiveGameConfig? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LiveGameState) return false

        if (gameInfo != other.gameInfo) return false
        // Two states with equal gameInfo but different configs are unequal.
        return gameConfig == other.gameConfig
    }

    override fun hashCode(): Int {
        var result = gameInfo?.hashCode() ?: 0
        result = 31 * result + (gameConfig?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return StringTable.decodeString("IcogFcvc*icogKphq?") +
                gameInfo +
                StringTable.decodeString(". eqphki?") +
                gameConfig + ")"
    }

}
