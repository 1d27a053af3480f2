/*
 * Gson-mapped list of countries with a utime value; both default to empty or zero when absent, and
 * toString joins them after decoded labels.
 */
package com.meldedor.videocall.lib_commons.model

import app.crypto.MediaHelper
import com.google.gson.annotations.SerializedName

data class NationalCode(
    @SerializedName("countries")
    var countries: List<Country> = emptyList(),
    @SerializedName("utime")
    var utime: Int = 0
) {
    override fun toString(): String {
        return "${MediaHelper.decodeText("PcvkqpcnEqfg*eqwpvtkgu?")}$countries${MediaHelper.decodeText(". wvkog?")}$utime)"
    }
}
