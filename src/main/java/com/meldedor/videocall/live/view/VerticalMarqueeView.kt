/*
 * Draws two stacked rows, each made of a user's icons followed by a line of text, a separator and
 * an optional rounded outline, and scrolls both rows upward as one block. onDraw lays each row out
 * from left to right: member icon, rank badges, level badge, an optional intimacy icon, then the
 * text. A running x offset moves past each item as it is drawn. The bottom row is drawn one view
 * height below the top row, so when scroll updates reach onScrollUpdate they bring it into view as
 * the top row leaves. Icon bitmaps are held in caches for each kind. Remote icons arrive
 * asynchronously through Glide and trigger a redraw, and the rank badge cache is recycled on
 * detach.
 */
package com.meldedor.videocall.live.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import anim.MarqueeAnimatorListener
import app.live.room5.RankBadgeHelper
import com.bumptech.glide.Glide
import com.meldedor.lib.images.wrapper.ViewWrapper
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.NimChatUserInfo
import app.crypto.MediaHelper
import androidx.core.graphics.drawable.toBitmap
import app.handler3.ClickListener
import app.internal.c4
import app.match.DispatchAnimatorUpdateListener
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.request.target.CustomTarget
import text.CharShift
import com.bumptech.glide.request.transition.Transition
import app.ui4.DensityUtil
import app.ui4.LevelIcons
import app.ui4.ResourceUtilsKt
import app.ui4.ScreenMetrics
import app.telemetry3.ActivityStateHelper
import app.telemetry3.UiUtils
import java.util.concurrent.atomic.AtomicBoolean

class VerticalMarqueeView(context: Context, attrs: AttributeSet?) : ViewWrapper(context, attrs) {

    init {
        MediaHelper.decodeText("XgtvkecnOctswggXkgy")
    }

    @JvmField val contentList = mutableListOf<String>()
    @JvmField val iconList = mutableListOf<String>()
    @JvmField val userInfoList = mutableListOf<NimChatUserInfo>()
    private var topText = ""
    /** The line shown on top; handed to the content click listener. */
    val currentText: String get() = topText
    private var bottomText = ""
    /**
     * Prefixed with a space so the separator sits just after the text it follows.
     */
    private val separator = " " + ResourceUtilsKt.getString2(R.string.h77)
    @JvmField val running = AtomicBoolean(false)
    /**
     * Running x position for the bottom row. onDraw resets it to DEFAULT_OFFSET and adds each
     * icon's width plus iconSpacing, so the text starts after the last icon.
     */
    var currentXOffset = DEFAULT_OFFSET
    private var topTextWidth = 0f
    private var bottomTextWidth = 0f
    /**
     * Height from the last onMeasure. It is both the vertical gap between the two rows and the
     * full scroll distance.
     */
    private var measuredHeight = 0
    /**
     * Running x position for the top row, reset and advanced in onDraw the same way as
     * currentXOffset.
     */
    var lastXOffset = DEFAULT_OFFSET
    private var showTopHighlight = false
    private var showBottomHighlight = false
    private val topHighlightRect = RectF()
    private val bottomHighlightRect = RectF()
    private val strokeWidth = ScreenMetrics.dpToPx(0.8F)
    private val iconSpacing = ScreenMetrics.dpToPx(2F)
    private val padding = ScreenMetrics.dpToPx(8F)
    private val cornerRadius = ScreenMetrics.dpToPx(20F)
    /**
     * Level badge bitmaps for non-anchor users, keyed by level. Anchor badges are kept apart in
     * anchorLevelBitmaps because the same level can map to a different drawable.
     */
    private val levelBitmaps = HashMap<Int, Bitmap?>()
    private val anchorLevelBitmaps = HashMap<Int, Bitmap?>()
    /**
     * Keyed by drawable resource id. A key with a null value is treated as missing and loaded
     * again.
     */
    private val emojiBitmaps = HashMap<Int, Bitmap?>()
    private val memberIconBitmaps = HashMap<String, Bitmap?>()
    private val intimacyIconBitmaps = HashMap<String, Bitmap?>()
    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG. This paint draws the row text and is also passed when
     * drawing icon bitmaps.
     */
    private val textPaint = Paint(1).apply {
        color = Color.parseColor(MediaHelper.decodeText("%HHF44F"))
        textSize = DensityUtil.spToPx(getContext(), 13F).toFloat()
        isFakeBoldText = true
    }
    /**
     * Read once from textPaint at construction. Every vertical placement in onDraw uses bottom
     * minus top as the line height.
     */
    private var fontMetrics = textPaint.fontMetrics
    private val separatorPaint = Paint(1).apply {
        color = Color.parseColor(MediaHelper.decodeText("%HHHHHH"))
        textSize = DensityUtil.spToPx(getContext(), 13F).toFloat()
        isFakeBoldText = true
    }
    /**
     * Measured once. The highlight outline uses it to reach past the separator.
     */
    private var separatorWidth = separatorPaint.measureText(separator)
    private val highlightPaint = Paint(1).apply {
        color = Color.parseColor(MediaHelper.decodeText("%HHF44F"))
        textSize = DensityUtil.spToPx(getContext(), 13F).toFloat()
        isFakeBoldText = true
        // Stroke-only, so the highlight is an outline around the row rather than a filled box.
        style = Paint.Style.STROKE
        strokeWidth = this@VerticalMarqueeView.strokeWidth.toFloat()
    }
    private var baseline = 0f
    private var pendingText: String? = null
    private var topUserInfo: NimChatUserInfo? = null
    private var bottomUserInfo: NimChatUserInfo? = null
    /**
     * Runs from 0 to 1 over 1000 ms. Each update goes to DispatchAnimatorUpdateListener with this
     * view and code 4, and MarqueeAnimatorListener receives the start and end events.
     */
    @JvmField val scrollAnimator =
        ValueAnimator.ofFloat(0.0f, 1.0f)
            .apply {
                addUpdateListener(
                    DispatchAnimatorUpdateListener(
                        this@VerticalMarqueeView,
                        4
                    )
                )
                addListener(MarqueeAnimatorListener(this@VerticalMarqueeView))
                duration = 1000L
            }

    companion object {
        /**
         * Added to every x coordinate in onDraw, so all horizontal positions are measured from the
         * left edge plus padding.
         */
        const val DEFAULT_OFFSET = 0
    }

    /**
     * Returns the rank badge bitmaps for a uid in the order RankBadgeHelper returns them. Each
     * element is cast to a Number and used as a drawable resource id. A missing drawable adds
     * nothing and is not cached, so it is tried again on the next call.
     */
    private fun loadEmojiBitmaps(uid: String): List<Bitmap> {
        val list = mutableListOf<Bitmap>()

        val emojiList = RankBadgeHelper.resolveBadges(uid)
        emojiList as ArrayList<*>
        for (i in emojiList) {
            val resId = (i as Number).toInt()
            if (!emojiBitmaps.containsKey(resId) || emojiBitmaps[resId] == null) {
                val drawable = ResourcesCompat.getDrawable(
                    resources,
                    resId,
                    null
                )
                if (drawable != null) {
                    // Badges are drawn at 60% of their intrinsic size, e.g. a 50x40 px drawable
                    // becomes a 30x24 px bitmap.
                    val newWidth = (drawable.intrinsicWidth * 0.6f).toInt()
                    val newHeight = (drawable.intrinsicHeight * 0.6f).toInt()
                    val scaledBitmap = drawable.toBitmap(newWidth, newHeight)
                    list.add(scaledBitmap)
                    emojiBitmaps[resId] = scaledBitmap
                }
            } else {
                val bitmap = emojiBitmaps[resId]
                if (bitmap != null) {
                    list.add(bitmap)
                }
            }
        }
        return list
    }

    /**
     * Returns the level badge bitmap for the user, or null when LevelIcons has no drawable. A null
     * result is not cached, so it is looked up again on the next draw. Built badges are fixed at
     * 32x12 dp whatever the drawable's own size.
     */
    private fun loadLevelBadge(userInfo: NimChatUserInfo): Bitmap? {
        val level = userInfo.level
        val isAnchor = userInfo.isAnchor()
        // Picks the cache that matches the anchor flag, so that anchor and non-anchor badges of
        // the same level never overwrite each other.
        val cache: MutableMap<Int?, Bitmap?>
        if (isAnchor) {
            cache = anchorLevelBitmaps as MutableMap<Int?, Bitmap?>
        } else {
            cache = levelBitmaps as MutableMap<Int?, Bitmap?>
        }
        val existingBitmap = cache[level]
        if (existingBitmap != null) {
            return existingBitmap
        } else {
            val drawable = LevelIcons.getIconDrawable(level, isAnchor)
            if (drawable != null) {
                val scaledBitmap = drawable.toBitmap(
                    UiUtils.dpToPxInt(32),
                    UiUtils.dpToPxInt(12)
                )
                if (isAnchor) {
                    anchorLevelBitmaps[level] = scaledBitmap
                } else {
                    levelBitmaps[level] = scaledBitmap
                }
                return scaledBitmap
            } else {
                return null
            }
        }
    }

    private fun loadIntimacyIcon(iconUrl: String): Bitmap? {
        val shouldLoad = c4.isAnchorOrInterviewee()

        var shouldDisplay = false
        if (shouldLoad) {
            val ids = intArrayOf(8, 0, 9)
            val userLevelMatch = (19) in ids
            if (userLevelMatch) {
                shouldDisplay = true
            }
        }
        if (!shouldDisplay) {
            return null
        }

        val icon = intimacyIconBitmaps[iconUrl]
        // On a cache miss it starts a Glide load but still returns the null it found, so the icon
        // only appears on a later frame after onResourceReady calls invalidate.
        if (icon == null && !ActivityStateHelper.isDestroyed(context)) {
            Glide
                .with(this)
                .asDrawable()
                .load(iconUrl)
                .into(
                    object : CustomTarget<Drawable>() {
                        override fun onLoadCleared(placeholder: Drawable?) {
                            intimacyIconBitmaps.remove(iconUrl)?.recycle()
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?
                        ) {
                            val resizedBitmap =
                                resource.toBitmap(
                                    UiUtils.dpToPxInt(25),
                                    UiUtils.dpToPxInt(12)
                                )
                            intimacyIconBitmaps[iconUrl] = resizedBitmap
                            this@VerticalMarqueeView.invalidate()
                        }
                    }
                )
        }
        return icon
    }

    /**
     * Returns the cached member icon or null. On a miss it starts an asynchronous Glide load
     * unless the hosting activity is destroyed, so the first frame draws no member icon. The icon
     * shows after the load stores a 12x12 dp bitmap and calls invalidate, which leads to a redraw.
     */
    private fun loadMemberIcon(iconUrl: String): Bitmap? {
        val bitmap = memberIconBitmaps[iconUrl]
        if (bitmap == null && !ActivityStateHelper.isDestroyed(context)) {
            Glide
                .with(this)
                .asDrawable()
                .load(iconUrl)
                .into(
                    object : CustomTarget<Drawable>() {
                        // When Glide clears the target, the cached bitmap is removed and recycled
                        // so that it is not drawn after being released.
                        override fun onLoadCleared(placeholder: Drawable?) {
                            memberIconBitmaps.remove(iconUrl)?.recycle()
                        }

                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                            memberIconBitmaps[iconUrl] =
                                resource.toBitmap(
                                    UiUtils.dpToPxInt(12),
                                    UiUtils.dpToPxInt(12)
                                )
                            invalidate()
                        }
                    }
                )
        }
        return bitmap
    }

    /**
     * Stops scrolling and recycles only the rank badge bitmaps. Clearing the map makes the next
     * draw rebuild them from resources. Level and member icon caches are kept.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        scrollAnimator.cancel()
        for (bitmap in emojiBitmaps.values) {
            bitmap?.recycle()
        }
        emojiBitmaps.clear()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Each frame rebuilds the layout from the left edge, so icon positions never build up
        // across redraws.
        lastXOffset = DEFAULT_OFFSET

        topUserInfo?.let { userInfo ->
            val memberIconUrl = userInfo.memberInfo?.memberIcon
            if (memberIconUrl != null) {
                loadMemberIcon(memberIconUrl)?.let { bitmap ->
                    canvas.drawBitmap(
                        bitmap,
                        padding + DEFAULT_OFFSET.toFloat() + lastXOffset,
                        (baseline - ((fontMetrics.bottom - fontMetrics.top) / 2f - bitmap.height * 0.5f + (fontMetrics.bottom - fontMetrics.top) / 2f)),
                        textPaint
                    )
                    // Each item moves the next one right by its width plus iconSpacing. For
                    // example, a 36 px icon with 6 px spacing puts the next item 42 px further
                    // along.
                    lastXOffset += bitmap.width + iconSpacing
                }
            }

            for (bitmap in loadEmojiBitmaps(userInfo.uid)) {
                canvas.drawBitmap(
                    bitmap,
                    padding + DEFAULT_OFFSET.toFloat() + lastXOffset,
                    (baseline - ((fontMetrics.bottom - fontMetrics.top) / 2f - bitmap.height * 0.63f + (fontMetrics.bottom - fontMetrics.top) / 2f)),
                    textPaint
                )
                lastXOffset += bitmap.width + iconSpacing
            }

            loadLevelBadge(userInfo)?.let { bitmap ->
                canvas.drawBitmap(
                    bitmap,
                    padding + DEFAULT_OFFSET.toFloat() + lastXOffset,
                    (baseline - ((fontMetrics.bottom - fontMetrics.top) / 2f - bitmap.height / 2 + (fontMetrics.bottom - fontMetrics.top) / 2f)),
                    textPaint
                )
                lastXOffset += bitmap.width + iconSpacing
            }

            val intimacyIconUrl = userInfo.intimacyRelationInfo?.icon?.takeIf { it.isNotEmpty() }
            if (intimacyIconUrl != null) {
                loadIntimacyIcon(intimacyIconUrl)?.let { bitmap ->
                    canvas.drawBitmap(
                        bitmap,
                        padding + DEFAULT_OFFSET.toFloat() + lastXOffset,
                        (baseline - ((fontMetrics.bottom - fontMetrics.top) / 2f - bitmap.height * 0.5f + (fontMetrics.bottom - fontMetrics.top) / 2f)),
                        textPaint
                    )
                    lastXOffset += bitmap.width + iconSpacing
                }
            }
        }

        // Shorten to six characters plus a three-character suffix
        if (topText.length > 6) {
            // Rewrites topText and its measured width in place. From then on the field, and
            // currentText, hold the shortened form. A later draw shortens it again to the same
            // six-character prefix.
            val prefix = topText.substring(0, 6)
            val suffix = CharArray(3)
            for (index in 0 until 3) {
                // Each suffix character starts as a character of "000". Codes from 33 to 127 go
                // through CharShift.shift, get 94 added if the result is negative, and are then
                // offset back up by 33.
                var code = "000"[index].code
                if (code <= 127 && code >= 33) {
                    var shifted = CharShift.shift(code, -33, 2, 94)
                    if (shifted < 0) {
                        shifted += 94
                    }
                    code = shifted + 33
                }
                suffix[index] = code.toChar()
            }
            topText = prefix + String(suffix)
            topTextWidth = textPaint.measureText(topText)
        }

        canvas.drawText(topText, padding + DEFAULT_OFFSET.toFloat() + lastXOffset, baseline, textPaint)
        // A zero width means the text was not measured, and in that case neither the separator nor
        // the highlight outline is drawn.
        if (topTextWidth > 0f) {
            canvas.drawText(
                separator,
                padding + DEFAULT_OFFSET.toFloat() + lastXOffset + topTextWidth,
                baseline,
                separatorPaint
            )
            if (showTopHighlight) {
                topHighlightRect.apply {
                    // Starting one stroke width in keeps the left side of the centred stroke from
                    // being clipped at the view edge.
                    left = DEFAULT_OFFSET.toFloat() + strokeWidth
                    top = baseline - (fontMetrics.bottom - fontMetrics.top)
                    // Spans the icons, text and separator, with padding on each side. For example,
                    // an icon offset of 42, text 80, separator 10 and padding 24 give right = 42 +
                    // 80 + 10 + 48 = 180.
                    right = DEFAULT_OFFSET.toFloat() + topTextWidth + separatorWidth + padding * 2 + lastXOffset
                    // Extends below the text's bottom metric by half the padding, which leaves
                    // room under the text inside the outline.
                    bottom = baseline + fontMetrics.bottom + padding / 2
                }
                canvas.drawRoundRect(
                    topHighlightRect,
                    cornerRadius.toFloat(),
                    cornerRadius.toFloat(),
                    highlightPaint
                )
            }
        }

        // Restarts the bottom row's x offset at the left edge, separately from the top row's.
        currentXOffset = DEFAULT_OFFSET
        bottomUserInfo?.let { userInfo ->
            val memberIconUrl = userInfo.memberInfo?.memberIcon
            if (memberIconUrl != null) {
                loadMemberIcon(memberIconUrl)?.let { bitmap ->
                    canvas.drawBitmap(
                        bitmap,
                        padding + DEFAULT_OFFSET.toFloat() + currentXOffset,
                        (baseline - ((fontMetrics.bottom - fontMetrics.top) / 2f - bitmap.height * 0.5f + (fontMetrics.bottom - fontMetrics.top) / 2f)) + measuredHeight,
                        textPaint
                    )
                    currentXOffset += bitmap.width + iconSpacing
                }
            }

            for (bitmap in loadEmojiBitmaps(userInfo.uid)) {
                canvas.drawBitmap(
                    bitmap,
                    padding + DEFAULT_OFFSET.toFloat() + currentXOffset,
                    (baseline - ((fontMetrics.bottom - fontMetrics.top) / 2f - bitmap.height * 0.63f + (fontMetrics.bottom - fontMetrics.top) / 2f)) + measuredHeight,
                    textPaint
                )
                currentXOffset += bitmap.width + iconSpacing
            }

            loadLevelBadge(userInfo)?.let { bitmap ->
                canvas.drawBitmap(
                    bitmap,
                    padding + DEFAULT_OFFSET.toFloat() + currentXOffset,
                    (baseline - ((fontMetrics.bottom - fontMetrics.top) / 2f - bitmap.height / 2 + (fontMetrics.bottom - fontMetrics.top) / 2f)) + measuredHeight,
                    textPaint
                )
                currentXOffset += bitmap.width + iconSpacing
            }

            val intimacyIconUrl = userInfo.intimacyRelationInfo?.icon?.takeIf { it.isNotEmpty() }
            if (intimacyIconUrl != null) {
                loadIntimacyIcon(intimacyIconUrl)?.let { bitmap ->
                    canvas.drawBitmap(
                        bitmap,
                        padding + DEFAULT_OFFSET.toFloat() + currentXOffset,
                        (baseline - ((fontMetrics.bottom - fontMetrics.top) / 2f - bitmap.height * 0.5f + (fontMetrics.bottom - fontMetrics.top) / 2f)) + measuredHeight,
                        textPaint
                    )
                    currentXOffset += bitmap.width + iconSpacing
                }
            }
        }

        // Shorten to six characters plus a three-character suffix
        if (bottomText.length > 6) {
            val prefix = bottomText.substring(0, 6)
            val suffix = CharArray(3)
            for (index in 0 until 3) {
                var code = "000"[index].code
                if (code <= 127 && code >= 33) {
                    var shifted = CharShift.shift(code, -33, 2, 94)
                    if (shifted < 0) {
                        shifted += 94
                    }
                    code = shifted + 33
                }
                suffix[index] = code.toChar()
            }
            bottomText = prefix + String(suffix)
            bottomTextWidth = textPaint.measureText(bottomText)
        }

        // The bottom row's text also starts after its own icons, one view height below the top
        // row's baseline.
        canvas.drawText(
            bottomText,
            padding + DEFAULT_OFFSET.toFloat() + currentXOffset,
            baseline + measuredHeight,
            textPaint
        )
        if (bottomTextWidth > 0f) {
            canvas.drawText(
                separator,
                padding + DEFAULT_OFFSET.toFloat() + currentXOffset + bottomTextWidth,
                baseline + measuredHeight,
                separatorPaint
            )
            if (showBottomHighlight) {
                bottomHighlightRect.apply {
                    left = DEFAULT_OFFSET.toFloat() + strokeWidth
                    top = baseline + measuredHeight - (fontMetrics.bottom - fontMetrics.top)
                    // Same width rule as the top outline, but measured from the bottom row's text
                    // width and icon offset.
                    right = DEFAULT_OFFSET.toFloat() + bottomTextWidth + separatorWidth + padding * 2 + currentXOffset
                    bottom = baseline + measuredHeight + fontMetrics.bottom + padding / 2
                }
                canvas.drawRoundRect(
                    bottomHighlightRect,
                    cornerRadius.toFloat(),
                    cornerRadius.toFloat(),
                    highlightPaint
                )
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        MeasureSpec.getSize(widthMeasureSpec)
        // Stored for the scroll distance and the row spacing. It is taken from the height spec,
        // which can differ from the final measured height in some measure modes.
        measuredHeight = View.MeasureSpec.getSize(heightMeasureSpec)
    }

    /**
     * One frame of the scroll animator (DispatchAnimatorUpdateListener kind 4): both rows move up by
     * [fraction] (0 to 1) of a row, one view height, by scrolling the drawn content.
     */
    fun onScrollUpdate(fraction: Float) {
        // Moving the scroll position rather than redrawing at new coordinates means onDraw always
        // draws at fixed positions. For example, with a 40 px view, fraction 0.5 scrolls 20 px, so
        // half of each row is visible.
        scrollTo(0, (fraction * measuredHeight).toInt())
    }

    fun setOnContentClickListener(listener: (String) -> Unit) {
        // Wraps the listener together with this view in a ClickListener tagged with code 6, which
        // replaces any click listener set earlier.
        setOnClickListener(ClickListener(6, listener, this))
    }
}
