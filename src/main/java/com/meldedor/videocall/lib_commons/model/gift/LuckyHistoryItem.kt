/*
 * Gson-mapped entry of lucky-gift history. Every field has a default, so missing JSON keys leave
 * the ids null and the numbers at zero. getGiftCount builds a display string from a two-character
 * prefix, made by shifting the printable characters in a literal, followed by the count. Equality
 * and hashing cover all six fields, and a null id or url hashes to 0.
 */
package com.meldedor.videocall.lib_commons.model.gift

import common.HashCombiner
import app.crypto.MediaHelper
import app.login.HelperFunctions
import activity.MiscUtils
import com.google.gson.annotations.SerializedName

data class LuckyHistoryItem(
    @SerializedName("gift_id")
    val giftId: String? = null,

    @SerializedName("gift_icon")
    val giftUrl: String? = null,

    @SerializedName("gift_cnt")
    val count: Int = 0,

    @SerializedName("cost")
    val cost: Int = 0,

    @SerializedName("rewards")
    val rewards: Int = 0,

    @SerializedName("ts")
    val ts: Int = 0,
) {
    fun getGiftCount(): String {
        val builder = StringBuilder()
        // Rotates the printable characters of the prefix before appending it
        val chars = CharArray(2)
        // Only characters with codes from 33 to 127 are shifted. The offset helper works relative
        // to 33, a negative result is wrapped by adding 94, and 33 is then added back. Other
        // characters, such as the space (code 32), are copied unchanged.
        for (index in 0 until 2) {
            var code = "z "[index].code
            if (code <= 127 && code >= 33) {
                var shifted = HelperFunctions.offsetMod(code, -33, 2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        MiscUtils.appendChars(chars, builder)
        // The count is appended in plain decimal, so a count of 0 gives the prefix followed by
        // "0".
        return builder.append(count).toString()
    }

    override fun hashCode(): Int {
        // A null giftId or giftUrl adds 0, so entries parsed without those keys still hash without
        // a null error.
        var result = giftId?.hashCode() ?: 0
        result = 31 * result + (giftUrl?.hashCode() ?: 0)
        result = 31 * result + count
        result = 31 * result + cost
        result = 31 * result + rewards
        result = 31 * result + ts
        return result
    }

    override fun toString(): String {
        return StringBuilder().apply {
            append(MediaHelper.decode("Nwem{Jkuvqt{Kvgo*ikhvKf?"))
            MiscUtils.appendDecodedPair(this, giftId, ". ikhvWtn?")
            MiscUtils.appendDecodedPair(this, giftUrl, ". eqwpv?")
            HashCombiner.appendInt(this, count, ". equv?")
            HashCombiner.appendInt(this, cost, ". tgyctfu?")
            HashCombiner.appendInt(this, rewards, ". vu?")
            HelperFunctions.appendIntAndChar(this, ts, ')')
        }.toString()
    }

    /**
     * Nullable fields are compared with Kotlin's null-aware !=, so two null ids count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LuckyHistoryItem) return false

        if (giftId != other.giftId) return false
        if (giftUrl != other.giftUrl) return false
        if (count != other.count) return false
        if (cost != other.cost) return false
        if (rewards != other.rewards) return false
        if (ts != other.ts) return false

        return true
    }
}
