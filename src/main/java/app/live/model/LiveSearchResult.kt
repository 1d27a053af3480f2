/*
 * Pairs a nullable live id with a nullable list of RewardItem entries.
 */
package app.live.model

import com.google.gson.annotations.SerializedName

data class LiveSearchResult(
        @SerializedName("live_id")
        val liveId:String?=null,
        @SerializedName("data")
        val data:List<RewardItem>?=null
)
