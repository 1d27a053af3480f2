/*
 * Bundles a CallUser, its CallExtraInfo and an active flag, and prints them after labels passed
 * through MediaHelper.decodeText.
 */
package app.call.model

import activity.CommonHelper
import app.crypto.MediaHelper
import com.meldedor.videocall.lib_commons.model.CallExtraInfo
import com.meldedor.videocall.lib_commons.model.CallUser

data class CallUserRecord(
    val user: CallUser,
    val extraInfo: CallExtraInfo,
    val isActive: Boolean
) {

    override fun toString(): String {
        val builder = StringBuilder()

        builder.append(MediaHelper.decodeText("EcnnkpiGxgpv*ecnnWugt?"))
        builder.append(user)
        builder.append(MediaHelper.decodeText(". ecnnGzvtcKphq?"))
        builder.append(extraInfo)
        builder.append(MediaHelper.decodeText(". kuEqokpi?"))

        // appendBoolChar adds isActive and the closing ')', and its return value is the whole
        // toString result.
        return CommonHelper.appendBoolChar(builder, isActive, ')')
    }
}
