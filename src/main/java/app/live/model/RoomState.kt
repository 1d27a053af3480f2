/*
 * Gson-mapped room type and status, exposing only whether the status counts as active.
 */
package app.live.model

import app.crypto.StringTable
import com.google.gson.annotations.SerializedName

data class RoomState(
    @SerializedName("room_type") private val roomType: Int = 0,
    @SerializedName("status") private val status: String? = null
) {
    /**
     * True only for the exact string "1"; null or any other text counts as inactive.
     */
    val isActive: Boolean
        get() = status == "1"

    override fun toString(): String {
        return StringTable.decode("WugtNkxgEqphkiKphq*tqqoV{rg?") + roomType +
                StringTable.decode(". uvcvwu?") + status + ')'
    }
}
