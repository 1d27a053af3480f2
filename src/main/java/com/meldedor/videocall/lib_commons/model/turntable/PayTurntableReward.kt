/*
 * Describes one turntable prize, mapped from JSON by Gson and passed around as a Parcelable.
 * getLabel picks the display text from type, using effectiveDaysLabel for some types and the
 * amount for others. It matches types through decodeChars, which turns stored encoded strings into
 * the char arrays being compared. The parcel methods write and read the eight fields by position,
 * and toString assembles text through helper appenders.
 */
package com.meldedor.videocall.lib_commons.model.turntable

import android.os.Parcel
import android.os.Parcelable
import builder.IntAppender as AppendHelper
import com.google.gson.annotations.SerializedName
import app.crypto.MediaHelper
import app.chat.MessageHelper
import app.text.TextAppender as JoinHelper
import unnamed.ImageCaptureHelper

/**
 * 转盘奖励结构
 */
data class PayTurntableReward(
    @SerializedName("amount")
    val amount: Int = 0, // 奖励数量
    @SerializedName("description")
    val description: String? = null, // 奖励描述
    @SerializedName("effective_day")
    val effectiveDay: Int = 0, // 有效天数
    @SerializedName("icon")
    val icon: String? = null, // 奖励icon
    @SerializedName("img")
    val img: String? = null, // 奖励图片
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("type")
    val type: String? = null, // 奖励类型
) : Parcelable {

    /**
     * 奖励的显示内容
     */
    fun getLabel(): String {
        val type = this.type
        if (type != null) {
            // Switches on the hash of type first and then confirms with an exact char comparison
            // against the decoded text, so a different string with the same hash falls through.
            // Two matches return the day-count label and two return the amount as text; any other
            // type, or a null type, falls back to name, or an empty string when name is null.
            when (type.hashCode()) {
                -810698576 -> if (MessageHelper.equalsCharArray(decodeChars("fgeqtcvkqp"), type)) {
                    return effectiveDaysLabel()
                }
                -433962749 -> if (MessageHelper.equalsCharArray(decodeChars("htggaectf"), type)) {
                    return amount.toString()
                }
                116765 -> if (MessageHelper.equalsCharArray(decodeChars("xkr"), type)) {
                    return effectiveDaysLabel()
                }
                3059345 -> if (MessageHelper.equalsCharArray(decodeChars("eqkp"), type)) {
                    return amount.toString()
                }
            }
        }
        return name ?: ""
    }

    private fun effectiveDaysLabel(): String {
        // The label is effectiveDay followed by a decoded suffix, so an effectiveDay of 30 gives
        // "30" followed by that suffix.
        val builder = StringBuilder().append(effectiveDay)
        return builder.append(decodeChars("fc{u")).toString()
    }

    /**
     * 将编码的字符串逐字符还原为字符数组（仅处理可见 ASCII 字符）
     */
    private fun decodeChars(encoded: String): CharArray {
        // Builds a char array of the same length as the input, one output char for each input
        // char, and never a String.
        val chars = CharArray(encoded.length)
        for (index in encoded.indices) {
            var code = encoded[index].code
            // Only codes 33 through 127 are transformed; spaces, control characters and non-ASCII
            // characters are copied unchanged.
            if (code <= 127 && code >= 33) {
                var shifted = ImageCaptureHelper.shiftMod(code, -33, -2, 94)
                // A negative helper result is raised by one period of 94 before 33 is added back,
                // which keeps it from dropping below the printable start.
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        return chars
    }

    /**
     * 是否是金币奖励
     */
    val isTypeCoins: Boolean
        get() = type == "coin"

    /**
     * The write order must match the positional constructor call in Creator: an int, a string, an
     * int, then five strings. Reordering either side would silently swap fields such as icon and
     * img.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(amount)
            writeString(description)
            writeInt(effectiveDay)
            writeString(icon)
            writeString(img)
            writeString(id)
            writeString(name)
            writeString(type)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(MediaHelper.decodeText("Rc{VwtpvcdngTgyctf*coqwpv?"))
        AppendHelper.appendIntAndKey(builder, amount, ". fguetkrvkqp?")
        JoinHelper.appendDecodedPair(builder, description, ". ghhgevkxgFc{?")
        AppendHelper.appendIntAndKey(builder, effectiveDay, ". keqp?")
        JoinHelper.appendDecodedPair(builder, icon, ". koi?")
        JoinHelper.appendDecodedPair(builder, img, ". kf?")
        JoinHelper.appendDecodedPair(builder, id, ". pcog?")
        JoinHelper.appendDecodedPair(builder, name, ". v{rg?")
        return ImageCaptureHelper.appendStringAndChar(builder, type, ')')
    }

    class Creator : Parcelable.Creator<PayTurntableReward> {
        override fun createFromParcel(parcel: Parcel): PayTurntableReward {
            return with(parcel) {
                // Arguments are read positionally in the same order that writeToParcel wrote them.
                PayTurntableReward(
                    readInt(),
                    readString(),
                    readInt(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                )
            }
        }

        override fun newArray(size: Int): Array<PayTurntableReward?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Exposed as a static CREATOR field so the Android Parcelable machinery, and
     * PayTurntableConfig's reader, can rebuild rewards.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PayTurntableReward> = Creator()
    }
}
