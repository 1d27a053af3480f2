/*
 * Identifies a live room and its anchor; room type 2 marks a party room.
 */
package com.meldedor.videocall.lib_commons.model

data class LiveStatParamModel(
        var liveId: String = "",
        var roomType: Int = -1,
        var anchorUid: String = ""
) {
  val isPartyRoom: Boolean get() = roomType == 2
}
