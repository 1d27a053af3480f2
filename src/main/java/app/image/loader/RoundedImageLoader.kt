package app.image.loader

import android.content.Context
import android.widget.ImageView

/** Loads images with rounded corners (see [ImageLoader.loadRounded]). */
object RoundedImageLoader {
    /** Loads [url] with corners of [dpRadius] dp; a [placeholder] of 0 means none. */
    @JvmStatic
    fun loadRounded(context: Context, imageView: ImageView, url: String?, dpRadius: Float, placeholder: Int, flags: Int) =
        ImageLoader.loadRounded(context, imageView, url, dpRadius, placeholder.takeIf { it != 0 })
}
