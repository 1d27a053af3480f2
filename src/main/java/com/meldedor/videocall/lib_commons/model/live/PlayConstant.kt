package com.meldedor.videocall.lib_commons.model.live

/** Shared state of live playback: how many times a play source has failed. */
object PlayConstant {
    @JvmField
    var countSourceError: Int = 0
}
