/*
 * Glide listener that hands a loaded avatar bitmap to an SVGA dynamic entity under one key,
 * instead of to the request's target.
 */
package callback

import android.graphics.Bitmap
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.opensource.svgaplayer.SVGADynamicEntity

/** Puts the loaded avatar bitmap into the SVGA's dynamic item under [dynamicKey]. */
class AvatarLoadListener(
    private val callback: SVGADynamicEntity,
    private val dynamicKey: String
) : RequestListener<Bitmap> {
    override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        callback.setDynamicImage(resource, dynamicKey)
        // Returning true tells Glide the resource is handled, so the target itself does not
        // receive it.
        return true
    }

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
        // Returning false leaves the failure to Glide's usual handling; the entity's image is not
        // changed.
        return false
    }
}
