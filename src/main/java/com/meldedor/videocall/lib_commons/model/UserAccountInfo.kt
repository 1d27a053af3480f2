/*
 * Holds one user's account profile, with field names mapped from JSON keys through Gson's
 * SerializedName. The type check in isAnchor compares uType against three strings produced by
 * MediaHelper.decodeText, and the derived level reads that check to choose which stored level to
 * report. toString builds its labels through the same decoder. equals and hashCode are written out
 * by hand over all eleven constructor fields, so the derived level has no part in identity.
 */
package com.meldedor.videocall.lib_commons.model

import app.crypto.MediaHelper
import com.google.gson.annotations.SerializedName

data class UserAccountInfo(
    @SerializedName("uid") val uid: String? = "",
    @SerializedName("nickname") val nickName: String? = "",
    @SerializedName("avatar_url") val avatarUrl: String? = "",
    @SerializedName("coins") val coins: Int = 0, //金币数量
    @SerializedName("utype") val uType: String? = "", // 用户类型
    @SerializedName("specie_level") val specieLevel: Int = 0, // 魅力等级
    @SerializedName("cash_level") val cashLevel: Int = 0, // 财富等级
    @SerializedName("login_method") val loginMethod: String? = "", //登录类型
    @SerializedName("gmail") val gmail: String? = "", //邮箱
    @SerializedName("facebook_name") val facebookName: String? = "", //FB昵称
    @SerializedName("phone") val phone: String? = "", //手机号
) {

    /**
     * Derived on every read and never stored, so it follows uType at once; for example,
     * specieLevel 5 and cashLevel 2 give 5 when isAnchor is true and 2 otherwise.
     */
    val level: Int
        get() = if (isAnchor()) specieLevel else cashLevel

    /**
     * True when uType equals any one of three decoded strings; the comparisons stop at the first
     * match.
     */
    fun isAnchor(): Boolean {
        // Kotlin's nullable String.equals is used, so a null uType does not throw; ignoreCase is
        // false, so letter case must match exactly.
        return uType.equals(
            MediaHelper.decodeText("vacpejqt"),
            false
        ) || uType.equals(
            MediaHelper.decodeText("eacpejqt"),
            false
        ) || uType.equals(
            MediaHelper.decodeText("nacpejqt"),
            false
        )

    }

    /**
     * Writes each field after a decoded label in declaration order and closes with ')'; null
     * fields print as "null".
     */
    override fun toString(): String {
        return buildString {
            append(MediaHelper.decodeText("WugtCeeqwpvKphq*wkf?"))
            append(uid)
            append(MediaHelper.decodeText(". pkemPcog?"))
            append(nickName)
            append(MediaHelper.decodeText(". cxcvctWtn?"))
            append(avatarUrl)
            append(MediaHelper.decodeText(". eqkpu?"))
            append(coins)
            append(MediaHelper.decodeText(". wV{rg?"))
            append(uType)
            append(MediaHelper.decodeText(". urgekgNgxgn?"))
            append(specieLevel)
            append(MediaHelper.decodeText(". ecujNgxgn?"))
            append(cashLevel)
            append(MediaHelper.decodeText(". nqikpOgvjqf?"))
            append(loginMethod)
            append(MediaHelper.decodeText(". iockn?"))
            append(gmail)
            append(MediaHelper.decodeText(". hcegdqqmPcog?"))
            append(facebookName)
            append(MediaHelper.decodeText(". rjqpg?"))
            append(phone)
            append(')')
        }
    }

    /**
     * Compares the same eleven fields that hashCode mixes, so objects that are equal here always
     * get equal hash codes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserAccountInfo) return false

        if (uid != other.uid) return false
        if (nickName != other.nickName) return false
        if (avatarUrl != other.avatarUrl) return false
        if (coins != other.coins) return false
        if (uType != other.uType) return false
        if (specieLevel != other.specieLevel) return false
        if (cashLevel != other.cashLevel) return false
        if (loginMethod != other.loginMethod) return false
        if (gmail != other.gmail) return false
        if (facebookName != other.facebookName) return false
        if (phone != other.phone) return false

        return true
    }

    /**
     * Each step multiplies the running value by 31 and adds the next field's hash, with null
     * strings counted as 0; for example, if every string is null and every number is 0, the result
     * is 0.
     */
    override fun hashCode(): Int {
        var result = uid?.hashCode() ?: 0
        result = 31 * result + (nickName?.hashCode() ?: 0)
        result = 31 * result + (avatarUrl?.hashCode() ?: 0)
        result = 31 * result + coins
        result = 31 * result + (uType?.hashCode() ?: 0)
        result = 31 * result + specieLevel
        result = 31 * result + cashLevel
        result = 31 * result + (loginMethod?.hashCode() ?: 0)
        result = 31 * result + (gmail?.hashCode() ?: 0)
        result = 31 * result + (facebookName?.hashCode() ?: 0)
        result = 31 * result + (phone?.hashCode() ?: 0)
        return result
    }
}
