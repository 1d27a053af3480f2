/*
 * Shows queued live-room game notices one at a time in a floating banner that slides in from the
 * right edge, holds, and slides out to the left. addItem appends to pendingQueue, and playNext
 * takes the head only when nothing is playing and the slide animators exist. Those animators are
 * built on the first onSizeChanged, so playback cannot start before the view has a size. setUIData
 * fills the banner text and avatar, then finishes the title once Glide returns the game icon. When
 * the animator set ends, animatorListener hides the banner and, unless isStopped is set, plays the
 * next notice.
 */
package com.meldedor.videocall.live.view

import android.view.ViewGroup
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import app.anim.LiveGameFloatAnimListener
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.meldedor.lib.images.InflaterProvider
import com.meldedor.lib.images.wrapper.FrameLayoutWrapper
import com.meldedor.videocall.R
import app.databinding2.BaseMarqueeImageBinding
import app.login.HelperFunctions
import app.image.loader.ImageLoader
import app.ui4.AppLog as LiveLogger
import app.live.model.GameLaunch
import app.live.model.NamedValue
import app.live.cmd.LiveStatusNotice
import app.prefs2.NumericPrefs
import app.status2.UserSessionManager
import text.span.CenteredDrawableSpan
import text.span.DrawableSpan
import app.crypto.StringTable
import app.telemetry3.ActivityStateHelper
import app.telemetry3.UiUtils
import unnamed.ImageCaptureHelper
import java.util.LinkedList

class LiveGameFloatAnimView : FrameLayoutWrapper {
    /**
     * Inflated with no parent and bound on first read; it must be declared above floatView, whose
     * initializer reads binding during construction.
     */
    private val mBinding: Lazy<BaseMarqueeImageBinding> =
        lazy { DataBindingUtil.bind<BaseMarqueeImageBinding>(InflaterProvider.inflaterFor(context).inflate(R.layout.nd9, null))!! }

    val binding: BaseMarqueeImageBinding
        get() = mBinding.value

    val floatView: View = binding.root
    /**
     * Compared with each notice's liveId; a notice for this same live room gets no go button and
     * no click action.
     */
    var mLiveId: String = StringTable.decodeText("")
    var mExcludedLiveId: String = StringTable.decodeText("")
    var onGoClickListener: ((String, NamedValue) -> Unit)? = null
    val pendingQueue: LinkedList<LiveStatusNotice> = LinkedList()
    /**
     * Set only by playNext and cleared only in animatorListener.onAnimationEnd, so one notice
     * plays at a time.
     */
    var isAnimating: Boolean = false
        private set
    /**
     * Read only when an animation ends: it stops automatic advance, but addItem still starts
     * playback while idle.
     */
    var isStopped: Boolean = false
    /**
     * Its animators are attached in onSizeChanged, so queued notices wait for the first size
     * change before playing.
     */
    val animatorSet: AnimatorSet = AnimatorSet()
    /**
     * Stays null until the first onSizeChanged, and playNext waits for it.
     */
    private var slideInAnimator: ObjectAnimator? = null
    private var slideOutAnimator: ObjectAnimator? = null
    private val giftConfigPreference = UiUtils.lazyNone { NumericPrefs() }

    private val giftConfigPrefs: NumericPrefs
        get() = giftConfigPreference.value

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // The banner is sized to its content and stays hidden until playNext shows it.
        addView(floatView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        UiUtils.setVisibleOrGone(floatView, false)
    }

    private fun setUIData(message: LiveStatusNotice) {
        ImageLoader.loadWithPlaceholderDefaults(context, binding.badgeView, message.userInfo?.avatarUrl,
            0.0f, R.mipmap.nlp, 40)

        val spannableString = SpannableStringBuilder()
        // The trailing space keeps the coloured span, which covers only the nickname, off the
        // following text; for nickname "Ann" the span is 0..3. With no nickname the span is empty.
        spannableString.append("${message.userInfo?.nickname ?: StringTable.decodeText("")} ")
        val color = ForegroundColorSpan(resources.getColor(R.color.cvu, null))
        val index = message.userInfo?.nickname?.length
        spannableString.setSpan(color, 0, index?:0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.append("${StringTable.decodeText("Ykp ")}${message.displayCoins}")
        val drawable = ResourcesCompat.getDrawable(resources, R.mipmap.nxa, null)
        if(drawable!=null) {
            // The coin icon is drawn at 90% of its intrinsic size; a 40×40 drawable becomes 36×36.
            drawable.setBounds(0, 0, (drawable.intrinsicWidth * .9f).toInt(), (drawable.intrinsicHeight * .9f).toInt())
            val imageSpan = DrawableSpan(drawable)
            // A single placeholder character is appended so the image span can replace exactly the
            // last character.
            spannableString.append(StringTable.decodeText("c"))
            spannableString.setSpan(imageSpan, spannableString.length - 1, spannableString.length ,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.append(StringTable.decodeText(" kp "))
        }
        spannableString.append("${message.gameInfo?.name ?: StringTable.decodeText("")} ")
        // Returning here leaves the title unchanged from the previous notice and keeps the
        // previous click listener.
        if (ActivityStateHelper.isFinishedOrDestroyed(context)) return

        // The title is set only in these callbacks, so it appears after the icon loads or fails.
        // The builder captured above keeps being appended to until then.
        Glide.with(context)
            .asDrawable()
            .load(message.gameInfo?.icon ?: StringTable.decodeText(""))
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    resource.let {
                        val drawableGame = resource
                        val drawableWidth = UiUtils.dpScale(20)
                        val drawableHeight = UiUtils.dpScale(20)
                        // The game icon is fixed at 20dp square whatever its source size.
                        drawableGame.setBounds(0, 0, drawableWidth.toInt(), drawableHeight.toInt())
                        val gameSpan = CenteredDrawableSpan(drawableGame)
                        spannableString.append(decodeLiteral("c"))
                        spannableString.setSpan(gameSpan, spannableString.length - 1, spannableString.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        binding.titleView.setMarquee(false)
                        binding.titleView.text = spannableString
                        // The go button and the cover click use the same condition, so both are
                        // enabled or disabled together.
                        UiUtils.setVisibleOrGone(binding.subtitleView, message.liveId !=
                                mLiveId && !HelperFunctions.matchesConstant(UserSessionManager, mExcludedLiveId))
                        binding.coverImage.isClickable = (message.liveId != mLiveId
                                && !HelperFunctions.matchesConstant(UserSessionManager, mExcludedLiveId))
                    }
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }

                // On failure the title is shown without the game icon.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    binding.titleView.setMarquee(false)
                    binding.titleView.text = spannableString
                }
            })

        binding.coverImage.setOnClickListener {
            // Clicks are blocked right away and re-enabled after 600 ms, so quick repeated taps
            // send the callback once.
            binding.coverImage.isClickable = false
            if (message.liveId != mLiveId && !HelperFunctions.matchesConstant(UserSessionManager, mExcludedLiveId)) {
                // Without an anchor uid no callback is sent, though the click is still debounced.
                message.anchorUid?.let {
                    onGoClickListener?.invoke(it,
                        NamedValue(decodeLiteral("htqoaicogahnqcv"),
                            GameLaunch(it, message.liveId)))
                }
            }
            binding.coverImage.postDelayed({
                binding.coverImage.isClickable = true
            }, 600)
        }
    }

    /** Queues [message] behind the notices already waiting and plays the next one if none is playing. */
    fun addItem(message: LiveStatusNotice) {
        pendingQueue.add(message)
        playNext()
    }

    fun playNext() {
        // All three conditions must hold: idle, animators built, and a notice waiting. Otherwise
        // the notice stays queued until onSizeChanged or the end of the current animation calls
        // this again.
        if (!isAnimating && slideInAnimator != null && pendingQueue.isNotEmpty()) {
            val floatsMessage = pendingQueue.poll()
            if (floatsMessage != null) {
                // Set before the animation starts so that a reentrant addItem cannot start a
                // second notice.
                isAnimating = true
                setUIData(floatsMessage)
                animatorSet.start()
                UiUtils.setVisibleOrGone(floatView, true)
                LiveLogger.logDebug(StringTable.decodeText("TqqoIcog"),
                    StringTable.decodeText("uvctv rnc{ ykvj wkf ")+floatsMessage.userInfo?.uid+StringTable.decodeText(" cpf cpejqtWkf ")+floatsMessage.anchorUid)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Queued notices are discarded rather than kept for a later reattach.
        pendingQueue.clear()
        // If the set is running, cancelling it also fires onAnimationEnd, which resets isAnimating
        // and hides the banner.
        animatorSet.cancel()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Cancelling ends any notice on screen; that notice is not requeued.
        animatorSet.cancel()
        (binding.coverImage.layoutParams as ConstraintLayout.LayoutParams).width = (measuredWidth - UiUtils.dpScale(12) * 2).toInt()
        // Assigning the same params object back makes the view lay itself out again with the new
        // width.
        binding.coverImage.layoutParams = binding.coverImage.layoutParams
        val maxY = UiUtils.dpScale(12)
        val slideIn = slideInAnimator
        val slideOut = slideOutAnimator
        if (slideIn != null && slideOut != null) {
            // On later size changes only the end points follow the new width: in from +width to
            // 12dp, out from 12dp to −width.
            slideIn.setFloatValues(measuredWidth.toFloat(), maxY)
            slideOut.setFloatValues(maxY, -measuredWidth.toFloat())
            return
        }
        val objectAnimator = ObjectAnimator.ofFloat(floatView, StringTable.decodeText("vtcpuncvkqpZ"),
            measuredWidth.toFloat(), maxY)
        // Slide-in lasts readCounter() ms and slide-out readOffset() ms.
        objectAnimator.duration = giftConfigPrefs.readCounter().toLong()
        objectAnimator.addListener(LiveGameFloatAnimListener(this))
        val objectAnimatorOut = ObjectAnimator.ofFloat(floatView,
            StringTable.decodeText("vtcpuncvkqpZ"), maxY, -measuredWidth.toFloat())
        objectAnimatorOut.duration = giftConfigPrefs.readOffset().toLong()
        animatorSet.addListener(animatorListener)
        animatorSet.play(objectAnimator)
        // Slide-out starts readVersion() + readCounter() ms after the set starts, so the banner
        // holds for readVersion() ms. With a counter of 500 and a version of 3000, it leaves at
        // 3500 ms.
        animatorSet.play(objectAnimatorOut).after((giftConfigPrefs.readVersion() + giftConfigPrefs.readCounter()).toLong())
        slideInAnimator = objectAnimator
        slideOutAnimator = objectAnimatorOut
        // Plays any notices queued before the view had a size.
        playNext()
    }

    private val animatorListener = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator?) {
        }

        override fun onAnimationEnd(animation: Animator?) {
            isAnimating = false
            UiUtils.setVisibleOrGone(floatView, false)
            // Chains through the queue, one notice after another, until it is empty or isStopped
            // is set.
            if (!isStopped) playNext()
        }

        override fun onAnimationCancel(animation: Animator?) {
        }

        override fun onAnimationRepeat(animation: Animator?) {
        }
    }

    // Decodes an obfuscated literal by shifting its printable ASCII characters
    private fun decodeLiteral(text: String): String {
        val chars = CharArray(text.length)
        for (i in text.indices) {
            var code = text[i].code
            // Only codes 33..127 are shifted; spaces, control characters and non-ASCII characters
            // are copied unchanged.
            if (code in 33..127) {
                var shifted = ImageCaptureHelper.offsetRemainder(code, -33, -2, 94)
                // A negative result from offsetRemainder is raised by 94 before 33 is added back.
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[i] = code.toChar()
        }
        return String(chars)
    }
}
