package com.meldedor.videocall.thirdlib.nimsdk.ui

import android.graphics.drawable.Drawable
import android.text.Html
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.meldedor.videocall.lib_commons.widget.text.DtTextView

/**
 * State shared by the intimacy banner's two text views while IntimacyTitleRotator swaps them: the
 * one showing the current item (titleView) and the one sliding out (subtitleView).
 */
class TipsController(var titleView: DtTextView, var subtitleView: DtTextView) {
    var listener: ChatTitleIntimacyListener? = null

    /** Inline images of the banner texts by url, kept while the banner lives. */
    val imageCache: MutableMap<String, Drawable> = HashMap()

    val tagHandler: Html.TagHandler? = null

    /** A vertical slide of the view from fromY to toY (pixels relative to its place), 300 ms. */
    fun createSlideAnimation(fromY: Float, toY: Float): Animation =
        TranslateAnimation(0f, 0f, fromY, toY).apply { duration = 300L }

    /**
     * Image getter of one banner text: a cached image is returned sized to the text; an image not
     * yet loaded is fetched, cached, and the text is set again so that it shows.
     */
    class InlineImageGetter(
        private val imageCache: MutableMap<String, Drawable>,
        private val view: TextView,
        private val content: String,
        private val tagHandler: Html.TagHandler?,
    ) : Html.ImageGetter {
        override fun getDrawable(source: String?): Drawable? {
            if (source.isNullOrEmpty()) return null
            val cached = imageCache[source]
            if (cached != null) return cached
            Glide.with(view).load(source).into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    val size = view.lineHeight
                    val width = if (resource.intrinsicHeight > 0) size * resource.intrinsicWidth / resource.intrinsicHeight else size
                    resource.setBounds(0, 0, width, size)
                    imageCache[source] = resource
                    view.text = Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY, this@InlineImageGetter, tagHandler)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
            return null
        }
    }
}
