package com.meldedor.videocall.lib_commons.constants

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Where a chat screen is shown: full screen ([Default]) or as the dialog of a live room. */
sealed class ChatScreenType : Parcelable {
    @Parcelize
    object Default : ChatScreenType() {
        override fun toString(): String = "Default"
    }

    /** The chat shown as a dialog over a live room, for the tab at [index]. */
    @Parcelize
    data class LiveDialog(val index: Int) : ChatScreenType()
}
