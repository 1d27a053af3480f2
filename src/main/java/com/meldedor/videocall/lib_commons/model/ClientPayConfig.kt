/*
 * Holds payment settings read by Gson from the annotated JSON keys, with constructor defaults for
 * every field. It is Serializable, so the whole object can be written out and restored.
 * defaultTab's default is computed by a character loop each time the constructor runs without that
 * argument. toString passes the fields in declaration order to appender helpers, each call with a
 * string argument, and ends with ')'.
 */
package com.meldedor.videocall.lib_commons.model

import app.util.Logger.HashCombiner
import com.google.gson.annotations.SerializedName
import app.crypto.MediaHelper
import text.TextHelper as BooleanAppender
import java.io.Serializable
import login.ActivityFragmentHolder as IntAppender
import unnamed.ImageCaptureHelper
import activity.MiscUtils

data class ClientPayConfig (
    @SerializedName("new_interaction")
    val newInteraction: Boolean = false,
    @SerializedName("default_tab")
    val defaultTab: String = run {
        // Encoded default tab, decoded character by character
        val chars = CharArray(9)
        /**
         * The loop bound must equal the literal's length of nine; changing one without the other
         * breaks indexing or truncates the result.
         */
        for (index in 0 until 9) {
            var code = "tgeqoogpf"[index].code
            // Only printable ASCII codes from 33 to 127 are transformed; any other character is
            // copied as it is.
            if (code <= 127 && code >= 33) {
                // The offset -33, the shift -2 and the modulus 94 are passed to addMod.
                var shifted = ImageCaptureHelper.addMod(code, -33, -2, 94)
                // A negative result is raised by 94 so that it is no longer below zero.
                if (shifted < 0) {
                    shifted += 94
                }
                // Adding 33 back moves the value into the printable range that starts at '!'.
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        String(chars)
    },
    @SerializedName("half_payment")
    val halfPayment: Boolean = false,
    @SerializedName("direct_pay")
    val directPay: Boolean = false,
    @SerializedName("direct_pay_mode")
    val directPayMode: Int = 1,
    @SerializedName("lowest_recharge")
    var lowestRechargeTag: String = "",
    @SerializedName("show_recharge_history")
    val showRechargeHistory: Int = 0,
    @SerializedName("create_order_interval")
    val createOrderInterval: Int = 0,
    @SerializedName("is_create_order")
    val isCreateOrder: Int = 0
): Serializable {
    // Named values for comparison with defaultTab.
    companion object {
        const val TAB_RECOMMEND = "recommend"
        const val TAB_RESELLER = "reseller"
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(MediaHelper.decode("EnkgpvRc{Eqphki*pgyKpvgtcevkqp?"))
        BooleanAppender.appendBooleanAndKey(builder, newInteraction, ". fghcwnvVcd?")
        MiscUtils.appendText(builder, defaultTab, ". jcnhRc{ogpv?")
        BooleanAppender.appendBooleanAndKey(builder, halfPayment, ". fktgevRc{?")
        BooleanAppender.appendBooleanAndKey(builder, directPay, ". fktgevRc{Oqfg?")
        HashCombiner.appendInt(builder, directPayMode, ". nqyguvTgejctigVci?")
        MiscUtils.appendText(builder, lowestRechargeTag, ". ujqyTgejctigJkuvqt{?")
        HashCombiner.appendInt(builder, showRechargeHistory, ". etgcvgQtfgtKpvgtxcn?")
        HashCombiner.appendInt(builder, createOrderInterval, ". kuEtgcvgQtfgt?")
        return IntAppender.appendIntAndChar(builder, isCreateOrder, ')')
    }
}
