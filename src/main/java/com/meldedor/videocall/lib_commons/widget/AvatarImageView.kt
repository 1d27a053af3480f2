/*
 * A layered avatar widget that inflates one data-bound layout holding the avatar image, a static
 * frame image, an animated effect view and a container for a level label. loadAvatar stores the
 * frame state in hasFrameUrl, frameType and frameUrl, then loads the avatar through ImageLoader
 * and hands the result to an AvatarRefreshAction continuation. refreshFrame reads those stored
 * fields, so they must be set before it runs; it either plays the effect view or loads a
 * circle-cropped image into the badge view, and uses lastFrameUrl to avoid restarting a playback
 * that is already running. updateCashLevel creates its label once, sized from the avatar's
 * laid-out width, and rebinds it on later calls.
 */
package com.meldedor.videocall.lib_commons.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner

import app.ui.binding3.EffectFrameBinding

import com.bumptech.glide.Glide
import com.meldedor.lib.images.InflaterProvider
import com.meldedor.lib.images.wrapper.ConstraintLayoutWrapper
import com.meldedor.lib.images.wrapper.TextViewWrapper
import com.meldedor.videocall.R

import app.ui4.AppLog
import app.ui4.DensityUtil
import app.core2.App
import app.frame.AvatarRefreshAction
import frame.CircleOutlineProvider
import unnamed.CharMath
import app.image.loader.ImageLoader
import app.image.loader.ImageSource
import app.logging.LogHelper
import activity.MiscUtils
import app.crypto.MediaHelper
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import app.telemetry3.UiUtils
import app.dialog.callback.ViewUtils

/**
 * Avatar view with an optional image or SVGA frame and a cash level label.
 */
class AvatarImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayoutWrapper(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot set to true, so the layout's views become children of this
     * widget; every other member reaches the child views through this binding.
     */
    var binding: EffectFrameBinding = DataBindingUtil.inflate(
        InflaterProvider.inflater(context), R.layout.nkc, this, true, null
    )

    /**
     * The fraction of this view's width and height that the avatar image takes, applied through
     * ConstraintLayout percent sizing.
     */
    var frameBoxRatio = 0.74f
        set(value) {
            field = value
            val imageView = binding.imageView
            val layoutParams = imageView.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.matchConstraintPercentWidth = value
            layoutParams.matchConstraintPercentHeight = value
            // Reassigning the layout params is what makes the new percentages take effect.
            imageView.layoutParams = layoutParams
        }

    /**
     * The label width as a fraction of the avatar's pixel width; createCashLevelView uses it for
     * the label size.
     */
    val avatarRatio = 0.652f

    private var cashLevelText: TextViewWrapper? = null
    /**
     * Changing this resizes an existing label right away, and a label created later reads it when
     * it is built.
     */
    var cashLevelTextSizeDp = 9f
        set(value) {
            field = value
            cashLevelText?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, value)
        }

    var placeholderDrawable: Drawable? = null
    private val circleCrop by lazy { CircleCrop() }

    /** Image view that shows a non-SVGA frame. */
    val avatarFrameImage: ImageView get() = binding.badgeView
    /** View that plays an SVGA frame. */
    val avatarFrameSvga: AnimEffectView get() = binding.effectView

    /**
     * Cleared by setImageResource. refreshFrame hides both frame views whenever this is false.
     */
    var hasFrameUrl = false
    var frameType: String? = null
    var frameUrl: String? = null
    /**
     * Holds the URL of the last started animated frame, so refreshFrame can tell whether the
     * running playback already matches frameUrl.
     */
    private var lastFrameUrl: String? = null

    val avatarImage: ImageView get() = binding.imageView

    init {
        binding.invalidateAll()
        // The binding gets a lifecycle owner only when the context is one; otherwise it is set to
        // null.
        binding.lifecycleOwner = context as? LifecycleOwner
        val imageView = binding.imageView
        val layoutParams = imageView.layoutParams as ConstraintLayout.LayoutParams
        // A Kotlin property initializer does not run its custom setter, so the default ratio has
        // to be applied here by hand.
        layoutParams.matchConstraintPercentWidth = frameBoxRatio
        layoutParams.matchConstraintPercentHeight = frameBoxRatio
        imageView.layoutParams = layoutParams
    }

    /**
     * Stores the frame configuration and loads the avatar image; the frame is refreshed afterwards.
     */
    fun loadAvatar(
        avatarUrl: String? = null,
        frameUrl: String? = null,
        frameType: String? = null,
        sizeDp: Float? = 0f,
        placeholder: ImageSource? = null,
        immediate: Boolean = true,
    ) {
        // Without a placeholder this sets placeholderDrawable to null, so a blank avatar URL or a
        // failed load leaves the image empty.
        placeholderDrawable = placeholder?.let { ImageSource.resolveDrawable(context, it.value) }
        // A blank frameUrl counts the same as a missing one.
        hasFrameUrl = !frameUrl.isNullOrBlank()
        this.frameType = frameType
        this.frameUrl = frameUrl
        // A null sizeDp falls back to 0f.
        loadImage(avatarUrl, sizeDp ?: 0f, immediate, AvatarRefreshAction(this))
    }

    fun loadImage(
        url: String?,
        sizeDp: Float,
        immediate: Boolean,
        nextAction: (Boolean) -> Unit
    ) {
        // With no URL, the placeholder is shown and the continuation gets true, the same value a
        // successful load reports.
        if (url.isNullOrBlank()) {
            binding.imageView.setImageDrawable(placeholderDrawable)
            nextAction(true)
            return
        }
        // The placeholder goes to the loader only when immediate is true. The first callback
        // restores the placeholder and reports false; the second shows the loaded drawable and
        // reports true.
        ImageLoader.loadWithCallbacks(
            App.instance,
            binding.imageView,
            url,
            DensityUtil.dpToPx(context, sizeDp).toFloat(),
            if (immediate) placeholderDrawable else null,
            0,
            {
                binding.imageView.setImageDrawable(placeholderDrawable)
                nextAction(false)
            },
            { drawable ->
                binding.imageView.setImageDrawable(drawable)
                nextAction(true)
            }
        )
    }

    /**
     * Shows the cash level label when the level reaches the minimum, otherwise hides its container.
     */
    fun updateCashLevel(
        level: Int,
        minLevel: Int,
        isGroup: Boolean
    ) {
        // A negative minimum is raised to 0, so a negative level is never shown. For example,
        // level 0 with minLevel -5 gives a threshold of 0, and the label is shown.
        val show = level >= maxOf(0, minLevel)
        binding.frameLayout.isVisible = show
        if (!show) return

        if (cashLevelText != null) {
            bindCashLevel(level, cashLevelText, isGroup)
        } else {
            val container = binding.frameLayout
            // Clips the container to a circular outline so the label is cut to the round avatar
            // shape.
            container.outlineProvider = CircleOutlineProvider()
            container.clipToOutline = true
            // Before layout the avatar width is 0, which would give a label of size 0. The work is
            // therefore posted until after layout, and cashLevelText is checked again there so a
            // label created in the meantime is reused rather than added twice.
            if (binding.imageView.width == 0) {
                binding.frameLayout.post {
                    if (cashLevelText != null) bindCashLevel(level, cashLevelText, isGroup) else createCashLevelView(level, isGroup)
                }
            } else {
                createCashLevelView(level, isGroup)
            }
        }
    }

    private fun createCashLevelView(level: Int, isGroup: Boolean) {
        val tv = TextViewWrapper(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, cashLevelTextSizeDp)
            setTextColor(context.getColor(R.color.ae0))
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.MARQUEE
            gravity = Gravity.CENTER
        }
        // For example, a 200 px avatar gives a label 130 px wide (200 × 0.652 = 130.4, truncated)
        // and 60 px high (130 × 0.467 = 60.71, truncated), pinned to the bottom centre.
        val textWidth = (binding.imageView.width * avatarRatio).toInt()
        bindCashLevel(level, tv, isGroup)
        binding.frameLayout.addView(
            tv,
            FrameLayout.LayoutParams(textWidth, (textWidth * 0.467f).toInt(), Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        )
        // Storing the label here makes every later updateCashLevel call rebind it instead of
        // creating another one.
        cashLevelText = tv
    }

    private fun bindCashLevel(level: Int, view: TextViewWrapper?, isGroup: Boolean) {
        val corner = UiUtils.dpToPx(24f)
        val color = context.getColor(if (isGroup) R.color.cps else R.color.co9)
        if (view != null) {
            val builder = StringBuilder()
            val chars = CharArray(2)
            // Builds a two-character prefix. Each character between codes 33 and 127 is shifted
            // through CharMath.offsetMod relative to 33 with modulus 94; a negative result is
            // wrapped by adding 94 before 33 is added back. The level number follows the prefix.
            for (index in 0 until 2) {
                var code = "Nx"[index].code
                if (code <= 127 && code >= 33) {
                    var shifted = CharMath.offsetMod(code, -33, 2, 94)
                    if (shifted < 0) {
                        shifted += 94
                    }
                    code = shifted + 33
                }
                chars[index] = code.toChar()
            }
            view.text = builder.append(String(chars)).append(level).toString()
        }
        if (view != null) {
            val background = GradientDrawable()
            background.setShape(GradientDrawable.RECTANGLE)
            // Radii are given in the order top-left, top-right, bottom-right, bottom-left, as x/y
            // pairs, so only the top two corners are rounded. The colour depends on isGroup.
            background.setCornerRadii(floatArrayOf(corner, corner, corner, corner, 0f, 0f, 0f, 0f))
            background.setColor(ColorStateList.valueOf(color))
            view.background = background
        }
    }

    /**
     * Hides the frame views and stops a playing SVGA frame.
     */
    fun stopAnimations() {
        ViewUtils.hide(binding.badgeView)
        ViewUtils.hide(binding.effectView)
        // Only an animated frame needs stopping; for any other type, hiding the views is enough.
        if (frameType == "svga") {
            binding.effectView.setPlaying(false)
            binding.effectView.stopAnimation()
        }
        AppLog.logDebug(MediaHelper.decodeText("CxcvctKocigXkgy"), MediaHelper.decodeText("qpCxcvctDqzEjcpig iqpgCxcvctHtcog"))
    }

    /**
     * Shows the frame for the current configuration: an SVGA animation or an image.
     */
    fun refreshFrame() {
        // Builds and logs a debug message containing frameType and hasFrameUrl before choosing a
        // branch.
        val tag = MediaHelper.decodeText("CxcvctKocigXkgy")
        val builder = StringBuilder()
        builder.append(MediaHelper.decodeText("qpCxcvctDqzEjcpig cxcvctDqzV{rg?"))
        MiscUtils.appendValue(builder, frameType, " pggfUjqyHtcogDqz?")
        LogHelper.appendAndLog(builder, hasFrameUrl, tag)
        if (!hasFrameUrl) {
            binding.effectView.stopAnimation()
            ViewUtils.hide(binding.badgeView)
            ViewUtils.hide(binding.effectView)
            return
        }
        if (frameType == "svga") {
            ViewUtils.show(binding.effectView)
            ViewUtils.makeInvisible(binding.badgeView)
            // If frameUrl is null here, the method returns with the effect view shown but no
            // playback started.
            val currentUrl = frameUrl ?: return
            // The same URL that is still playing is left running, so repeated refreshes do not
            // restart the animation.
            if (lastFrameUrl == currentUrl && binding.effectView.isPlaying()) {
                AppLog.logDebug(MediaHelper.decodeText("CxcvctKocigXkgy"), MediaHelper.decodeText("rnc{UxicCxcvctDqz kuRnc{kpi"))
                return
            }
            // A different URL stops the current playback before the new one starts.
            if (lastFrameUrl != currentUrl && binding.effectView.isPlaying()) {
                binding.effectView.stopAnimation()
                AppLog.logDebug(MediaHelper.decodeText("CxcvctKocigXkgy"), MediaHelper.decodeText("rnc{UxicCxcvctDqz uvqrCpkocvkqp"))
            }
            lastFrameUrl = currentUrl
            // The URL's hash code, as a string, is passed along with the URL itself.
            binding.effectView.startPlayback(1, currentUrl.hashCode().toString(), currentUrl)
        } else {
            ViewUtils.show(binding.badgeView)
            ViewUtils.hide(binding.effectView)
            binding.effectView.setPlaying(false)
            AppLog.logDebug(MediaHelper.decodeText("CxcvctKocigXkgy"), MediaHelper.decodeText("qpCxcvctDqzEjcpig ujqyCxcvctDqz hcnug"))
            // Any frameType other than "svga", null included, takes this branch. The lazily
            // created CircleCrop is shared by every load from this view.
            Glide.with(App.instance).load(frameUrl).transform(circleCrop).into(binding.badgeView)
        }
    }

    /**
     * Clears hasFrameUrl as well, so a later refreshFrame keeps both frame views hidden until
     * frame data is loaded again.
     */
    fun setImageResource(resId: Int) {
        hasFrameUrl = false
        binding.imageView.setImageResource(resId)
        ViewUtils.show(binding.imageView)
        ViewUtils.hide(binding.badgeView)
        ViewUtils.hide(binding.effectView)
        binding.effectView.setPlaying(false)
        AppLog.logDebug(MediaHelper.decodeText("CxcvctKocigXkgy"), MediaHelper.decodeText("qpCxcvctDqzEjcpig ugvKocigTguqwteg"))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }
}
