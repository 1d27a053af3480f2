/*
 * Ends the host's call with a fixed reason, but only when the punish command's action equals a
 * fixed value and the current user passes isHighLevelUser; otherwise it does nothing.
 */
package app.live.ui2

import app.crypto.StringTable
import com.meldedor.videocall.msg.nimsdk.customcmd.AnchorPunishCmd

class AnchorPunishAction(private val cmd: AnchorPunishCmd, private val host: AnchorCallPresenter) :
    kotlin.Function0<kotlin.Unit> {
    override fun invoke() {
        if (StringTable.MediaHelper.decodeText("nkxgagpf") == cmd.action && app.internal.c4.isHighLevelUser()
        ) {
            host.endCall(
                StringTable.MediaHelper.decodeText("gpfad{augtxgt")
            )
        }
    }
}
