package com.meldedor.videocall.lib_commons.model.video

/** The type of a picked media file: its mime type, container format and file suffix. */
interface FileType {
    fun format(): String
    fun mineType(): String
    fun suffix(): String
}
