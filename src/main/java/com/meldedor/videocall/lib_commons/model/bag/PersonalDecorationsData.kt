/*
 * Holds a user's three decoration slots as read from JSON. The public properties hide any item
 * that cannot be worn, while the private raw fields keep what was stored.
 */
package com.meldedor.videocall.lib_commons.model.bag

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import strings.StringDecoder

data class PersonalDecorationsData(
    @SerializedName("avatar_frame")
    private var rawAvatarFrame: BagResItem? = null,
    @SerializedName("chat_frame")
    private var rawChatFrame: BagResItem? = null,
    @SerializedName("profile_frame")
    private var rawProfileFrame: BagResItem? = null
) : Serializable {
    /**
     * Returns null both when no frame is stored and when canWear() is false, so callers cannot
     * tell the two apart; the setter stores the item without checking it.
     */
    var avatarFrame: BagResItem?
        get() = rawAvatarFrame?.takeIf { it.canWear() }
        set(value) { rawAvatarFrame = value }

    var chatFrame: BagResItem?
        get() = rawChatFrame?.takeIf { it.canWear() }
        set(value) { rawChatFrame = value }

    var profileFrame: BagResItem?
        get() = rawProfileFrame?.takeIf { it.canWear() }
        set(value) { rawProfileFrame = value }

    /**
     * Prints the raw fields, so items hidden by the getters still appear here.
     */
    override fun toString(): String =
        StringDecoder.decode("RgtuqpcnFgeqtcvkqpuFcvc*cxcvctHtcog?") +
            "${rawAvatarFrame}" +
            StringDecoder.decode(". ejcvHtcog?") +
            "$rawChatFrame" +
            StringDecoder.decode(". rtqhkngHtcog?") +
            "$rawProfileFrame" +
            ")"
}
