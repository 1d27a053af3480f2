/*
 * Shows a card message with a title, a remotely loaded image, a subtitle and a time, and opens the
 * holder's link when the card is tapped. inflateContentView finds the child views once into an
 * ImageViews object, and bindContentView fills them from the message's PropertyAttachment. A
 * single Glide target, shared across binds, writes the loaded bitmap back into whatever image view
 * the views field holds when the load finishes. ImageViews also styles the card once, with a
 * rounded background, an overlay colour and corner clipping on the image.
 */
package app.chat.holder

import android.graphics.Bitmap
import android.graphics.Outline
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.TextView
import app.density.DisplayUtils
import app.message2.PropertyAttachment
import com.bumptech.glide.request.target.CustomTarget
import app.telemetry3.ActivityStateHelper
import app.telemetry3.UiUtils
import strings.StringDecoder
import com.bumptech.glide.request.transition.Transition
import app.ui4.AppLog
import app.ui4.setSafeClickListener
import router.LinkRouter
import com.bumptech.glide.Glide
import com.meldedor.videocall.R
import com.netease.nim.base.common.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase

/**
 * 图片卡片消息：标题、图片、副标题与时间，点击卡片打开链接。
 */
class ImageMessageViewHolder(adapter: BaseMultiItemFetchLoadAdapter<*, *>?) : MsgViewHolderBase(adapter) {

    /**
     * Stays null until inflateContentView runs; while it is null, binding and image callbacks
     * change nothing.
     */
    private var views: ImageViews? = null

    /**
     * Reused by every bind, so Glide replaces a pending request on this target rather than
     * stacking loads.
     */
    private val imageTarget: CustomTarget<Bitmap> = object : CustomTarget<Bitmap>() {
        override fun onLoadCleared(placeholder: Drawable?) {
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            super.onLoadFailed(errorDrawable)
            // Skips the update when the context is unavailable, because the screen may be gone by
            // the time the callback fires.
            if (ActivityStateHelper.isUnavailable(context)) return
            views?.imageView?.setImageDrawable(errorDrawable)
        }

        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            val bitmap = resource
            if (ActivityStateHelper.isUnavailable(context)) return
            // A zero-sized bitmap would make the aspect ratio undefined, so it is ignored.
            if (bitmap.width == 0 || bitmap.height == 0) return

            views?.imageView?.let { imageView ->
                // 按屏宽减去边距缩放，高度不超过屏高
                val maxWidth: Int = DisplayUtils.screenWidth - UiUtils.dpToPxInt(56)
                // For example, if 56 dp is 168 px on a 1080 px wide screen, the width is 912 px,
                // and a 400×300 bitmap gets a ratio of 0.75 and a height of 684 px.
                val ratio = bitmap.height.toFloat() / bitmap.width.toFloat()
                val width = maxWidth
                var height = (width.toFloat() * ratio).toInt()
                // Only the height is clamped, so a very tall image is squashed rather than kept at
                // its ratio.
                if (height > DisplayUtils.screenHeight) {
                    height = DisplayUtils.screenHeight
                }
                imageView.setImageBitmap(Bitmap.createScaledBitmap(bitmap, width, height, false))
            }
        }
    }

    override fun bindContentView() {
        // Returns without binding when the attachment is missing, is of another type, or has no
        // holder.
        val propertyAttachment = message?.attachment as? PropertyAttachment ?: return
        val holder = propertyAttachment.holder ?: return

        AppLog.logDebug(StringDecoder.decode("OuiXkgyJqnfgtNkpm"), StringDecoder.decode("nkpm fcvc ") + holder)

        views?.let { holder1 ->
            val context = context
            holder1.bubble?.run {
                // 点击卡片打开链接，失败时记录日志
                setSafeClickListener {
                    try {
                        val url = holder.toPrize
                        // An empty link makes the tap do nothing.
                        if (url.isNotEmpty()) {
                            LinkRouter.open(context, url)
                        }
                    } catch (e: Throwable) {
                        AppLog.logDebug(
                            StringDecoder.decode("OuiXkgyJqnfgtNkpm"),
                            StringDecoder.decode("lwor nkpm ") + holder.toPrize +
                                StringDecoder.decode(" hckngf ") + e + StringDecoder.decode(". rngcug ejgem")
                        )
                    }
                }
            }

            holder1.titleText?.text = holder.name
            holder1.imageView?.let { imageView ->
                val images = holder.description
                // Clears the image instead of starting a load when there is no live context to
                // load into.
                if (context == null || ActivityStateHelper.isDestroyed(context)) {
                    imageView.setImageBitmap(null)
                    return@let
                }
                Glide.with(imageView)
                    .asBitmap()
                    .load(images)
                    .into(imageTarget)
            }
            holder1.subtitleText?.text = holder.content
            holder1.timeText?.text = holder.helper
        }
    }

    override fun inflateContentView() {
        // Leaves views unchanged when the root view is null.
        views = ImageViews(view ?: return)
    }

    override fun getContentResId(): Int {
        return R.layout.n_g
    }

    /**
     * Hides the avatar for this message type.
     */
    override fun isShowHeadImage(): Boolean {
        return false
    }

    private class ImageViews(view: View) {
        val bubble: View? = view.findViewById(R.id.jvm)
        val titleText: TextView? = view.findViewById(R.id.kmx)
        val imageView: ImageView? = view.findViewById(R.id.jdp)
        val subtitleText: TextView? = view.findViewById(R.id.kk0)
        val timeText: TextView? = view.findViewById(R.id.kox)
        val overlay: View? = view.findViewById(R.id.iw8)

        init {
            val radius = UiUtils.dpToPxFloat(8)
            // Gives all four corners the same x and y radius, eight values in total.
            val radii = FloatArray(8) { radius }
            val shape = RoundRectShape(radii, null, null)
            val context = view.context
            if (context != null) {
                // 固定编号是否在列表中决定配色
                bubble?.background = ShapeDrawable(shape).apply {
                    // The fixed number 19 is checked against a constant list, and the result picks
                    // the card colour; the overlay colour below uses the same check.
                    paint.color = if (19 in intArrayOf(5, 6, 18, 22, 15, 28, 32, 33, 35)) {
                        context.getColor(R.color.csr)
                    } else {
                        context.getColor(R.color.czd)
                    }
                }
                overlay?.setBackgroundColor(
                    if (19 in intArrayOf(5, 6, 18, 22, 15, 28, 32, 33, 35)) {
                        context.getColor(R.color.css)
                    } else {
                        context.getColor(R.color.cmq)
                    }
                )
                imageView?.also { imageView ->
                    if (radius > 0) {
                        imageView.outlineProvider = ImageOutlineProvider(radius)
                        imageView.clipToOutline = true
                    }
                }
            }
        }

        private class ImageOutlineProvider(private val radius: Float) : ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline?) {
                view ?: return
                outline ?: return
                // Reads the view's current size on each call, so the rounded clip follows layout
                // changes.
                outline.setRoundRect(0, 0, view.width, view.height, radius)
            }
        }
    }
}
