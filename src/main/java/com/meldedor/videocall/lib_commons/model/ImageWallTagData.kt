/*
 * Pairs a tag value with the text shown for it.
 */
package com.meldedor.videocall.lib_commons.model

data class ImageWallTagData(
    val tag:String,
    val display:String
)
