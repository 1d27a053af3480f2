package com.meldedor.videocall.lib_commons.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The server's answer to a call request: the channel to join with its token, and the code,
 * online status and retry delay that decide whether the call is retried. CallActivity hands it on in its
 * launch intent, so it is Serializable.
 */
data class CallData(
    @SerializedName("channel_id")
    val channelId: String = "",
    @SerializedName("agora_token")
    val agoraToken: String? = null,
    @SerializedName("display_rate")
    val displayRate: Int = 0,
    @SerializedName("serv_time")
    val servTime: Long = 0,
    @SerializedName("is_allow2call")
    val isAllow2Call: Boolean = false,
    @SerializedName("signal")
    val signal: Int = 0,
    @SerializedName("online_status")
    val onlineStatus: Int? = null,
    @SerializedName("code")
    val code: Int = 0,
    @SerializedName("retry_sec")
    val retrySec: Int = 0,
    @SerializedName("free_gift")
    val freeGift: Int = 0,
    /** "v2" selects the new call flow. */
    @SerializedName("new_process")
    val newProcess: String? = null,
    /** The peer's token, priority, transfer info and per-minute price, handed into CallExtraInfo (names as CallExtraInfo's). */
    @SerializedName("opp_token")
    val oppositeToken: String? = null,
    @SerializedName("priority")
    val priority: Int = 0,
    @SerializedName("transfer")
    val transfer: Transfer? = null,
    val speciePerMin: Int? = null
) : Serializable
