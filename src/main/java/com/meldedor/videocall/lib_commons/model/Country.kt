/*
 * Maps a country record parsed by Gson into five mutable, non-null string fields, each defaulting
 * to empty when no argument is given.
 */
package com.meldedor.videocall.lib_commons.model

import com.google.gson.annotations.SerializedName

data class Country(
    @SerializedName("code")
    var code: String = "",
    @SerializedName("emoji")
    var emoji: String = "",
    @SerializedName("img")
    var img: String = "",
    @SerializedName("mcc")
    var mcc: String = "",
    @SerializedName("name")
    var name: String = ""
) {
    /**
     * Mixes all five fields with the usual multiply-by-31 chain, so it agrees with the generated
     * equals. Changing any var afterwards changes the hash.
     */
    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + emoji.hashCode()
        result = 31 * result + img.hashCode()
        result = 31 * result + mcc.hashCode()
        result = 31 * result + name.hashCode()
        return result
    }
}
