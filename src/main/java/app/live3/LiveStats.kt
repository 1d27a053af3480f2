package app.live3

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The summary the server returns when a live ends: gifts received, viewers and duration. */
class LiveStats : Serializable {
    @SerializedName("gift_specie")
    var giftSpecie: Long = 0L

    @SerializedName("viewer_cnt")
    var viewerCount: Int = 0

    @SerializedName("duration")
    var durationSec: Long = 0L

    override fun toString(): String =
        "LiveStats(giftSpecie=$giftSpecie, viewerCount=$viewerCount, durationSec=$durationSec)"
}
