package com.meldedor.videocall.lib_commons.model.live

/**
 * Where a user sits in the room's mic area (MicPositionManager.buildMicPosition): the seat index (-1 = the
 * center, the local user in mode 1), the on-screen point of that seat, null when unknown, and the user.
 */
class MicPositionData {
    var index: Int = 0
    var position: IntArray? = null
    var uid: String? = null
}
