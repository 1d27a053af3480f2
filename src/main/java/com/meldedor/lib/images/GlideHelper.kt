package com.meldedor.lib.images

import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager

/** Glide requests for the app's own drawable resources (placeholders and local images). */
object GlideHelper {

    /** Shows the drawable [resId] while the request loads. */
    @JvmStatic
    fun <T> applyPlaceholder(request: RequestBuilder<T>, resId: Int): RequestBuilder<T> =
        request.placeholder(resId)

    /** Loads the drawable resource [resId]. */
    @JvmStatic
    fun loadResource(requestManager: RequestManager, resId: Int): RequestBuilder<Drawable> =
        requestManager.load(resId)
}
