/*
 * Describes an anchor's profile as Gson reads it from JSON, and is Serializable so it can be
 * passed as one object. Helper methods derive values from the raw fields: a numeric uid, gender
 * checks against one decoded marker character, and a busy flag through UserProperties. None of
 * them change state, so they can be called in any order.
 */
package com.meldedor.videocall.lib_commons.model.live

import com.google.gson.annotations.SerializedName
import com.meldedor.videocall.lib_commons.model.UserProperties
import com.meldedor.videocall.lib_commons.model.bag.BagResItem
import java.io.Serializable
import app.core3.OnlineStatus as UserStatus
import unnamed.ImageCaptureHelper

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, and
 * keys missing from the JSON keep these defaults.
 */
data class AnchorInfo(
    @SerializedName("anchor_uid")
    val anchorUid: String? = "",
    @SerializedName("nickname")
    var nickname: String? = "",
    @SerializedName("avatar_url")
    var avatarUrl: String? = "",
    @SerializedName("country")
    val country: String? = "",
    @SerializedName("country_code")
    val countryCode: String? = "",
    @SerializedName("gender")
    val gender: String? = "",
    @SerializedName("age")
    var age: Int = 0,
    @SerializedName("show_free_card_tag")
    val showFreeCardTag: Boolean? = false,
    @SerializedName("anchor_level")
    val anchorLevel: Int = 0,
    @SerializedName("user_status")
    var userStatus: Int = 1,
    @SerializedName("can_experience_call")
    var canExperienceCall: Boolean = false,
    @SerializedName("avatar_frame")
    var avatarFrame: BagResItem? = null,
) : Serializable {

    /**
     * Returns 0 when the uid is null, empty, non-numeric or outside Int range, since toInt throws
     * for the last two; for example, "abc" gives 0.
     */
    fun getAnchorUidInt(): Int {
        return try {
            if (!anchorUid.isNullOrEmpty()) anchorUid.toInt() else 0
        } catch (e: Exception) {
            0
        }
    }

    // The marker character is decoded before it is compared with the gender
    fun isMale(): Boolean {
        val chars = CharArray(1)
        var code = "O"[0].code
        // Only codes from 33 to 127 are shifted; any other code would be used as it is.
        if (code <= 127 && code >= 33) {
            val shifted = ImageCaptureHelper.offsetMod(code, -33, -2, 94)
            // A negative shifted value is wrapped by adding 94 before the offset of 33 is added
            // back.
            code = (if (shifted < 0) shifted + 94 else shifted) + 33
        }
        chars[0] = code.toChar()
        return ImageCaptureHelper.matchesChars(chars, gender, false)
    }

    // The marker character is decoded before it is compared with the gender
    fun isFemale(): Boolean {
        // Uses the same decode steps as isMale with a different source character, so a change to
        // these steps must be made in both methods.
        val chars = CharArray(1)
        var code = "H"[0].code
        if (code <= 127 && code >= 33) {
            val shifted = ImageCaptureHelper.offsetMod(code, -33, -2, 94)
            code = (if (shifted < 0) shifted + 94 else shifted) + 33
        }
        chars[0] = code.toChar()
        return ImageCaptureHelper.matchesChars(chars, gender, false)
    }

    /**
     * If the JSON has no user_status key, userStatus stays 1, and UserProperties.getUserStatus
     * maps that Int to an OnlineStatus, which is compared with Busy.
     */
    fun isBusyStatus() = (UserProperties.getUserStatus(userStatus) == UserStatus.Busy)

}
