/*
 * An immutable holder for an id, a title and a GameInfo, built directly through its constructor.
 * It has no SerializedName mapping. @JvmField exposes each property to Java as a plain public
 * field. Equality and hashing depend on GameInfo's own equals and hashCode.
 */
package app.live.model

import app.crypto.StringTable
import com.meldedor.videocall.lib_commons.model.live.GameInfo

class GameLaunch(
    @JvmField val id: String? = "",
    @JvmField val title: String? = "",
    @JvmField val gameInfo: GameInfo? = null
) {

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(StringTable.decodeString("GpvgtTqqoKphq*cpejqtWkf?"))
        sb.append(id).append(StringTable.decodeString(". nkxgKf?"))
        sb.append(title).append(StringTable.decodeString(". icogKphq?"))
        sb.append(gameInfo)
        sb.append(')')
        return sb.toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GameLaunch) return false

        if (id != other.id) return false
        if (title != other.title) return false
        // Two launches with the same id and title are still unequal if their GameInfo objects
        // compare unequal.
        if (gameInfo != other.gameInfo) return false
        return true
    }

    override fun hashCode(): Int {
        // A null id, title or gameInfo each adds 0, so GameLaunch() with all defaults hashes as 31
        // * (31 * "".hashCode() + "".hashCode()) + 0.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (gameInfo?.hashCode() ?: 0)
        return result
    }
}
