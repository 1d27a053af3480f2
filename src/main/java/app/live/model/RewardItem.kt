/*
 * Reads uid, num and type from JSON and derives display text and a type check.
 */
package app.live.model

import format.Formats
import com.google.gson.annotations.SerializedName

data class RewardItem(
        @SerializedName("uid")
        var uid: String? = null,
        @SerializedName("num")
        var num: Long = 0,
        @SerializedName("type")
        var type:Int = 0
){
    fun getNumText(): String {
        return Formats.formatNumber(num)
    }
    /**
     * The default type 0 yields false.
     */
    fun isTypeOne(): Boolean {
        return type == 1
    }
}
