package app.live.model

import com.google.gson.annotations.SerializedName

/**
 * A fan's intimacy standing in the fans list: place in the ranking and intimacy score.
 */
data class RankScore(
    @SerializedName("rank")
    val rank: Int = 0,

    @SerializedName("score")
    val score: Int = 0,
)
