package com.meldedor.videocall.lib_commons.model

/** The file type of a gift's animation, as the server sends it in the gift's type field. */
enum class GiftAnimType(val value: String) {
    SVGA("svga"),
    MP4("mp4")
}
