/*
 * Country entry pairing a display name with a code, plus a mutable selection flag.
 */
package com.meldedor.videocall.lib_commons.model

data class ImageWallCountryData(
    val name:String,
    val code:String
){
    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    var isCheck = false
}
