package com.meldedor.videocall.lib_commons.constants

/** Where a chat screen is shown: full screen ([Default]) or as the dialog of a live room. */
sealed class ChatScreenType {
    object Default : ChatScreenType() {
        override fun toString(): String = "Default"
    }

    /** The chat shown as a dialog over a live room, for the tab at [index]. */
    data class LiveDialog(val index: Int) : ChatScreenType()
}
