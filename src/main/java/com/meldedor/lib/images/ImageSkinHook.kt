package com.meldedor.lib.images

/** The skin manager class that protected images are drawn through. */
object ImageSkinHook {
    @JvmField
    var skinManagerClass: Class<*>? = null
}
