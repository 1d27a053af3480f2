/*
 * Serializable snapshot of a room's mode, the PK opponent and own anchor details, and a countdown
 * timer, with derived PK-mode and opponent-uid values.
 */
package app.live.model

import app.crypto.StringTable
import com.meldedor.videocall.lib_commons.model.live.PKTargetAnchorInfo
import java.io.Serializable

data class PkRoomState(
    val roomMode: RoomMode,
    val targetAnchorInfo: PKTargetAnchorInfo?,
    val selfAnchorInfo: PKTargetAnchorInfo?,
    val pkTime: CountdownTimer?
) : Serializable {
    
    val isPkLive: Boolean
        get() = roomMode == RoomMode.PK_LIVE
    
    /**
     * A null info, a null uid or an empty uid gives 0; otherwise toInt() parses it and throws
     * NumberFormatException on non-numeric text.
     */
    val targetAnchorUid: Int
        get() = targetAnchorInfo?.anchorUid?.takeIf { it.isNotEmpty() }?.toInt() ?: 0

    override fun toString(): String {
        return StringTable.decode("UykvejTqqoKphq*tqqoOqfg?") + roomMode +
                StringTable.decode(". vctigvCpejqtKphq?") + targetAnchorInfo +
                StringTable.decode(". ugnhCpejqtKphq?") + selfAnchorInfo +
                StringTable.decode(". rmVkog?") + pkTime + ")"
    }
}
