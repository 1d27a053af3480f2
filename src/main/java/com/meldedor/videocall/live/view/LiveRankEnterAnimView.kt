/*
 * Plays room-entry notices one at a time: entries wait in a queue, and each one shows a banner
 * that is animated in, held and animated out over distances set by the view's measured width,
 * alongside an optional effect animation in effectView. Showing an entry sets busy, and two flags
 * record whether the banner set and the effect have finished; whichever finishes last clears busy
 * and pulls the next entry. Repeats of the same uid within an interval read from preferences are
 * skipped. bindRankText builds the banner label from drawable spans for member, badge, level and
 * relation icons followed by the nickname, and patches in remote icons as they load.
 */
package com.meldedor.videocall.live.view

import androidx.databinding.DataBindingUtil
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import app.live.room5.RankBadgeHelper
import codec.StringCodec
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.meldedor.lib.images.InflaterProvider
import com.meldedor.lib.images.wrapper.FrameLayoutWrapper
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.widget.AnimEffectView
import core.CharMath
import app.databinding2.EffectBaseBinding
import app.image.loader.ImageLoader
import app.live.model.RoomEnterInfo
import app.prefs2.PrefsAccess
import app.status2.UserSessionManager
import text.span.DrawableSpan

import app.ui4.AppLog
import app.ui4.LevelIcons
import app.ui4.getString2
import app.telemetry3.ActivityStateHelper
import app.telemetry3.UiUtils
import unnamed.CharShift

/**
 * Hosts one inflated layout that fills the view; queue is public so entries can be added from
 * outside, and playNext then starts them.
 */
class LiveRankEnterAnimView : FrameLayoutWrapper {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * The layout is inflated with no parent, so its layout params come from addView in init; the
     * !! turns a failed bind into an exception on first access.
     */
    private val mBinding by lazy {
        DataBindingUtil.bind<EffectBaseBinding>(InflaterProvider.from(context).inflate(R.layout.n72, null))!!
    }
    /**
     * Reading root here forces the lazy binding during construction, so the layout exists before
     * init adds it.
     */
    private val view: View = mBinding.root

    /**
     * FIFO: poll in playNext takes the oldest entry first.
     */
    val queue = java.util.LinkedList<RoomEnterInfo>()
    /**
     * Replaced on every size change; until the first one it has no child animations, which
     * playNext checks.
     */
    private var animatorSet = AnimatorSet()

    /**
     * True from show until both the banner and the effect report an end, or until show finds there
     * is no car effect.
     */
    var busy = false
    /**
     * Maps each uid, null included, to the epoch second it was last shown; it is held in memory
     * only and is used to drop quick repeats.
     */
    private val lastFetchTime = hashMapOf<String?, Int>()

    init {
        addView(view, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        // The banner stays hidden until show makes it visible.
        UiUtils.setVisibleOrGone(mBinding.rootLayout, false)
        UiUtils.setVisibleOrGone(view, true)
        lastFetchTime.clear()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        animatorSet.cancel()
        animatorSet = AnimatorSet()

        // The slides are built here because their distances depend on the measured width, so any
        // earlier set is cancelled and replaced before new steps are added.
        ObjectAnimator.ofFloat(mBinding.rootLayout, StringCodec.decode("vtcpuncvkqpZ"), measuredWidth.toFloat(), 0f).let {
            it.duration = animationInTime
            animatorSet.play(it)
        }

        // With a 1080 px width, the set runs as follows: the first step moves the banner from 1080
        // to 0 over 0-200 ms; this step starts 1100 ms after the set starts and moves it from 0 to
        // -20 over 1100-1550 ms; the last step moves it from -20 to -1080 over 1550-1750 ms.
        val slideOut = ObjectAnimator.ofFloat(mBinding.rootLayout, StringCodec.decode("vtcpuncvkqpZ"), 0f, -20f).also {
            it.duration = animationInTime + 250L
            animatorSet.play(it).after(delayTime)
        }

        ObjectAnimator.ofFloat(mBinding.rootLayout, StringCodec.decode("vtcpuncvkqpZ"), -20f, -measuredWidth.toFloat()).let {
            it.duration = animationOutTime
            animatorSet.play(it).after(slideOut)
        }

        // The listeners go onto the new set each time, because the old set is dropped along with
        // its listener.
        animatorSet.addListener(animatorListener)
        mBinding.effectView.setListener(effectListener)
        // Starts any entries that were queued before the view had a size.
        playNext()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The queue is cleared before cancel because cancelling a running AnimatorSet also
        // delivers onAnimationEnd, and the listener would otherwise pull the next entry.
        queue.clear()
        animatorSet.cancel()
    }


    fun setBottomMargin(marginBottomDp: Float) {
        val layoutParams = mBinding.rootLayout.layoutParams as ConstraintLayout.LayoutParams
        // Converts dp to px, so 16 dp at density 2.75 gives 44 px. The cast requires rootLayout to
        // sit inside a ConstraintLayout.
        layoutParams.bottomMargin = (marginBottomDp * resources.displayMetrics.density).toInt()
        mBinding.rootLayout.layoutParams = layoutParams
    }

    fun reset() {
        UiUtils.setVisibleOrGone(mBinding.rootLayout, false)
        mBinding.effectView.stopAnimation()
        busy = false
        // The queue is emptied before the cancel, for the same reason as in onDetachedFromWindow.
        queue.clear()
        animatorSet.cancel()
    }

    fun playNext() {
        // Only one entry plays at a time; playNext is also called from both end listeners once
        // busy is cleared. Entries wait for the first size change, which builds the slides and
        // sets both listeners.
        if (!busy && queue.isNotEmpty() && animatorSet.childAnimations.isNotEmpty()) {
            queue.poll()?.let { model ->
                val lastShow = lastFetchTime.get(model.getUid())
                // The first showing of a uid always plays.
                if (lastShow != null) {
                    val store = PrefsAccess.defaultPrefs()
                    // The interval is in seconds and defaults to 0. With the default, currentTime
                    // - lastShow < 0 is never true, so no entry is skipped.
                    val delayTime = PrefsAccess.readIntPref(
                        shiftChars("wugtangxgnaghhgevaugeqpf") { CharShift.shiftMod(it, -33, -2, 94) },
                        store,
                        0
                    )
                    val currentTime = (System.currentTimeMillis() / 1000).toInt()
                    // Entries repeated within the configured interval are skipped, except the current user's own
                    if (currentTime - lastShow < delayTime && model.getUid() != UserSessionManager.getStoredId()) {
                        // A skipped entry recurses to the next queued entry, so a long run of
                        // skips adds one stack frame per entry.
                        playNext()
                        return
                    }
                }
                show(model)
            }
        }
    }

    fun show(model: RoomEnterInfo) {
        // The time is recorded before the checks below, so the dedupe window counts from when an
        // entry starts.
        lastFetchTime.put(model.getUid(), (System.currentTimeMillis() / 1000).toInt())
        // Without a banner, the slide is marked done in advance, so only the effect's end is
        // needed to release busy.
        animationEnded = !model.isDressEntryBanner()
        effectEnded = false
        busy = true
        UiUtils.setVisibleOrGone(mBinding.rootLayout, true)
        if (model.isDressEntryBanner()) {
            if (model.getEntryBannerRscType() == "png") {
                UiUtils.setVisibleOrGone(mBinding.flEffectPreview, false)
                UiUtils.setVisibleOrGone(mBinding.ivEffectIcon, true)
                // For png, the slide waits for the image to load; on failure the end listener is
                // called by hand, which hides the banner and marks the slide done so the queue
                // keeps moving.
                ImageLoader.loadWithListener(
                    context,
                    mBinding.ivEffectIcon!!,
                    model.getEntryBannerRscUrl(),
                    requestBuilderMapper = { it },
                    callback = object : ImageLoader.LoadCallback {
                        override fun onSuccess() {
                            bindRankText(mBinding.labelText, model)
                            animatorSet.start()
                        }

                        override fun onFailure() {
                            animatorListener.onAnimationEnd(animatorSet)
                        }
                    }
                )
            } else {
                UiUtils.setVisibleOrGone(mBinding.flEffectPreview, true)
                UiUtils.setVisibleOrGone(mBinding.ivEffectIcon, false)
                // Non-png banners play in flEffectPreview as type 1 and start sliding at once,
                // without waiting for a load.
                mBinding.flEffectPreview.startPlayback(1, model.getEntryBannerId() ?: "", model.getEntryBannerRscUrl())
                bindRankText(mBinding.labelText, model)
                animatorSet.start()
            }
        }
        AppLog.logDebug(StringCodec.decode("NkxgTcpmGpvgtCpkoXkgy"), StringCodec.decode("rnc{Ect kphq?") + model)
        if (model.isDressEntryCar()) {
            // The car effect plays as type 2; its onStop in effectListener is what sets
            // effectEnded.
            mBinding.effectView.startPlayback(2, model.getEntryCarId() ?: StringCodec.decode(""), model.getEntryCarRscUrl())
        } else {
            // With no car effect, effectListener never fires for this entry, so busy is released
            // here and the next entry is tried right away.
            busy = false
            playNext()
        }
    }

    private val animatorListener = object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {}
        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationStart(animation: Animator) {}
        // The banner is hidden, and busy is released only if the effect has already stopped.
        override fun onAnimationEnd(animation: Animator) {
            UiUtils.setVisibleOrGone(mBinding.rootLayout, false)
            animationEnded = true
            if (effectEnded) {
                busy = false
                playNext()
            }
        }
    }

    /**
     * Both flags form the handshake between the two listeners: each listener sets its own flag and
     * continues the queue only if it sees the other one already set.
     */
    var effectEnded = false
    var animationEnded = false

    private val effectListener = object : AnimEffectView.Listener {
        override fun onError() {}
        override fun onReady() {}
        override fun onStart3() {}
        override fun onStop() {
            effectEnded = true
            if (animationEnded) {
                busy = false
                playNext()
            }
        }
    }

    companion object {
        private const val animationInTime = 200L
        private const val animationOutTime = 200L
        private const val delayTime = 1100L
        /**
         * The member icon is drawn as a square with sides of this many dp.
         */
        private const val squareSize = 12
        /**
         * Badge and level drawables are scaled to this share of their intrinsic size, so a 60x30
         * drawable is bounded to 39x19.
         */
        private const val shadowRatio = 0.66f

        @JvmStatic
        fun bindRankText(textView: TextView, model: RoomEnterInfo) {
            if (ActivityStateHelper.isDestroyed(textView.context)) {
                return
            }
            val builder = SpannableStringBuilder()
            val badges = RankBadgeHelper.getBadgeIcons(model.getUid() ?: "")
            val memberIcon = model.getMemberInfo()?.memberIcon
            var position: Int
            if (memberIcon != null) {
                // shiftChars keeps the length, so this placeholder takes indices 0 and 1, and the
                // member span covers index 0.
                builder.append(String(shiftChars("  ") { CharMath.shiftMod(it, -33, 2, 94) }))
                Glide.with(textView).asDrawable().load(memberIcon).into(object : CustomTarget<Drawable>() {
                    // The span is added to the same builder after it has already been shown, so
                    // the text is reassigned to redraw it while it still shows this builder's text.
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        if (!ActivityStateHelper.isDestroyed(textView.context)) {
                            resource.setBounds(0, 0, UiUtils.dpToPxInt(squareSize), UiUtils.dpToPxInt(squareSize))
                            val span = DrawableSpan(resource)
                            builder.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            if (textView.text.toString() == builder.toString()) textView.text = builder
                        }
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
                position = 2
            } else {
                position = 0
            }
            for (number in badges) {
                // Each badge value is used as a drawable resource id; an id with no drawable
                // appends nothing and leaves position unchanged.
                val resId = number.toInt()
                val drawable = ResourcesCompat.getDrawable(textView.resources, resId, null)
                if (drawable != null) {
                    drawable.setBounds(
                        0, 0,
                        (drawable.intrinsicWidth * shadowRatio).toInt(),
                        (drawable.intrinsicHeight * shadowRatio).toInt()
                    )
                    val span = DrawableSpan(drawable)
                    // Each badge appends two characters: the span covers the first, and position
                    // skips past both.
                    builder.append(String(shiftChars("c ") { CharMath.shiftMod(it, -33, 2, 94) }))
                    val end = position + 1
                    builder.setSpan(span, position, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    position = end + 1
                }
            }
            // Anchor types show the configured level icons, other users the default ones (as FansRankHeaderView does).
            val levelDrawable = LevelIcons.getIconDrawable(model.getUserLevel(), model.isSpecialUtype())
            if (levelDrawable != null) {
                levelDrawable.setBounds(
                    0, 0,
                    (levelDrawable.intrinsicWidth * shadowRatio).toInt(),
                    (levelDrawable.intrinsicHeight * shadowRatio).toInt()
                )
                val span = DrawableSpan(levelDrawable)
                // The level icon appends a single character, so position advances by one only.
                builder.append(String(shiftChars("c") { CharMath.shiftMod(it, -33, 2, 94) }))
                val end = position + 1
                builder.setSpan(span, position, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                position = end
            }
            val relation = model.getIntimacyRelationInfo()
            if (relation != null) {
                val icon = relation.icon
                if (icon != null) {
                    // start and end are worked out from position before the appends, and the span
                    // is applied over them only when the icon arrives.
                    val start = position + 1
                    builder.append(StringCodec.decode(" "))
                    val end = start + 1
                    builder.append(StringCodec.decode("a "))
                    Glide.with(textView).asDrawable().load(icon).into(object : CustomTarget<Drawable>() {
                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                            if (!ActivityStateHelper.isDestroyed(textView.context)) {
                                // The relation icon is bounded to 25 x 12 dp rather than a square.
                                resource.setBounds(0, 0, UiUtils.dpToPxInt(25), UiUtils.dpToPxInt(12))
                                val span = DrawableSpan(resource)
                                builder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                if (textView.text.toString() == builder.toString()) textView.text = builder
                            }
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {}
                    })
                }
            }
            builder.append(" " + model.getNickname() + " " + getString2(R.string.h77))
            // The text is assigned once, synchronously; icons that arrive later update the same
            // builder and reassign it only under the check in their callbacks.
            textView.text = builder
        }

        /** Rebuilds an encoded literal, rotating each printable ASCII character through [shift]. */
        private fun shiftChars(encoded: String, shift: (Int) -> Int): CharArray {
            // Characters outside 33..127 are copied unchanged, so the result always has the
            // input's length.
            val chars = CharArray(encoded.length)
            for (index in encoded.indices) {
                var code = encoded[index].code
                if (code <= 127 && code >= 33) {
                    var shifted = shift(code)
                    // A negative shift result wraps by 94 and is then offset by 33, so -5 becomes
                    // 89 and gives code 122.
                    if (shifted < 0) {
                        shifted += 94
                    }
                    code = shifted + 33
                }
                chars[index] = code.toChar()
            }
            return chars
        }
    }
}
