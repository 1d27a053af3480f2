/*
 * Holds a user's profile summary, either deserialized by Gson under the serialized names or built
 * from a UserInfo by fromEntry. Derived properties turn the raw fields into display values: the
 * avatar (with a special case for one fixed uid), role checks on utype, a level chosen by role,
 * and the online state from userStatus. Nothing is cached: isUser rebuilds its comparison string
 * on every read, and level reads isUser each time.
 */
package com.meldedor.videocall.lib_commons.model.user

import app.core3.ServiceLocator
import app.core3.OnlineStatus as UserOnlineState
import app.crypto.MediaHelper
import com.google.gson.annotations.SerializedName
import com.meldedor.videocall.lib_commons.model.UserInfo
import com.meldedor.videocall.lib_commons.model.UserProperties
import unnamed.ImageCaptureHelper

data class UserBasicInfo(
    @SerializedName("uid") val uid: String = "",
    @SerializedName("nickname") val nickname: String? = null,
    @SerializedName("avatar_url") val avatarUrl: String? = null,
    @SerializedName("cash_level") val cashLevel: String? = null,
    @SerializedName("specie_level") val specieLevel: String? = null,
    @SerializedName("user_status") val userStatus: Int = 0,
    @SerializedName("utype") val utype: String? = null,
    @SerializedName("spec_follow_status") val specFollowStatus: String? = null,
    @SerializedName("is_trader") val isTrader: Boolean = false,
    @SerializedName("status") val status: String? = null,
    @SerializedName("msg_group") val msgGroup: String? = run {
        // Default group is stored as a shifted literal and decoded here
        val chars = CharArray(1)
        /**
         * Each code from 33 to 127 goes through ImageCaptureHelper.shiftCode, is wrapped into
         * 0..93 by adding 94 when negative, then is moved back up by 33; any other code is copied
         * unchanged.
         */
        for (index in 0 until 1) {
            var code = "4"[index].code
            if (code <= 127 && code >= 33) {
                var shifted = ImageCaptureHelper.shiftCode(code, -33, -2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        String(chars)
    },
    @SerializedName("intimacy_relation_info") val intimacyRelationInfo: IntimacyRelationInfo? = null,
    @SerializedName("intimacy_im_reward_cd") val intimacyImRewardCd: Long? = null,
) {

    // The fixed official uid takes its avatar from ServiceLocator.lazyImpl instead of avatarUrl;
    // otherwise a null avatarUrl becomes an empty string.
    val displayAvatarUrl: String
        get() = if (isOfficialUser()) ServiceLocator.lazyImpl.value else avatarUrl ?: ""

    // 主播
    val isAnchor: Boolean
        get() = utype.equals(MediaHelper.decode("vacpejqt"), false)
                || utype.equals(MediaHelper.decode("eacpejqt"), false)
                || utype.equals(MediaHelper.decode("nacpejqt"), false)

    // 用户
    val isUser: Boolean
        get() {
            // The user type is stored as a shifted literal and compared character-wise
            val chars = CharArray(4)
            // Same per-character rebuild as the msgGroup default, repeated on every read; the
            // rebuilt chars are then passed with utype and a false flag to
            // ImageCaptureHelper.equalsChars.
            for (index in 0 until 4) {
                var code = "wugt"[index].code
                if (code <= 127 && code >= 33) {
                    var shifted = ImageCaptureHelper.shiftCode(code, -33, -2, 94)
                    if (shifted < 0) {
                        shifted += 94
                    }
                    code = shifted + 33
                }
                chars[index] = code.toChar()
            }
            return ImageCaptureHelper.equalsChars(chars, utype, false)
        }

    // Users take cashLevel and everyone else takes specieLevel; a null or non-numeric string gives
    // -1, e.g. cashLevel "12" on a user gives 12, while "12a" gives -1.
    val level: Int
        get() = if (isUser) cashLevel?.toIntOrNull() ?: -1 else specieLevel?.toIntOrNull() ?: -1

    val userOnlineState: UserOnlineState
        get() = UserProperties.getUserStatus(userStatus)

    private fun isOfficialUser(): Boolean = uid == "99999999"

    // Only these two status values count as deleted; null or any other status does not.
    fun isDeleted(): Boolean = status == "deleted" || status == "temp_delete"

    companion object {
        /**
         * Arguments follow constructor order by position; a null uid becomes "", msgGroup is
         * passed as given so a null from userInfo replaces the default, and intimacyImRewardCd is
         * left out and stays null.
         */
        fun fromEntry(userInfo: UserInfo): UserBasicInfo {
            return UserBasicInfo(
                userInfo.getUid() ?: "",
                userInfo.getNickName(),
                userInfo.getAvatarUrl(),
                userInfo.getCashLevel(),
                userInfo.getSpecieLevel(),
                userInfo.getUserStatus(),
                userInfo.getUtype(),
                userInfo.getSpecFollowStatus(),
                userInfo.isTrader,
                userInfo.getStatus(),
                userInfo.msgGroup,
                userInfo.getIntimacyRelationInfo()
            )
        }
    }
}
