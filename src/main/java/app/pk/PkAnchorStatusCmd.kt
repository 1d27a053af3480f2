/*
 * Holds a notification command carrying an anchor's uid and a numeric status, read from JSON whose
 * keys the @SerializedName annotations give. Callers test the status through isStatusActive and
 * isStatusEnded instead of comparing the raw number. Equality and hashing cover both fields.
 */
package app.pk

import app.crypto.StringTable
import app.login.MathUtils
import text.TextFields as DebugLogger
import com.google.gson.annotations.SerializedName
import com.meldedor.videocall.msg.nimsdk.customcmd.NotificationCmd

class PkAnchorStatusCmd : NotificationCmd() {

    @SerializedName("anchor_uid")
    val anchorUid: String? = null

    /**
     * The predicates give meaning only to 1 and 2. Any other value, including the initializer 0,
     * makes both isStatusActive and isStatusEnded return false.
     */
    @SerializedName("status")
    val status: Int = 0

    /**
     * 成员函数，用于判断当前状态是否为状态1。
     *
     * @return 如果状态为1则返回true，否则返回false。
     */
    fun isStatusActive(): Boolean = status == 1

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringTable.decode("TqqoCpejqtUvcvwuEjcpigEof*cpejqtWkf?"))
        DebugLogger.appendString(builder, anchorUid, ". uvcvwu?")
        return MathUtils.finishInt(builder, status, ')')
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PkAnchorStatusCmd) return false
        if (anchorUid != other.anchorUid) return false
        if (status != other.status) return false
        return true
    }

    override fun hashCode(): Int {
        // A null uid contributes 0, so a command with no uid and status 0 hashes to 0.
        var result = anchorUid?.hashCode() ?: 0
        result = 31 * result + status
        return result
    }

    /**
     * Status 2 counts as ended. It is checked independently of isStatusActive, and the two can
     * never both be true.
     */
    fun isStatusEnded(): Boolean = status == 2

}
