/*
 * Groups an integer type with optional tag or country lists, null unless supplied.
 */
package com.meldedor.videocall.lib_commons.model

data class ImageWallTypeData(
    val type:Int,
    val imageWallTagDataList:List<ImageWallTagData>? = null,
    val imageWallCountryDataList:List<ImageWallCountryData>? = null
)
