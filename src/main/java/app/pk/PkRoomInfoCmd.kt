/*
 * Wraps a room-info notification: a result code, an optional error message, and a PkStatus payload
 * under c_info. Its three getters reach into that payload with safe calls, so callers get 0 or
 * null instead of handling each missing level themselves.
 */
package app.pk

import app.crypto.StringTable
import unnamed.ImageCaptureHelper
import app.util.Logger
import com.google.gson.annotations.SerializedName
import com.meldedor.videocall.msg.nimsdk.customcmd.NotificationCmd

class PkRoomInfoCmd : NotificationCmd() {

    @SerializedName("c_info")
    val cInfo: PkStatus? = null

    @SerializedName("result")
    val result: Int = 1

    @SerializedName("err_msg")
    val errMsg: String? = null

    /**
     * Returns 0 when cInfo is absent. Otherwise PkStatus.remainingPkTime works out the seconds
     * left, which can be negative once the end timestamp has passed.
     */
    fun getRemainingPkTime() = cInfo?.remainingPkTime() ?: 0

    /**
     * Yields null if cInfo, pkResult or the target side is missing, so a null here does not mean a
     * loss. getMeWin follows the same chain through the local side.
     */
    fun getTargetWin() = cInfo?.pkResult?.target?.win

    fun getMeWin() = cInfo?.pkResult?.me?.win

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringTable.decode("RMTqqoGpfEof*tguwnv?"))
        Logger.appendInt(builder, result, ". eKphq?")
        return ImageCaptureHelper.finishString(
            builder.append(cInfo).append(StringTable.decode(". gttOui?")),
            errMsg,
            ')'
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PkRoomInfoCmd) return false
        if (result != other.result) return false
        if (cInfo != other.cInfo) return false
        return errMsg == other.errMsg
    }

    override fun hashCode(): Int {
        // The local is named result1 because result already names the field it starts from.
        var result1 = result
        result1 = 31 * result1 + (cInfo?.hashCode() ?: 0)
        result1 = 31 * result1 + (errMsg?.hashCode() ?: 0)
        return result1
    }
}
