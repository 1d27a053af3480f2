package com.meldedor.lib.images

import android.content.Context

/** Image protection's settings: the context and the key the protected images are read with. */
class ImageConfig private constructor() {
    var context: Context? = null
    var key: ByteArray? = null

    companion object {
        private val instance = ImageConfig()

        @JvmStatic
        fun getInstance(): ImageConfig = instance
    }
}
