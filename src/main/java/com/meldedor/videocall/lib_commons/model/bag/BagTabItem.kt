/*
 * Describes one bag tab by an icon id, a string id and a type key. The companion's six constants
 * are the type keys defined here, and toString prints the three fields after fixed labels.
 */
package com.meldedor.videocall.lib_commons.model.bag

import app.crypto.MediaHelper
import unnamed.ImageCaptureHelper
import app.util.Logger.HashCombiner

data class BagTabItem(
    val tabIconId: Int,
    val tabStrId: Int,
    val type: String,
){

    /**
     * These are const val, so each use is inlined at compile time. They can be compared directly
     * against type.
     */
    companion object{
        const val BAG_TYPE_ENTRY_BANNER = "entry_banner"
        const val BAG_TYPE_AVATAR_FRAME = "avatar_frame"
        const val BAG_TYPE_ROOM_BACKGROUND = "room_background"
        const val BAG_TYPE_ENTRY_CAR = "entry_car"
        const val BAG_TYPE_PROFILE_FRAME = "profile_frame"
        const val BAG_TYPE_CHAT_FRAME = "chat_frame"
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(MediaHelper.decode("DciVcdKvgo*vcdKeqpKf?"))
        HashCombiner.appendIntThen(builder, tabIconId, ". vcdUvtKf?")
        HashCombiner.appendIntThen(builder, tabStrId, ". v{rg?")
        // type is appended last and ')' closes the text.
        return ImageCaptureHelper.finishWithString(builder, type, ')')
    }
}
