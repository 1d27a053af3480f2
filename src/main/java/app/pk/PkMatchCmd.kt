/*
 * Models a match notification command whose mode, type and match type arrive as integers, with
 * optional AnchorInfo for the other anchor. The mode and type fields are private. The type getter
 * is the only public view of c_type, and the mode is seen only through toString, equals and
 * hashCode.
 */
package app.pk

import app.crypto.StringTable
import app.util.Logger
import com.google.gson.annotations.SerializedName
import com.meldedor.videocall.lib_commons.model.live.AnchorInfo
import com.meldedor.videocall.msg.nimsdk.customcmd.NotificationCmd

class PkMatchCmd : NotificationCmd() {

    /**
     * Initialized to 1. It is private, so outside code cannot read it, but it still takes part in
     * equality and hashing.
     */
    @SerializedName("c_mode")
    private val cMode: Int = 1

    @SerializedName("c_type")
    private val cType: Int = 0

    /** The command's kind (c_type): 1 is an invitation carrying anchorInfo. */
    val type: Int get() = cType

    /**
     * Initialized to 1, while cType starts at 0. The hash folds cMode, cType and cMatchType in
     * that order with multiplier 31, then adds anchorInfo, which counts as 0 when null.
     */
    @SerializedName("c_match_type")
    val cMatchType: Int = 1

    @SerializedName("anchor_info")
    val anchorInfo: AnchorInfo? = null

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringTable.decode("CpejqtRMCrrn{Eof*eOqfg?"))
        Logger.appendInt(builder, cMode, ". eV{rg?")
        Logger.appendInt(builder, cType, ". eOcvejV{rg?")
        Logger.appendInt(builder, cMatchType, ". cpejqtKphq?")
        return builder.append(anchorInfo).append(')').toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PkMatchCmd) return false
        if (cMode != other.cMode) return false
        if (cType != other.cType) return false
        if (cMatchType != other.cMatchType) return false
        return anchorInfo == other.anchorInfo
    }

    override fun hashCode(): Int {
        var result = cMode
        result = 31 * result + cType
        result = 31 * result + cMatchType
        result = 31 * result + (anchorInfo?.hashCode() ?: 0)
        return result
    }
}
