/*
 * Holds one purchasable product as parsed by Gson from JSON, plus store price data (skuPrice,
 * priceAMountMicros) that can be set afterwards. Many nullable string properties have getters that
 * turn null into "", so reads never yield null. discountFormatPrice builds a discounted price
 * label. It uses the store price when skuPrice is set and otherwise falls back to originAmount
 * with unitSymbol. Both paths end in formatPriceText or originPayAmount.
 */
package com.meldedor.videocall.lib_commons.services.pay.model

import com.google.gson.annotations.SerializedName
import app.crypto.StringTable
import java.io.Serializable
import java.util.Locale
import app.ui4.AppLog as LOG
import unnamed.ImageCaptureHelper

open class Product : Serializable {
    /**
     * Private setters stop outside code from writing these properties; Gson still fills them,
     * because it assigns backing fields by reflection.
     */
    @SerializedName("id")
    var id: Int = 0
        private set

    var coins: Int = 0

    @SerializedName("sdk_pay_gift_coins")
    var freeCoins: Int = 0
        private set

    @SerializedName("reason")
    var reason: String? = null
        private set

    /**
     * Getters written as field ?: "" return "" when the stored value is null, but the backing
     * field itself can still hold null.
     */
    @SerializedName("product_id")
    var productId: String? = null
        get() = field ?: ""

    @SerializedName("pay_amount")
    var payAmount: String? = null
        get() = field ?: ""

    @SerializedName("product_name")
    var productName: String = ""

    @SerializedName("card_type")
    var cardType: String = ""

    @SerializedName("product_type")
    var productType: String = ""

    @SerializedName("origin_amount")
    var originAmount: String? = null
        get() = field ?: ""

    var label: String? = null
        get() = field ?: ""

    @SerializedName("mid")
    var mid: String? = null
        get() = field ?: ""

    @SerializedName("unit_symbol")
    var unitSymbol: String? = null
        get() = field ?: ""

    var unit: String? = null
        get() = field ?: ""

    @SerializedName("is_popular")
    var isPopular: Boolean = false

    /**
     * Store price in millionths of a unit; discountFormatPrice divides it by 1,000,000, so 4990000
     * becomes 4.99.
     */
    var priceAMountMicros: Long = 0

    var skuPrice: String? = null

    @SerializedName("gift_gems")
    var giftGems: Int = 0
        private set

    @SerializedName("display_gift_gems")
    var displayGiftGems: Int = 0
        private set

    @SerializedName("extra_give_coins")
    var extraGiveCoins: Int = 0

    @SerializedName("display_coins")
    var displayCoins: Int = 0

    @SerializedName("extra_give_coins_cd")
    var extraGiveCoinsCd: Int = 0

    @SerializedName("cf_rate")
    var cfRate: Float = 0f

    @SerializedName("discount_type")
    var discountType: Int = 0

    @SerializedName("split_coins_x")
    var splitCoinsX: Int = 0
        private set

    @SerializedName("split_coins_y")
    var splitCoinsY: Int = 0
        private set

    @SerializedName("free_call_card_nums")
    var freeCallCardNum: Int = 0
        private set

    var extends: String? = null
        get() = field ?: ""

    var fromCache: Boolean = false

    @SerializedName("level")
    var level: Int = 0
        private set

    @SerializedName("show_cd")
    var showCd: Boolean = false

    fun discountFormatPrice(payRate: Float): String {
        val skuPrice = this.skuPrice
        return if (skuPrice != null) {
            try {
                // Keeps only the characters of skuPrice that the decoded pattern matches, joined
                // in their original order, and uses them as the currency prefix.
                val currency =
                    Regex(StringTable.decode("]`2/;0_")).findAll(skuPrice).map { it.value }.joinToString("")
                val skuOriginVal = priceAMountMicros / 1000000.0f
                LOG.d(
                    StringTable.decode("zju/nqi"),
                    StringTable.decode("fkueqwpv rtkeg ") + currency + " " + skuOriginVal + " " + payRate
                )
                // Example: 4990000 micros and payRate 0.8 give 4.99 × 0.8 ≈ 3.992, which the
                // decoded pattern then formats.
                val formatPrice = skuOriginVal * payRate
                currency + String.format(Locale.getDefault(), StringTable.decode("'04h"), formatPrice)
            } catch (e: Exception) {
                LOG.d(StringTable.decode("zju/nqi"), StringTable.decode("hqtocv rtkeg gttqt ") + e)
                // Any failure in the regex or formatting falls back to formatPriceText, which here
                // returns the non-null skuPrice unchanged.
                formatPriceText()
            }
        } else {
            val originAmount = originPayAmount
            // An empty result means originAmount was null, blank or not numeric, so only the
            // symbol is returned.
            return if (originAmount.isEmpty()) {
                unitSymbol.toString()
            } else {
                // Decode the obfuscated format pattern character by character
                val formatChars = CharArray(4)
                for (index in 0 until 4) {
                    var code = "'04h"[index].code
                    // Only characters from 33 to 127 are shifted; other characters are copied
                    // unchanged. Adding 94 to a negative result keeps the offset from 33
                    // non-negative.
                    if (code <= 127 && code >= 33) {
                        var shifted = ImageCaptureHelper.addMod(code, -33, -2, 94)
                        if (shifted < 0) {
                            shifted += 94
                        }
                        code = shifted + 33
                    }
                    formatChars[index] = code.toChar()
                }
                unitSymbol + String.format(
                    Locale.getDefault(),
                    String(formatChars),
                    originAmount.toFloat() * payRate
                )
            }
        }
    }

    val originPayAmount: String
        get() {
            // Parses and re-renders the amount, so "10" becomes "10.0", and null or non-numeric
            // text such as "abc" becomes "".
            originAmount?.toDoubleOrNull()?.let {
                return it.toString()
            }
            return ""
        }

    val shortPayAmount: String
        get() {
            return payAmount ?: ""
        }

    fun formatPriceText(): String {
        val skuPrice = this.skuPrice
        // With skuPrice null, unitSymbol "$" and originAmount "5" give "$5.0"; if both are
        // missing, the result is "".
        return if (skuPrice == null) "$unitSymbol$originPayAmount" else skuPrice
    }

    val isLowPayType: Boolean
        get() {
            // Exact string comparison, so a product type that differs even in spacing or case is
            // not treated as low-pay.
            return productType == "1_1800" || productType == "1_3600"
        }

    fun sevenPayGuide(): Boolean {
        return productType == "2_4050"
    }

    override fun toString(): String {
        // Properties with null-to-"" getters print as empty here, while reason and skuPrice can
        // print as "null".
        return StringTable.decode("Rtqfwev*kf?") + id +
            StringTable.decode(". htggEqkpu?") + freeCoins +
            StringTable.decode(". tgcuqp?") + reason +
            StringTable.decode(". rtqfwevKf?") + productId +
            StringTable.decode(". gzvgpfu?") + extends +
            StringTable.decode(". rc{Coqwpv?") + payAmount +
            StringTable.decode(". qtkikpCoqwpv?") + originAmount +
            StringTable.decode(". okf?") + mid +
            StringTable.decode(". wpkv?") + unit +
            StringTable.decode(". rtkegCOqwpvOketqu?") + priceAMountMicros +
            StringTable.decode(". umwRtkeg?") + skuPrice +
            StringTable.decode(". wpkvU{odqn?") + unitSymbol +
            StringTable.decode(". rtqfwevPcog?") + productName +
            StringTable.decode(". ikhvIgou?") + giftGems +
            StringTable.decode(". fkurnc{IkhvIgou?") + displayGiftGems +
            StringTable.decode(". ngxgn?") + level +
            ')'
    }
}
