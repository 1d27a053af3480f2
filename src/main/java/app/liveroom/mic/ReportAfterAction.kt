/*
 * Success callback for an emoji send. It runs the supplied mDialog callback first, then reports a
 * token event with a fixed outcome text, the emoji name, the room type, a role string and the live
 * id.
 */
package app.liveroom.mic

import app.crypto.StringTable
import app.internal.c4
import app.live.model.EmojiInfo
import app.util.AppUtils

class ReportAfterAction(
    private val mDialog: () -> Unit,
    private val emojiInfo: EmojiInfo,
    private val panel: MicSeatPanel
) : Function1<Any?, Unit> {



    override fun invoke(apiResponse: Any?) {
        // The callback runs before the report, so its effect does not wait on the logging call.
        mDialog.invoke()
        // A null roomParams makes the room type and live id the text "null".
        AppUtils.logTokenEvent(
            StringTable.decode(
                "enkem"
            ), StringTable.decode("uweeguu"),
            emojiInfo.name,
            panel.roomParams?.roomType.toString(),
            StringTable.decode(
                if (c4.isAnchorOrInterviewee()) "cpejqt" else "wugt"
            ),
            panel.roomParams?.liveId.toString()
        )
    }

}
