/*
 * Handles an error result for the reward dialog. For code "4002" it asks the owning dialog to open
 * the room detail and dismisses its loading dialog. Every result, including "4002", is then logged
 * as an event carrying the room type (or -1 when the dialog has no room params) and the error
 * message.
 */
package app.dialog3

import app.crypto.StringTable
import app.state.ErrorResult
import app.stats.logEventWithDefaults

class ExitEventHandler(private val owner: GameRewardDialog) : (ErrorResult) -> Unit {
    override fun invoke(errorInfo: ErrorResult) {
        if (errorInfo.code == "4002") {
            owner.openRoomDetail()
            GameRewardDialog.dismissDialog(owner.loadingDialog)
        }
        logEventWithDefaults(
            StringTable.MediaHelper.decodeText("igvatgyctf"),
            StringTable.MediaHelper.decodeText(""),
            type = (owner.roomParams?.roomType ?: -1).toString(),
            message = StringTable.MediaHelper.decodeText("hckn<") + errorInfo.message
        )
    }
}
