package com.meldedor.videocall.internal.widget.user

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.meldedor.lib.images.wrapper.FrameLayoutWrapper
import com.meldedor.lib.images.wrapper.ImageViewWrapper
import com.meldedor.videocall.lib_commons.widget.AnimEffectView

/**
 * One cell of the profile gallery row: a still image, or an SVGA animation played by
 * AnimEffectView (player type 1, cached under the URL's hash like AvatarImageView's frames).
 */
class GalleryItemView(context: Context) : FrameLayoutWrapper(context) {

    enum class ViewMode {
        IMAGE,
        SVGA
    }

    private val imageView = ImageViewWrapper(context).apply {
        scaleType = ImageView.ScaleType.CENTER_CROP
    }
    private val effectView = AnimEffectView(context)

    init {
        addView(imageView, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        addView(effectView, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    /** A recycled cell stops the previous animation first; an empty URL shows nothing. */
    fun bind(url: String?, mode: ViewMode) {
        effectView.stopAnimation()
        if (mode == ViewMode.SVGA && !url.isNullOrEmpty()) {
            imageView.visibility = View.GONE
            effectView.visibility = View.VISIBLE
            effectView.startPlayback(1, url.hashCode().toString(), url)
        } else {
            effectView.visibility = View.GONE
            imageView.visibility = View.VISIBLE
            Glide.with(this).load(url).into(imageView)
        }
    }
}
