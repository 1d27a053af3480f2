/*
 * Pairs a room id with an integer count, defaulting to empty and zero.
 */
package com.meldedor.videocall.lib_commons.model

data class DeviceRoomConfig(
    val roomId: String = "",
    val partOpenChatCount: Int = 0
)
