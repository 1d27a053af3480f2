/*
 * Holds a Float specie value and a list of instruction strings from JSON.
 */
package app.live.model

import com.google.gson.annotations.SerializedName

data class SpecieInfo(
        @SerializedName("specie")
    var specie: Float = 0f,
        @SerializedName("instruction")
    var instruction: List<String>? = ArrayList()
)
