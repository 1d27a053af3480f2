/*
 * Models a payment-success notification as a Gson-mapped NotificationCmd. It holds prices,
 * per-channel flags, purchase counters and activity markers. Every constructor parameter has a
 * default, so the class can be built with no arguments. Two derived flags read the counters.
 * equals, hashCode and toString are written by hand over all eighteen fields, and equals and
 * hashCode treat doubles the same way so they agree.
 */
package com.meldedor.videocall.msg.nimsdk.customcmd

import app.util.Logger.HashCombiner
import app.chat.MessageHelper
import app.login.HelperFunctions
import activity.MiscUtils
import app.crypto.MediaHelper
import com.google.gson.annotations.SerializedName

data class PaySuccessCmd(
    val uid: String? = "",
    val price: Double = 0.0,
    @SerializedName("firebase_price")
    val firebasePrice: Double = 0.0,
    @SerializedName("facebook_price")
    val facebookPrice: Double = 0.0,
    @SerializedName("kochava_price")
    val kochavaPrice: Double = 0.0,
    @SerializedName("callback_type")
    val callbackType: String? = "",
    @SerializedName("product_id")
    val productId: String? = "",
    @SerializedName("is_facebook")
    val isFacebook: Boolean = false,
    @SerializedName("is_firebase")
    val isFirebase: Boolean = false,
    @SerializedName("is_kochava")
    val isKochava: Boolean = false,
    @SerializedName("is_adjust")
    val isAdjust: Boolean = false,
    @SerializedName("total_purchase_times")
    val totalPurchaseTimes: Int = 0,
    @SerializedName("product_kind")
    val productKind:Int = 0,
    @SerializedName("continuous_purchase_times")
    val continuousTimes:Int = 0,
    @SerializedName("monthly_card_type")
    val vipCardType:String = "",
    @SerializedName("products_change")
    val productsChange:Boolean = false,
    @SerializedName("recharge_act_type")
    val rechargeActType:Int = 0,
) : NotificationCmd() {


    /**
     * True only when the purchase count is exactly 1. The default 0, or any later count such as 2,
     * gives false.
     */
    val isFirstPay: Boolean get() = totalPurchaseTimes == 1
    /**
     * True only when rechargeActType equals 4. Any other value, including the default 0, gives
     * false.
     */
    val isLowPriceRechargeReward: Boolean get() = rechargeActType == 4

    override fun hashCode(): Int {
        // A null uid, callbackType or productId contributes 0. Adding price to uid*31 here is the
        // same step as result*31 plus the term used below.
        var result = (uid?.hashCode() ?: 0) * 31
        // Doubles are hashed through their bit patterns, so 0.0 and -0.0 hash differently, while
        // every NaN maps to one canonical pattern.
        result += price.toBits().hashCode()
        result = result * 31 + firebasePrice.toBits().hashCode()
        result = result * 31 + facebookPrice.toBits().hashCode()
        result = result * 31 + kochavaPrice.toBits().hashCode()
        result = result * 31 + (callbackType?.hashCode() ?: 0)
        result = result * 31 + (productId?.hashCode() ?: 0)
        // Each boolean adds 1 for true and 0 for false before the next multiply.
        result = result * 31 + if (isFacebook) 1 else 0
        result = result * 31 + if (isFirebase) 1 else 0
        result = result * 31 + if (isKochava) 1 else 0
        result = result * 31 + if (isAdjust) 1 else 0
        // Int fields are added directly, and overflow from the repeated multiply wraps without
        // error.
        result = result * 31 + totalPurchaseTimes
        result = result * 31 + productKind
        result = result * 31 + continuousTimes
        result = result * 31 + vipCardType.hashCode()
        result = result * 31 + if (productsChange) 1 else 0
        result = result * 31 + rechargeActType
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()
        // Labels and values alternate in the output. Each helper call writes the current field's
        // value and then the following field's label. The raw doubles sit between explicit label
        // appends.
        sb.append(MediaHelper.decodeText("Rc{UweeguuEof*wkf?"))
        MiscUtils.appendDecodedPair(sb, uid, ". rtkeg?")
        sb.append(price)
        sb.append(MediaHelper.decodeText(". hktgdcugRtkeg?"))
        sb.append(firebasePrice)
        sb.append(MediaHelper.decodeText(". hcegdqqmRtkeg?"))
        sb.append(facebookPrice)
        sb.append(MediaHelper.decodeText(". mqejcxcRtkeg?"))
        sb.append(kochavaPrice)
        sb.append(MediaHelper.decodeText(". ecnndcemV{rg?"))
        MiscUtils.appendDecodedPair(sb, callbackType, ". rtqfwevKf?")
        MiscUtils.appendDecodedPair(sb, productId, ". kuHcegdqqm?")
        MessageHelper.appendBooleanAndKey(sb, isFacebook, ". kuHktgdcug?")
        MessageHelper.appendBooleanAndKey(sb, isFirebase, ". kuMqejcxc?")
        MessageHelper.appendBooleanAndKey(sb, isKochava, ". kuCflwuv?")
        MessageHelper.appendBooleanAndKey(sb, isAdjust, ". vqvcnRwtejcugVkogu?")
        HashCombiner.appendIntAndKey(sb, totalPurchaseTimes, ". rtqfwevMkpf?")
        HashCombiner.appendIntAndKey(sb, productKind, ". eqpvkpwqwuVkogu?")
        HashCombiner.appendIntAndKey(sb, continuousTimes, ". xkrEctfV{rg?")
        MiscUtils.appendDecodedPair(sb, vipCardType, ". rtqfwevuEjcpig?")
        MessageHelper.appendBooleanAndKey(sb, productsChange, ". tgejctigCevV{rg?")
        // The final value is closed with ')', and the helper's returned string is the result.
        return HelperFunctions.appendIntAndChar(sb, rechargeActType, ')')
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaySuccessCmd) return false
        if (uid != other.uid) return false
        // compareTo, like toBits in hashCode, tells 0.0 from -0.0 and counts NaN equal to itself,
        // which keeps equality and hashing consistent.
        if (price.compareTo(other.price) != 0) return false
        if (firebasePrice.compareTo(other.firebasePrice) != 0) return false
        if (facebookPrice.compareTo(other.facebookPrice) != 0) return false
        if (kochavaPrice.compareTo(other.kochavaPrice) != 0) return false
        if (callbackType != other.callbackType) return false
        if (productId != other.productId) return false
        if (isFacebook != other.isFacebook) return false
        if (isFirebase != other.isFirebase) return false
        if (isKochava != other.isKochava) return false
        if (isAdjust != other.isAdjust) return false
        if (totalPurchaseTimes != other.totalPurchaseTimes) return false
        if (productKind != other.productKind) return false
        if (continuousTimes != other.continuousTimes) return false
        if (vipCardType != other.vipCardType) return false
        if (productsChange != other.productsChange) return false
        if (rechargeActType != other.rechargeActType) return false
        return true
    }
}
