/*
 * Holds a title, a loaded flag, an optional UserInfo and an optional status message; toString
 * prints statusMessage before userInfo, and a hand-written hashCode combines the same four fields.
 */
package app.call.model

import app.chat.MessageHelper
import app.crypto.MediaHelper
import activity.MiscUtils
import com.meldedor.videocall.lib_commons.model.UserInfo

data class UserStatusRecord(
    val title: String,
    val hasLoadedUserInfo: Boolean,
    val userInfo: UserInfo?,
    val statusMessage: String?
) {
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(MediaHelper.decodeText("HqnnqyWrfcvgGxgpv*wkf?"))
        MiscUtils.appendDecodedPair(builder, title, ". kuHqnnqy?")
        MessageHelper.appendBooleanAndKey(builder, hasLoadedUserInfo, ". hqnnqyUvcvwu?")
        MiscUtils.appendDecodedPair(builder, statusMessage, ". vctigvWugt?")
        builder.append(userInfo)
        builder.append(')')
        return builder.toString()
    }

    // Hashes the status message before the user info, unlike the constructor order
    override fun hashCode(): Int {
        // Each step multiplies by 31 with Int overflow wrapping; with hasLoadedUserInfo false and
        // both nullable fields null, the result is title.hashCode() * 29791, which is 31 cubed.
        var result = title.hashCode() * 31
        result = (result + if (hasLoadedUserInfo) 1 else 0) * 31
        result = (result + (statusMessage?.hashCode() ?: 0)) * 31
        return result + (userInfo?.hashCode() ?: 0)
    }
}
