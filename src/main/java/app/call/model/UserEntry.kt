/*
 * Holds a name, a loaded flag and an optional UserInfo, and prints them after encoded labels with
 * the UserInfo appended directly.
 */
package app.call.model

import app.chat.MessageHelper
import app.crypto.MediaHelper
import activity.MiscUtils
import com.meldedor.videocall.lib_commons.model.UserInfo

data class UserEntry(
    val name: String,
    val hasLoadedUserInfo: Boolean,
    val userInfo: UserInfo?
) {
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(MediaHelper.decodeText("NkxgHqnnqyWrfcvgGxgpv*wkf?"))
        MiscUtils.appendDecodedPair(builder, name, ". kuHqnnqy?")
        MessageHelper.appendBooleanAndKey(builder, hasLoadedUserInfo, ". vctigvWugt?")

        // A null userInfo appends the text "null" before ')'.
        builder.append(userInfo)
        builder.append(')')
        return builder.toString()
    }
}
