/*
 * Holds an optional call record and a start timestamp that defaults to 0, and prints both after
 * labels.
 */
package app.privateroom4

import app.crypto.StringTable
import unnamed.StringHelper as OutlineHelper
import com.meldedor.videocall.data.model.privat.PrivateRoomCallInfo

data class RoomCallState(
    val callInfo: PrivateRoomCallInfo? = null,
    val startedAt: Long = 0,
) {
    override fun toString(): String {
        // A null callInfo is appended as null; the timestamp goes to the helper together with ')'.
        return OutlineHelper.appendLongAndClose(
            StringBuilder().append(StringTable.decode("RtkxcvgTqqoEcnn*ecnnKphq?")).append(callInfo)
                .append(StringTable.decode(". vuOu?")), startedAt, ')'
        )
    }
}
