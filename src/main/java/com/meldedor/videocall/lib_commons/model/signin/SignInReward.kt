/*
 * Holds one reward with its type string, icon and image values, amount and name. It formats the
 * reward for display either as a signed amount or as name plus amount. It is parceled flat: four
 * strings and an int in a fixed order that Creator reads back the same way. This lets it sit
 * nested inside SignInItem and SignRewardData parcels.
 */
package com.meldedor.videocall.lib_commons.model.signin

import app.util.Logger.HashCombiner
import app.crypto.MediaHelper
import unnamed.ImageCaptureHelper
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import activity.MiscUtils as AppendUtils

/**
 * 签到奖励
 */
data class SignInReward(
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("icon")
    var rewardIcon: String? = null,
    @SerializedName("img")
    var bigImg: String? = null,
    @SerializedName("amount")
    var count: Int = 0,
    @SerializedName("name")
    var name: String? = null
) : Parcelable {
    companion object {
        /**
         * 金币支奖励
         */
        const val REWARD_TYPE_COIN = "coin"
        /**
         * VIP奖励
         */
        const val REWARD_TYPE_VIP = "vip"
        /**
         * 免费次数卡
         */
        const val REWARD_TYPE_FREE_CARD = "free_card"

        @JvmField
        val CREATOR: Parcelable.Creator<SignInReward> = Creator()
    }

    fun getAmountText(): String {
        // A count of 50 gives "+50" and a count of 0 gives "+0".
        return "+" + count
    }

    fun getTips(): String {
        val builder = StringBuilder()
        // A null name is appended as the text "null".
        builder.append(name)
        val chars = CharArray(3)
        for (index in 0 until 3) {
            // Same per-character shift as in SignInItem.getCountText, but through
            // ImageCaptureHelper.shiftChar with a shift argument of -2. Codes outside 33..127 are
            // copied unchanged.
            var code = " z "[index].code
            // 对可打印 ASCII 字符做循环平移
            if (code <= 127 && code >= 33) {
                var shifted = ImageCaptureHelper.shiftChar(code, -33, -2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        AppendUtils.appendChars(chars, builder)
        // The amount follows the shifted characters directly, so the result is name, then the
        // three characters, then count.
        return builder.append(count).toString()
    }

    /**
     * Each field goes through a helper with an encoded string; the final call appends name, closes
     * with ')' and returns the text.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(MediaHelper.decode("UkipKpTgyctf*v{rg?"))
        AppendUtils.appendString(builder, type, ". tgyctfKeqp?")
        AppendUtils.appendString(builder, rewardIcon, ". dkiKoi?")
        AppendUtils.appendString(builder, bigImg, ". eqwpv?")
        HashCombiner.appendInt(builder, count, ". pcog?")
        return ImageCaptureHelper.appendStringAndBuild(builder, name, ')')
    }

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SignInReward) return false
        if (type != other.type) return false
        if (rewardIcon != other.rewardIcon) return false
        if (bigImg != other.bigImg) return false
        if (count != other.count) return false
        if (name != other.name) return false
        return true
    }

    /**
     * Null strings count as 0; with only count=3 set, the steps give 0, 0, 0, 3, then 31*3+0 = 93.
     */
    override fun hashCode(): Int {
        var result = type?.hashCode() ?: 0
        result = 31 * result + (rewardIcon?.hashCode() ?: 0)
        result = 31 * result + (bigImg?.hashCode() ?: 0)
        result = 31 * result + count
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    /**
     * writeString accepts null and readString returns it as null, so these nullable fields need no
     * presence flag, unlike the nested list and reward in the other classes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(rewardIcon)
        parcel.writeString(bigImg)
        parcel.writeInt(count)
        parcel.writeString(name)
    }

    class Creator : Parcelable.Creator<SignInReward> {
        override fun createFromParcel(parcel: Parcel): SignInReward {
            return SignInReward(
                type = parcel.readString(),
                rewardIcon = parcel.readString(),
                bigImg = parcel.readString(),
                count = parcel.readInt(),
                name = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SignInReward?> {
            return arrayOfNulls(size)
        }
    }
}
