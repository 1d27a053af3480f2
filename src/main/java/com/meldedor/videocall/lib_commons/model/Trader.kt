/*
 * Holds the trader entry settings read from JSON: whether the trader and dashboard entrances show,
 * an entrance string, and a fullscreen flag, each with a default. It implements Serializable, and
 * its Boolean and String fields are serializable too.
 */
package com.meldedor.videocall.lib_commons.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import unnamed.CharShifter

data class Trader(
    @SerializedName("show_trader")
    val showTrader: Boolean = false,  //是否有交易员入口
    @SerializedName("show_trader_dashboard")
    val showTraderDashboard: Boolean = false, //dashboard入口
    @SerializedName("entrance")
    val entrance: String = run {
        // Shifts each printable ASCII character within the 94-character range
        val chars = CharArray(4)
        for (index in 0 until 4) {
            var code = "igou"[index].code
            if (code <= 127 && code >= 33) {
                // This is the same per-character loop as the login model's default, but it uses
                // CharShifter with a step of -2. Negative results are lifted by 94.
                var shifted = CharShifter.addMod(code, -33, -2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        String(chars)
    },
    @SerializedName("window_fullscreen")
    val fullscreen: Boolean = false
) : Serializable
