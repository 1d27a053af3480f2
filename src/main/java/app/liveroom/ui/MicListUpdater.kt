/*
 * Applies a full mic seat list to a PipCallController. The room's mic list is replaced and its
 * size logged, then each taken seat is processed. For the seat that passes the session check,
 * local mute is adjusted, and remote audio is unmuted for every taken seat. decodeShifted supplies
 * the permission name passed to the check.
 */
package app.liveroom.ui

import app.core2.App
import app.crypto.StringTable as PhoneHelper
import app.status2.UserSessionManager
import app.ui4.AppLog
import app.login.HelperFunctions as UsernameChecker
import com.meldedor.videocall.live.data.LiveMicUserInfo
import kotlin.jvm.internal.Lambda
import unnamed.ImageCaptureHelper

class MicListUpdater(@JvmField val controller: PipCallController) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p: Any?) {
        val output = p as ArrayList<LiveMicUserInfo>?
        val controller = controller
        // A null list clears the stored mic list and skips the loop below.
        controller.roomState?.roomInfo?.micList = output
        AppLog.logDebug(
            PhoneHelper.decodeText("zju/InqdcnNkxgEqpvtqnngt"),
            PhoneHelper.decodeText("oke nkuv ") + controller.roomState?.roomInfo?.micList?.size
        )
        output?.forEach {
            // Seats that are not taken are skipped entirely, remote audio included.
            if (it.isMicTaken) {
                if (UsernameChecker.matchesConstant(
                        UserSessionManager,
                        it.uid
                    )
                ) {
                    // With sound off, mute(false) is called; with sound on,
                    // mute(true) is called only when the check returns 0.
                    if (!it.isSoundOn) controller.mute(false) else if (androidx.core.content.ContextCompat.checkSelfPermission(
                            App.instance,
                            String(decodeShifted("cpftqkf0rgtokuukqp0TGEQTFaCWFKQ"))
                        ) == 0
                    ) controller.mute(true)
                }
                // This runs for every taken seat, the local user's included, after any local mute
                // change.
                PipCallController.muteRemoteAudio(
                    it.getUidAsInt(),
                    false
                )
            }
        }
    }
}

// Decodes an inline-encoded literal character by character; characters outside 33..127 are kept as they are.
private fun decodeShifted(encoded: String): CharArray {
    val chars = CharArray(encoded.length)
    for (index in 0 until encoded.length) {
        var code = encoded[index].code
        if (code <= 127 && code >= 33) {
            var shifted = ImageCaptureHelper.addMod(code, -33, -2, 94)
            // A negative result gets 94 added once, and then 33 is added back.
            if (shifted < 0) {
                shifted += 94
            }
            code = shifted + 33
        }
        chars[index] = code.toChar()
    }
    return chars
}
