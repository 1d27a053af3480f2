/*
 * Gson-mapped account summary in which every property has a default. The level property picks one
 * of the two level fields by calling isAnchor, which compares utype against three constants that
 * decodeChars rebuilds on every call. hashCode mixes all nine properties, and toString assembles
 * its text through shared helpers.
 */
package com.meldedor.videocall.lib_commons.model

import app.util.Logger.HashCombiner
import activity.MiscUtils
import app.chat.MessageHelper
import app.crypto.MediaHelper
import com.google.gson.annotations.SerializedName
import com.meldedor.videocall.lib_commons.model.bag.BagPropertyItem
import unnamed.TextHelper

data class CheckUsedAccountResponse(
    @SerializedName("coins")
    val coins: Int = 0,
    @SerializedName("cash_level")
    val cashLevel: Int = 0,
    @SerializedName("specie_level")
    val specieLevel: Int = 0,
    @SerializedName("nickname")
    val nickname: String? = null,
    @SerializedName("avatar")
    val avatarUrl: String? = null,
    @SerializedName("beans")
    val beans: Int = 0,
    @SerializedName("uid")
    val uid: String? = null,
    @SerializedName("utype")
    val utype: String? = null,
    @SerializedName("package_items")
    val packageItems: List<BagPropertyItem>? = null) {
    /**
     * Recomputed on every read: it is specieLevel when isAnchor is true and cashLevel otherwise,
     * so a null or unmatched utype always reports cashLevel.
     */
    val level:Int get() {
        return if (isAnchor()) specieLevel else cashLevel
    }

    override fun hashCode(): Int {
        var result = coins
        result = 31 * result + cashLevel
        result = 31 * result + specieLevel
        result = 31 * result + (nickname?.hashCode() ?: 0)
        result = 31 * result + (avatarUrl?.hashCode() ?: 0)
        result = 31 * result + beans
        result = 31 * result + (uid?.hashCode() ?: 0)
        result = 31 * result + (utype?.hashCode() ?: 0)
        // List.hashCode combines each BagPropertyItem's hash in order, so the order of items
        // affects the result.
        result = 31 * result + (packageItems?.hashCode() ?: 0)
        return result
    }

    fun isAnchor() : Boolean {
        // A null utype makes every clause false; each clause that runs decodes its constant
        // afresh, which allocates a new CharArray.
        if (utype != null && MessageHelper.equalsCharArray(decodeChars("vacpejqt"), utype) ||
            utype != null && MessageHelper.equalsCharArray(decodeChars("eacpejqt"), utype) ||
            utype != null && MessageHelper.equalsCharArray(decodeChars("nacpejqt"), utype)) {
            return true
        }
        return false
    }

    // Shifts each printable ASCII character of an encoded constant back into place.
    private fun decodeChars(encoded: String): CharArray {
        val chars = CharArray(encoded.length)
        for (index in encoded.indices) {
            var code = encoded[index].code
            // Only codes 33 through 127 are remapped; spaces, control characters and anything
            // above 127 are copied unchanged.
            if (code <= 127 && code >= 33) {
                var shifted = TextHelper.shiftRemainder(code, -33, -2, 94)
                // Adds 94 when the remainder comes out negative, before the offset of 33 is added
                // back.
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        return chars
    }

    override fun toString() : String = StringBuilder().run {
        append(MediaHelper.decodeText("EjgemWugfCeeqwpvTgurqpug*eqkpu?"))
        HashCombiner.appendLabeledInt(this, coins, ". ecujNgxgn?")
        HashCombiner.appendLabeledInt(this, cashLevel, ". urgekgNgxgn?")
        HashCombiner.appendLabeledInt(this, specieLevel, ". pkempcog?")
        MiscUtils.appendDecodedPair(this, nickname, ". cxcvctWtn?")
        MiscUtils.appendDecodedPair(this, avatarUrl, ". dgcpu?")
        HashCombiner.appendLabeledInt(this, beans, ". wkf?")
        MiscUtils.appendDecodedPair(this, uid, ". wv{rg?")
        MiscUtils.appendDecodedPair(this, utype, ". rcemcigKvgou?")
        MiscUtils.appendListChar(this, packageItems, ')')
    }
}
