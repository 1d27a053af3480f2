/*
 * Carries the anchor matched for a PK, mapped from JSON by Gson and Serializable so it can be
 * passed between components. The gender checks build a one-character code at runtime and compare
 * it with gender, and isBusyStatus maps the raw user_status through UserProperties. equals and
 * hashCode cover every constructor property, so the two must change together.
 */
package com.meldedor.videocall.lib_commons.model.live

import activity.MiscUtils
import codec.StringCodec
import com.google.gson.annotations.SerializedName
import com.meldedor.videocall.lib_commons.model.UserProperties
import app.core3.OnlineStatus as UserStatus
import unnamed.TextHelper
import java.io.Serializable

/**
 * Pk 匹配到主播的信息
 */
data class PKTargetAnchorInfo(

    @SerializedName("anchor_uid")
    val anchorUid: String? = "",
    @SerializedName("nickname")
    val nickname: String? = "",
    @SerializedName("avatar_url")
    val avatarUrl: String? = "",

    @SerializedName("country")
    val country: String? = "",
    @SerializedName("country_code")
    val countryCode: String? = "",
    @SerializedName("gender")
    val gender: String? = "",
    @SerializedName("age")
    var age: Int = 0,
    @SerializedName("show_free_card_tag")//是否显示免费卡标
    val showFreeCardTag: Boolean? = false,
    @SerializedName("anchor_level")//主播等级
    val anchorLevel: Int = 0,

    @SerializedName("user_status")
    var userStatus: Int = 0,

    @SerializedName("can_experience_call")
    var canExperienceCall: Boolean = false,
    @SerializedName("token")
    val token: String? = "",
    @SerializedName("room_id")
    val roomId: String? = "",
    @SerializedName("live_id")
    val liveId: String? = "",
) :Serializable{

    /**
     * Builds a single character by shifting a printable ASCII code through TextHelper.shiftMod
     * within a 94-wide window that starts at 33, then compares it with gender via
     * TextHelper.charsEqual.
     */
    fun isFemale(): Boolean {
        val chars = CharArray(1)
        var code = "H"[0].code
        // Codes outside the checked range pass through unshifted.
        if (code <= 127 && code >= 33) {
            val shifted = TextHelper.shiftMod(code, -33, -2, 94)
            // A negative result from shiftMod is wrapped by adding 94 before the 33 offset is
            // restored.
            code = (if (shifted < 0) shifted + 94 else shifted) + 33
        }
        chars[0] = code.toChar()
        return TextHelper.charsEqual(chars, gender, false)
    }

    /**
     * Uses the same shift-and-compare steps as isFemale, starting from a different source
     * character.
     */
    fun isMale(): Boolean {
        val chars = CharArray(1)
        var code = "O"[0].code
        if (code <= 127 && code >= 33) {
            val shifted = TextHelper.shiftMod(code, -33, -2, 94)
            code = (if (shifted < 0) shifted + 94 else shifted) + 33
        }
        chars[0] = code.toChar()
        return TextHelper.charsEqual(chars, gender, false)
    }

    /**
     * Appends a decoded prefix, then each field through MiscUtils.appendValue with a decoded label
     * argument, and ends with liveId and ')' via TextHelper.appendAndClose.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringCodec.decode("RMVctigvCpejqtKphq*cpejqtWkf?"))
        MiscUtils.appendValue(builder, anchorUid, ". pkempcog?")
        MiscUtils.appendValue(builder, nickname, ". cxcvctWtn?")
        MiscUtils.appendValue(builder, avatarUrl, ". eqwpvt{?")
        MiscUtils.appendValue(builder, country, ". eqwpvt{Eqfg?")
        MiscUtils.appendValue(builder, countryCode, ". igpfgt?")
        MiscUtils.appendValue(builder, gender, ". cig?")
        MiscUtils.appendValue(builder, age, ". ujqyHtggEctfVci?")
        // showFreeCardTag is appended directly, and the label that follows it is decoded
        // separately instead of being passed to appendValue.
        builder.append(showFreeCardTag)
        builder.append(StringCodec.decode(". cpejqtNgxgn?"))
        MiscUtils.appendValue(builder, anchorLevel, ". wugtUvcvwu?")
        MiscUtils.appendValue(builder, userStatus, ". ecpGzrgtkgpegEcnn?")
        MiscUtils.appendValue(builder, canExperienceCall, ". vqmgp?")
        MiscUtils.appendValue(builder, token, ". tqqoKf?")
        MiscUtils.appendValue(builder, roomId, ". nkxgKf?")
        return TextHelper.appendAndClose(builder, liveId, ')')
    }

    /**
     * Compares the fourteen constructor properties one by one and returns false at the first
     * difference; nullable strings compare by value, so two nulls match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PKTargetAnchorInfo) return false

        if (anchorUid != other.anchorUid) return false
        if (nickname != other.nickname) return false
        if (avatarUrl != other.avatarUrl) return false
        if (country != other.country) return false
        if (countryCode != other.countryCode) return false
        if (gender != other.gender) return false
        if (age != other.age) return false
        if (showFreeCardTag != other.showFreeCardTag) return false
        if (anchorLevel != other.anchorLevel) return false
        if (userStatus != other.userStatus) return false
        if (canExperienceCall != other.canExperienceCall) return false
        if (token != other.token) return false
        if (roomId != other.roomId) return false
        return liveId == other.liveId
    }

    /**
     * Folds each property in with multiplier 31, with nulls contributing 0 and canExperienceCall 1
     * or 0. Because age, userStatus and canExperienceCall are var, changing them after an instance
     * is stored in a hash-based set or map leaves it unfindable.
     */
    override fun hashCode(): Int {
        var result = anchorUid?.hashCode() ?: 0
        result = 31 * result + (nickname?.hashCode() ?: 0)
        result = 31 * result + (avatarUrl?.hashCode() ?: 0)
        result = 31 * result + (country?.hashCode() ?: 0)
        result = 31 * result + (countryCode?.hashCode() ?: 0)
        result = 31 * result + (gender?.hashCode() ?: 0)
        result = 31 * result + age
        result = 31 * result + (showFreeCardTag?.hashCode() ?: 0)
        result = 31 * result + anchorLevel
        result = 31 * result + userStatus
        result = 31 * result + (if (canExperienceCall) 1 else 0)
        result = 31 * result + (token?.hashCode() ?: 0)
        result = 31 * result + (roomId?.hashCode() ?: 0)
        result = 31 * result + (liveId?.hashCode() ?: 0)
        return result
    }

    /**
     * Converts the raw int status via UserProperties.getUserStatus and is true only when the
     * result equals the Busy value of OnlineStatus.
     */
    fun isBusyStatus(): Boolean {
        return UserProperties.getUserStatus(userStatus) == UserStatus.Busy
    }
}
