/*
 * Describes one day of the check-in schedule: the day number, an optional reward and a status code
 * of 0, 1 or 2, with helpers that build display text for the day and the reward amount. Parceling
 * writes day, then a presence flag with the nested SignInReward, then status. Creator reads them
 * back in that same order. CREATOR exposes a Creator instance as a Java static field for the
 * Android runtime.
 */
package com.meldedor.videocall.lib_commons.model.signin

import text.AppendUtils as HashCombiner
import app.crypto.MediaHelper
import app.login.HelperFunctions
import app.ui4.getFormattedString
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.meldedor.videocall.R
import textbuild.BuilderUtil as AppendUtils

/**
 * 单个信息实体
 */
data class SignInItem(
    /**
     * 第几天的签到
     */
    @SerializedName("day")
    var day: Int = 0,
    /**
     * 奖励信息
     */
    @SerializedName("reward")
    var reward: SignInReward? = null,
    /**
     * 用户的签到状态:
     * - 0:未签到
     * - 1:可以签到
     * - 2:已经签到
     * [SignInItem.canSignIn]表示可以签到
     */
    @SerializedName("status")
    var status: Int = 0
) : Parcelable {

    companion object {
        /**
         * 最大天数
         */
        const val FULL_CHECK_IN_DAY = 7
        /**
         * 全额签到奖励的位置
         */
        const val FULL_CHECK_IN_POSITION = FULL_CHECK_IN_DAY - 1

        const val STATUS_NOT_SIGNED_IN = 0
        const val STATUS_CAN_SIGN_IN = 1
        const val STATUS_SIGNED_IN = 2

        @JvmField
        val CREATOR: Parcelable.Creator<SignInItem> = Creator()
    }

    /**
     * Fills the day number into a formatted string resource, so the surrounding wording comes from
     * resources.
     */
    fun getDayText(): String {
        return getFormattedString(R.string.hx0, day)
    }

    fun getCountText(): String {
        val builder = StringBuilder()
        val chars = CharArray(2)
        for (index in 0 until 2) {
            // Each character of the literal is passed through shiftChar relative to code 33 with a
            // range of 94. Characters outside 33..127 pass through unchanged. A negative shift
            // result is wrapped by adding 94 before 33 is added back.
            var code = "z "[index].code
            // 对可打印 ASCII 字符做循环平移
            if (code <= 127 && code >= 33) {
                var shifted = HelperFunctions.shiftChar(code, -33, 2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        AppendUtils.appendChars(chars, builder)
        // With a null reward, append receives null and writes the text "null" in place of a count.
        return builder.append(reward?.count).toString()
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(MediaHelper.decode("UkipKpKvgo*fc{?"))
        HashCombiner.appendInt(builder, day, ". tgyctf?")
        return HelperFunctions.appendIntAndBuild(
            builder.append(reward).append(MediaHelper.decode(". uvcvwu?")),
            status,
            ')'
        )
    }

    /**
     * 是否可以直接签到
     */
    fun canSignIn(): Boolean {
        // Only status 1 allows signing in; 0 and 2 both return false.
        return status == STATUS_CAN_SIGN_IN
    }

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SignInItem) return false
        if (day != other.day) return false
        if (reward != other.reward) return false
        if (status != other.status) return false
        return true
    }

    override fun hashCode(): Int {
        var result = day
        result = 31 * result + (reward?.hashCode() ?: 0)
        result = 31 * result + status
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(day)
        // A 1 flag precedes the reward's own fields and a lone 0 stands for null, which Creator
        // checks before it reads any reward fields.
        reward?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: let { parcel.writeInt(0) }
        parcel.writeInt(status)
    }

    class Creator : Parcelable.Creator<SignInItem> {
        override fun createFromParcel(parcel: Parcel): SignInItem {
            return SignInItem(
                day = parcel.readInt(),
                reward = if (parcel.readInt() == 0) {
                    null
                } else {
                    SignInReward.CREATOR.createFromParcel(parcel)
                },
                status = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SignInItem?> {
            return arrayOfNulls(size)
        }
    }
}
