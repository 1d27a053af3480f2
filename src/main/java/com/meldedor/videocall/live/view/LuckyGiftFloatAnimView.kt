/*
 * Shows a lucky-gift banner that slides in from the right, pauses, then slides out to the left,
 * with a tappable icon that can pass on a room switch. bindGift stores the notice, loads the
 * avatar and builds the styled banner text. It then starts a Glide load whose GiftIconLoadListener
 * finishes that text, starts the current AnimatorSet and sends an analytics event. onSizeChanged
 * rebuilds that set from the measured width and the three duration fields, and animatorListener
 * calls onAnimEnd when it ends. GoClickListener reads the stored notice, liveId and lock flag on
 * each tap.
 */
package com.meldedor.videocall.live.view

import android.view.ViewGroup
import app.analytics.EventReporter2
import androidx.databinding.DataBindingUtil
import anim.GiftIconLoadListener
import app.anim.LuckyGiftFloatAnimListener
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.Glide
import com.meldedor.lib.images.InflaterProvider
import com.meldedor.lib.images.wrapper.FrameLayoutWrapper
import com.meldedor.videocall.R
import app.crypto.StringTable
import app.databinding2.BaseMarqueeTextBinding
import format.Formats
import app.upload.ImageLoader
import app.ui4.AppLog
import app.live.model.GameLaunch
import app.live.model.NamedValue
import app.live.cmd.LuckyGiftNotice
import text.span.DrawableSpan
import tracking.EventParams
import app.telemetry3.ActivityStateHelper
import app.telemetry3.UiUtils
import unnamed.ShiftMath

class LuckyGiftFloatAnimView(
    context: Context, attributeSet: AttributeSet?, defStyleAttr: Int
) : FrameLayoutWrapper(context, attributeSet, defStyleAttr) {
    /**
     * Inflated with no parent and bound on first access. The floatView initializer below reads
     * mBinding, so inflation happens during construction, before init adds the root with
     * WRAP_CONTENT params.
     */
    private val bindingLazy: Lazy<BaseMarqueeTextBinding> = lazy {
        val view = InflaterProvider.from(context).inflate(R.layout.ndl, null)
        DataBindingUtil.bind<BaseMarqueeTextBinding>(view)!!
    }
    val mBinding: BaseMarqueeTextBinding get() = bindingLazy.value
    private val floatView = mBinding.root

    /**
     * Set by bindGift and read by GoClickListener on every tap. It is null until the first bind,
     * and then a tap only runs the re-enable delay.
     */
    private var roomInfo: LuckyGiftNotice? = null
    private var clickLocked: Boolean = false
    private var liveId: String? = null

    /**
     * Read only when onSizeChanged builds the animators, so a change takes effect at the next size
     * change. With the defaults, the exit slide starts 1500 ms into the set and ends at 2000 ms.
     */
    var enterAnimTimeMillis: Long = 500L
    var stopTimeMillis: Long = 1000L
    var exitTimeMillis: Long = 500L
    private var animatorSet = AnimatorSet()
    /**
     * Width from the previous onSizeChanged. A different width cancels the running set before the
     * slides are rebuilt for the new size.
     */
    private var lastWidth = 0

    var onAnimEnd: (()->Unit)? = null
    /**
     * Receives the anchor uid and a NamedValue that wraps a GameLaunch for the notice's room.
     */
    var onGoClickListener: ((String, NamedValue)->Unit)? = null

    init {
        addView(floatView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        mBinding.iconView.setOnClickListener(
            LuckyGiftFloatAnimView.GoClickListener(mBinding.iconView, this)
        )
    }

    fun bindGift(
        giftExt: LuckyGiftNotice, lockClick: Boolean,
        liveId: String
    ) {
        roomInfo = giftExt
        this.clickLocked = lockClick
        this.liveId = liveId

        ImageLoader.loadAvatar(context, mBinding.avatarView, giftExt.userInfo?.avatarUrl, placeholder = R.mipmap.nlp)

        val sb = SpannableStringBuilder()
        sb.append("${StringTable.decode("Eqpvtcvu# ")}${giftExt.userInfo?.nickname ?: StringTable.decode("")} ")
        val joinedColor: Int = getResources().getColor(R.color.cvu, null)
        // Summing a one-element set gives the nickname's length, or 0 when userInfo or nickname is
        // null.
        val nicknameLength = setOf(giftExt.userInfo?.nickname, )
            .sumOf { name: String? ->
                name?.length ?: 0 
            }
        val joinedSpan = ForegroundColorSpan(joinedColor)
        // The color span has a fixed start of 9 and an end of nicknameLength + 10. For a
        // three-letter nickname it covers indices 9 up to 13.
        sb.setSpan(
            joinedSpan, 9, nicknameLength + 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Appends the multiplier, formatted by Formats.formatGiftPoint, and the display coin count
        // between fixed StringTable pieces.
        sb.append("${StringTable.decode("yqp ")}${Formats.formatGiftPoint(giftExt.getLuckyGiftWonMultiplier())}${StringTable.decode(" vkogu*")}${giftExt.displayLuckyGiftWonCoins}")
        val iconDrawable = ResourcesCompat.getDrawable(getResources(), R.mipmap.nxa, null)
        if (iconDrawable != null) {
            // Shrinks the coin icon to 90% of its intrinsic size, truncating: a 40x40 drawable
            // gets 36x36 bounds. With no drawable, the icon and its trailing text are skipped.
            val scale = 0.9f 
            val oldWidth = iconDrawable.intrinsicWidth
            val oldHeight = iconDrawable.intrinsicHeight
            iconDrawable.setBounds(0, 0, (oldWidth * scale).toInt(), (oldHeight * scale).toInt())
            val imageSpan = DrawableSpan(iconDrawable)
            // A single placeholder character carries the icon span
            sb.append(StringTable.decode("c"))
            sb.setSpan(imageSpan, sb.length - 1, sb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            sb.append(StringTable.decode("+ d{ ugpfkpi"))
        }

        // Glide rejects loads for a destroyed activity, so in that case the icon load is skipped,
        // and with it the text update.
        if (!ActivityStateHelper.isDestroyed(context)) {
            val requestTarget = Glide.with(context).asDrawable().load(giftExt.giftIconUrl)
            requestTarget.into(GiftIconLoadListener(sb, this, giftExt, liveId, lockClick))
        }
        // Starts the set built by the last onSizeChanged. If none has run yet, this is the empty
        // initial set.
        animatorSet.start()

        val action = StringTable.decode("ujqy")
        // A missing uid falls back to a StringTable entry, so each event key still gets a value.
        val userUid = giftExt.userInfo?.uid ?: StringTable.decode("")
        val anchorUid = giftExt.anchorUid
        val targetUid = anchorUid ?: StringTable.decode("")
        val result = StringTable.decode("")
        val event = EventReporter2(StringTable.decode("nkxgayqpaiq"))
        EventParams.put("gxgpvacevkqp", event, action, "wugtawkf", userUid, "vctigvawkf", targetUid, "tguwnv", result)
        event.send()
        AppLog.logDebug(
            StringTable.decode("ouo/nqi"),
            StringTable.decode("uvctv rnc{ ykvj wkf ") + giftExt.userInfo?.uid +
                StringTable.decode(" cpf cpejqtWkf ") + giftExt.anchorUid
        )
    }

    /** Shows the banner text once GiftIconLoadListener has appended the gift icon to it. */
    fun showGiftText(text: CharSequence) {
        mBinding.marqueeView.text = text
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling a running set reports onAnimationCancel and then onAnimationEnd to
        // animatorListener, so onAnimEnd still runs when the view leaves the window.
        animatorSet.cancel()

    }

    /**
     * Disables the icon as soon as it is tapped and re-enables it 600 ms later, so further taps
     * inside that window are dropped.
     */
    class GoClickListener(val iconView: ImageView, val owner: LuckyGiftFloatAnimView) : View.OnClickListener {
        class ReenableClickRunnable(
            private val view: View, 
        ) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }

        override fun onClick(v: View?) {
            iconView.isClickable = false
            val giftExt = owner.roomInfo
            // Forwards only when a notice is bound, its room differs from the liveId given to
            // bindGift, and bindGift was not told to lock clicks.
            if (giftExt != null && giftExt.liveId != owner.liveId && !owner.clickLocked) {
                val anchorUid = giftExt.anchorUid
                if (anchorUid != null) {
                    val onGoClickListener = owner.onGoClickListener
                    if (onGoClickListener != null) {
                        // Decodes the obfuscated label passed along with the click
                        val chars = CharArray(21)
                        // Characters from 33 to 127 are moved by ShiftMath.rotate into a 94-wide
                        // range, raised by 94 when negative and offset by 33 again. Other
                        // characters pass through unchanged.
                        for (index in 0 until 21) {
                            var code = "htqoanwem{aikhvahnqcv"[index].code
                            if (code <= 127 && code >= 33) {
                                var shifted = ShiftMath.rotate(code, -33, -2, 94)
                                if (shifted < 0) {
                                    shifted += 94
                                }
                                code = shifted + 33
                            }
                            chars[index] = code.toChar()
                        }
                        val label = String(chars)
                        onGoClickListener.invoke(anchorUid, NamedValue(label, GameLaunch(anchorUid, giftExt.liveId)))
                    }
                }
            }

            // Runs on every tap, including taps that forward nothing, so the icon is not left
            // unclickable.
            iconView.postDelayed(ReenableClickRunnable(iconView), 600L)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (lastWidth != w) {
            animatorSet.cancel()
        }
        AppLog.logDebug(StringTable.decode("|lh/nqi"), StringTable.decode("kpkvCpkocvqtu"))
        val iconView = mBinding.iconView
        val params = iconView.layoutParams as ConstraintLayout.LayoutParams
        // The icon spans the measured width less a 12 dp margin on each side. If dpScale(12) gives
        // 36 px on a 1080 px view, the width is 1008.
        params.width = (measuredWidth - UiUtils.dpScale(12) * 2).toInt()
        iconView.layoutParams = params
        // The enter slide runs from x = measuredWidth, just past the right edge, to a 12 dp inset.
        // The exit slide runs from that inset to a full width past the left edge.
        val enterAnim =
            ObjectAnimator.ofFloat(floatView, StringTable.decode("vtcpuncvkqpZ"), measuredWidth.toFloat(), UiUtils.dpScale(12).toFloat()).apply {
                duration = enterAnimTimeMillis 
                // LuckyGiftFloatAnimListener is attached to the enter slide only, not to the exit
                // slide or the set.
                addListener(LuckyGiftFloatAnimListener(this@LuckyGiftFloatAnimView))
            }
        val exitAnim =
            ObjectAnimator.ofFloat(
                floatView, StringTable.decode("vtcpuncvkqpZ"), UiUtils.dpScale(12).toFloat(), -measuredWidth.toFloat()
            ).apply {
                duration = exitTimeMillis 
            }
        // A new set each time drops the old slides and keeps one copy of the listener across
        // repeated size changes, so onAnimEnd fires once per run.
        animatorSet = AnimatorSet()
        animatorSet.removeListener(animatorListener)
        animatorSet.addListener(animatorListener)
        animatorSet.play(enterAnim)
        // after(delay) starts the exit once the enter time plus the pause has passed from the
        // start of the set.
        animatorSet.play(exitAnim).after(stopTimeMillis + enterAnimTimeMillis)
        lastWidth = w
    }

    val animatorListener = object : Animator.AnimatorListener {
        override fun onAnimationCancel(animation: Animator) {
            AppLog.logInfo(StringTable.decode("|lh/nqi"), StringTable.decode("qpCpkocvkqpEcpegn"))
        }

        // onAnimEnd is the only callback that reaches the owner. The other callbacks only log or
        // do nothing.
        override fun onAnimationEnd(animation: Animator) {
            AppLog.logInfo(StringTable.decode("ouo/nqi"), StringTable.decode("qpCpkocvkqpGpf"))
            onAnimEnd?.invoke()
        }

        override fun onAnimationRepeat(animation: Animator) {}
        override fun onAnimationStart(animation: Animator) {

        }

    }


}
