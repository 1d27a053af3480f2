/*
 * Describes one gift entry read by Gson, with a display string for its count and a helper that
 * fills a list with sample entries.
 */
package com.meldedor.videocall.lib_commons.model.user

import app.telemetry3.UiUtils
import app.login.HelperFunctions
import com.google.gson.annotations.SerializedName
import kotlin.random.Random

data class UserGiftItem(
    @SerializedName("icon_url") val giftIcon: String? = null,
    @SerializedName("cnt") val count: Int = 0,
    @SerializedName("level") val level: Int = 0
) {
    /**
     * Prefixes the multiplication sign to whatever UiUtils.formatCountK returns for count.
     */
    val giftCount: String
        get() = "\u00d7" + UiUtils.formatCountK(count)

    companion object {
        fun addTest(times: Int): List<UserGiftItem> {
            return mutableListOf<UserGiftItem>().apply {
                // Zero or a negative times yields an empty list; each item gets the same rebuilt
                // icon string, a random count from 2 to 998 because the upper bound is exclusive,
                // and level 5.
                repeat(times) {
                    // Icon url is stored as a shifted literal and decoded here
                    val chars = CharArray(67)
                    // Codes from 33 to 127 go through HelperFunctions.offsetCode, wrap into 0..93
                    // when negative and are moved back up by 33; other characters stay as they
                    // are.
                    for (index in 0 until 67) {
                        var code = "jvvr<11tgu/hs0jkkw0nkxg1jkkw1ikhv138;:42;63:2;70rpiAv?38;:42;63:98;"[index].code
                        if (code <= 127 && code >= 33) {
                            var shifted = HelperFunctions.offsetCode(code, -33, 2, 94)
                            if (shifted < 0) {
                                shifted += 94
                            }
                            code = shifted + 33
                        }
                        chars[index] = code.toChar()
                    }
                    add(
                        UserGiftItem(
                            String(chars),
                            Random.nextInt(2, 999),
                            5
                        )
                    )
                }
            }
        }
    }
}
