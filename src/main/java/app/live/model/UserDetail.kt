/*
 * Gson model of a user's profile, coins, levels and type that also extends BaseObservable, so a
 * bound view can react to invitation state. Constructor values come from JSON, while inviteStatus
 * lives in the class body and changes through markInvited, which raises a data binding
 * notification. The derived getters pick a level by user type and format the coin count.
 */
package app.live.model

import app.crypto.StringTable
import activity.DebugLogger
import activity.MiscUtils
import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName
import com.meldedor.videocall.lib_commons.model.user.IntimacyRelationInfo
import format.Formats
import text.AppendUtils

/**
 * Data class members (equals, hashCode, copy, componentN) use only primary-constructor values.
 * inviteStatus is therefore ignored by them, and copy() resets it to 0.
 */
data class UserDetail(
    @SerializedName("uid") val userId: String? = "",
    @SerializedName("nickname") val nickname: String? = "",
    @SerializedName("avatar_url") val avatarUrl: String? = "",
    @SerializedName("gender") val gender: String? = "",
    @SerializedName("id") val id: Int = 0,
    @SerializedName("coins") var coins: Long = 0,
    @SerializedName("cash_level") val cashLevel: Int = 0,
    @SerializedName("specie_level") val specieLevel: Int = 0,
    @SerializedName("show_coins") val showCoins: Boolean? = false,
    @SerializedName("utype") val utype: String? = "",
    @SerializedName("intimacy_relation_info") val intimacyRelationInfo: IntimacyRelationInfo? = null
) : BaseObservable() {

    /**
     * Declared outside the constructor but still annotated, so Gson reads and writes it as a
     * field.
     */
    @SerializedName("invite_status")
    var inviteStatus: Int = 0

    /**
     * Sets the status to 1 and then notifies observers of that property so they rebind. Repeated
     * calls notify again even though the value stays 1.
     */
    fun markInvited() {
        inviteStatus = 1
        // data binding property id
        notifyPropertyChanged(30)
    }

    override fun toString(): String {
        return StringBuilder().apply {
            append(StringTable.decodeText("KpxkvgWugtKphq*wkf?"))
            MiscUtils.appendDecodedPair(this, userId, ". pkempcog?")
            MiscUtils.appendDecodedPair(this, nickname, ". cxcvctWtn?")
            MiscUtils.appendDecodedPair(this, avatarUrl, ". igpfgt?")
            MiscUtils.appendDecodedPair(this, gender, ". kpxkvgKf?")
            AppendUtils.appendInt(this, id, ". eqkpu?")
            DebugLogger.appendLong(this, coins, ". ecujNgxgn?")
            AppendUtils.appendInt(this, cashLevel, ". urgekgNgxgn?")
            AppendUtils.appendInt(this, specieLevel, ". ujqyEqkpu?")
            // showCoins is Boolean?, so append writes true, false or null.
            append(showCoins).append(StringTable.decodeText(". wV{rg?"))
            MiscUtils.appendDecodedPair(this, utype, ". kpvkoce{TgncvkqpKphq?")
            append(intimacyRelationInfo).append(')')
        }.toString()
    }

    /**
     * For utype "user" with cashLevel 5 and specieLevel 2, this yields 5. Any other utype,
     * including null or empty, yields 2.
     */
    val displayLevel: Int
        get() = if (isUserType) cashLevel else specieLevel

    val isUserType: Boolean
        get() = utype == "user"

    /**
     * Recomputed on each read from the current coins, which is var and may change after parsing.
     */
    val coinsText: String get() = Formats.formatCount(coins)

}
