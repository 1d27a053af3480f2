package app.images

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Shows the loaded drawable in [imageView] (CallChatFragment's remote avatar); a cleared load shows
 * the placeholder, so the view lets go of the released drawable. A failed load leaves the view as it
 * is.
 */
class AvatarImageTarget(private val imageView: ImageView) : CustomViewTarget<ImageView, Drawable>(imageView) {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        imageView.setImageDrawable(resource)
    }

    override fun onResourceCleared(placeholder: Drawable?) {
        imageView.setImageDrawable(placeholder)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
    }
}
