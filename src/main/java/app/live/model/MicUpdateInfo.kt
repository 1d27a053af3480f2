/*
 * Holds a mic list update from JSON: its mic_update_at Long, the LiveMicUserInfo list and an
 * optional MicChange event.
 */
package app.live.model

import com.google.gson.annotations.SerializedName
import com.meldedor.videocall.live.data.LiveMicUserInfo

data class MicUpdateInfo(
    @SerializedName("mic_update_at")
    var micUpdateAt: Long = 0,
    @SerializedName("mic_list")
    var micList: List<LiveMicUserInfo>? = null,
    @SerializedName("change_event")
    var changeEvent: MicChange? = null
)
