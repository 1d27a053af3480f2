package com.meldedor.videocall.lib_commons.model.video

import android.net.Uri

/** Marks a file picked through the system media picker; uri() is where the picker put it. */
interface GpPickMediaFileInfo {
    fun uri(): Uri
}
