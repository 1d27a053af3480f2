package com.meldedor.videocall.lib_commons.model.video

import android.net.Uri

/** A picked media file: where its content is and what type it is. */
interface FileInfo {
    fun contentUri(): Uri?
    fun fileType(): FileType
}
