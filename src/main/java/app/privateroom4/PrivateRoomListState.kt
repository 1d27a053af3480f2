/*
 * Pairs an optional envelope with a list of private rooms that defaults to empty, and prints both
 * after labels.
 */
package app.privateroom4

import app.crypto.StringTable
import result.Envelope
import app.strings.StringBuilderHelper
import com.meldedor.videocall.data.model.privat.PrivateRoomInfo

data class PrivateRoomListState(
    val room: Envelope? = null,
    val rooms: List<PrivateRoomInfo> = arrayListOf(),
) {

    override fun toString(): String {
        // appendAndClose gets the prefix built so far, the room list and ')' to finish the text.
        return StringBuilderHelper.appendAndClose(
            StringBuilder().append(StringTable.decode("NkuvTur*rcig?")).append(room)
                .append(StringTable.decode(". tqqoKphqNkuv?")), rooms, ')'
        )
    }
}
