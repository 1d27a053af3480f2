package com.meldedor.videocall.lib_commons.model

import com.meldedor.videocall.lib_commons.model.pay.CoinProductsData
import com.meldedor.videocall.lib_commons.model.pay.EventScene
import java.io.Serializable

/**
 * Only payTagId and productsData lack defaults, so every caller must supply them.
 */
data class PaymentParamModel(val payTagId : String,
                             val productId : String = "",
                             val productsData : CoinProductsData,
                             val payScene : EventScene = EventScene.UNKNOWN,
                             val targetUid : String = "",
                             val liveGiftBagType : Int = 0,
                             val productType : String = "v{rgaeqkp".decodeObfuscated(),
                             val wType : String = "eqkparcig".decodeObfuscated(),
                             val payActType : Int = 0,
                             val directPay : Boolean = false,
                             val newDirectPay : Boolean = false,
                             val callChannelId: String = "") : Serializable

// Shifts every printable ASCII character back by two places, wrapping within the 94-character range.
private fun String.decodeObfuscated(): String {
    val chars = CharArray(length)
    for (index in indices) {
        var code = this[index].code
        if (code <= 127 && code >= 33) {
            // Subtracting 33 moves the range down to start at 0 before the shift. Kotlin's % keeps
            // the sign of the dividend, so a code of 33 gives -2, which the next step wraps to 92,
            // giving character 125.
            var shifted = (code - 33 - 2) % 94
            if (shifted < 0) {
                shifted += 94
            }
            code = shifted + 33
        }
        // Codes outside 33..127, such as spaces, are copied unchanged.
        chars[index] = code.toChar()
    }
    return String(chars)
}
