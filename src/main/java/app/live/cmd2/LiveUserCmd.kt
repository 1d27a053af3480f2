/*
 * Holds a live user notification that Gson fills from the live_id and uid keys by reflection,
 * although both fields are read-only; equality and hashing use both fields.
 */
package app.live.cmd2

import app.crypto.unobfuscate
import com.google.gson.annotations.SerializedName
import com.meldedor.videocall.msg.nimsdk.customcmd.NotificationCmd

class LiveUserCmd : NotificationCmd() {
    @SerializedName("live_id")
    val liveId: String? = null

    @SerializedName("uid")
    private val userId: String? = null

    override fun toString(): String
    {
        val sb: StringBuilder = StringBuilder();
        sb.append("UwrgtYkpLqkpgfEof*nkxgKf?".unobfuscate());
        sb.append(liveId);
        sb.append(". wkf?".unobfuscate());
        sb.append(userId);
        sb.append(")")
        return sb.toString();
    }

    override fun equals(other: Any?): Boolean
    {
        if (this === other) return true
        if (other !is LiveUserCmd) return false

        if (liveId != other.liveId) return false
        return userId == other.userId
    }

    override fun hashCode(): Int
    {
        var result: Int = liveId?.hashCode() ?: 0
        // Null fields count as 0, so a command with both fields null hashes to 0.
        result = 31 * result + (userId?.hashCode() ?: 0)
        return result
    }
}
