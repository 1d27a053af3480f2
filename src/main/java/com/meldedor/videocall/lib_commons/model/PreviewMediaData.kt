/*
 * Describes one media item to preview, and is Serializable so it can be passed between components
 * whole.
 */
package com.meldedor.videocall.lib_commons.model

import java.io.Serializable

class PreviewMediaData (
    val mediaName : String,
    val mediaType : String,
    val mediaUrl : String = "",
    val coverUrl : String = "",
    val itemId : String = ""
) : Serializable
