/*
 * Handles a failed emoji send. When invoked with an ErrorResult it logs the error message with the
 * emoji id, then reports a token event carrying that message, the emoji name, the room type, a
 * role string and the live id.
 */
package app.liveroom.mic

import app.crypto.StringTable
import app.internal.c4
import app.ui4.AppLog
import app.live.model.EmojiInfo
import app.state.ErrorResult
import app.util.AppUtils

class MicReportAction(private val emojiInfo: EmojiInfo, private val panel: MicSeatPanel) :
    Function1<ErrorResult, Unit> {


    override fun invoke(apiError: ErrorResult) {
        val apiMessage = apiError.message
        AppLog.logError(
            "aI",
            StringTable.decode("ugpfDkiGoqlk goqlkKf<") + emojiInfo.emojiId + StringTable.decode(". gttqt<") + apiMessage
        )
        // Room type and live id are read through panel.roomParams; if roomParams is null, toString
        // on the null gives the text "null" rather than throwing. The role text is picked by
        // whether c4.isAnchorOrInterviewee() returns true.
        AppUtils.logTokenEvent(

            StringTable.decode(
                "enkem"
            ),
            StringTable.decode(
                "hckn<"
            ) + apiMessage,
            emojiInfo.name,
            panel.roomParams?.roomType.toString(),
            StringTable.decode(
                if (c4.isAnchorOrInterviewee()) "cpejqt" else "wugt"
            ),
            panel.roomParams?.liveId.toString()
        )
    }


}
