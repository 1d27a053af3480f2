/*
 * Fills itself with an inflated layout and drives two animation phases over its views. The first
 * onLayout that finds pulseImage and ringImage starts a 3000 ms loopAnimator, which moves the ring
 * and pulses the pulse image. That animator is handed startAnimations through
 * LoopAnimatorListener. startAnimations builds a 200 ms-per-step enterAnimator that reveals the
 * texts and the close button. Detaching cancels both animators, and becoming visible runs
 * visibleCallback.
 */
package com.meldedor.videocall.internal.widget

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import codec.StringCodec
import com.meldedor.lib.images.InflaterProvider
import com.meldedor.lib.images.wrapper.ConstraintLayoutWrapper
import com.meldedor.videocall.R
import listeners.ConsumeClickListener
import listeners.DismissClickListener
import listeners.EnterAnimatorListener
import listeners.LoopAnimatorListener
import app.ui4.AppLog
import app.logging.LogHelper

class CallAnimLayout(context: Context, attrs: AttributeSet) : ConstraintLayoutWrapper(context, attrs) {

    companion object {
        /**
         * Fallback size used when a view being measured is null.
         */
        val DEFAULT_FLAG = 0
    }

    /**
     * Run from onVisibilityChanged each time the view reports VISIBLE.
     */
    var visibleCallback: (() -> Unit)? = null
    var dismissCallback: (() -> Unit)? = null
    var pendingCallback: (() -> Unit)? = null

    var enterAnimator: AnimatorSet? = null
    var loopAnimator: AnimatorSet? = null

    var animating = false

    /**
     * Construction time in milliseconds since the epoch.
     */
    var createTime: Long = System.currentTimeMillis()

    var topImage: ImageView? = null
    var pulseImage: ImageView? = null
    var ringImage: ImageView? = null
    var nameText: TextView? = null
    var statusText: TextView? = null
    var timeText: TextView? = null
    var titleText: TextView? = null
    var subtitleText: TextView? = null
    var closeButton: ImageView? = null
    var hintText: TextView? = null

    init {
        AppLog.debug(StringCodec.decode("EcnnCpkoNc{qwv"), StringCodec.decode("kpkv"))

        // The layout is inflated with no root, so its MATCH_PARENT params are supplied explicitly
        // here to make it fill this view.
        val contentView = InflaterProvider.getInflater(getContext()).inflate(R.layout.dd5, null).also {
            addView(
                it, ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.MATCH_PARENT
                )
            )
        }

        AppLog.debug(StringCodec.decode("EcnnCpkoNc{qwv"), StringCodec.decode("hkpfXkgyD{Kf"))
        topImage = contentView.findViewById(R.id.ik2)
        pulseImage = contentView.findViewById(R.id.kyr)
        ringImage = contentView.findViewById(R.id.ikd)
        nameText = contentView.findViewById(R.id.kym)
        statusText = contentView.findViewById(R.id.kyp)
        timeText = contentView.findViewById(R.id.kyo)

        titleText = contentView.findViewById(R.id.d2v)
        subtitleText = contentView.findViewById(R.id.d2m)

        closeButton = contentView.findViewById(R.id.j8w)
        // The listener gets both the button and this layout.
        closeButton?.let { it.setOnClickListener(DismissClickListener(it, this)) }

        // Clicks on the content area go to ConsumeClickListener rather than to views beneath it.
        contentView.setOnClickListener(ConsumeClickListener())

        hintText = contentView.findViewById(R.id.jos)
    }

    /**
     * A lambda property rather than a method, so it can be passed as a value to
     * LoopAnimatorListener; it runs only if the four views checked below were found.
     */
    val startAnimations: () -> Unit = {
        AppLog.debug(StringCodec.decode("EcnnCpkoNc{qwv"), StringCodec.decode("uvctvCpkocvqt gpf ecnn dcem"))
        if (pulseImage != null
            && statusText != null
            && timeText != null
            && nameText != null
        ) {
            AppLog.debug(StringCodec.decode("zju/nqi"), StringCodec.decode("uvctvVtcpuncvkqpCpkocvqt"))
            // pulseH sets the lift of every text view: with a 120 px pulse image, each text slides
            // from 0 to -120 px while its alpha goes from 0 to 1.
            var pulseW = pulseImage?.measuredWidth ?: DEFAULT_FLAG
            var pulseH = pulseImage?.measuredHeight ?: DEFAULT_FLAG

            var closeW = closeButton?.measuredWidth ?: DEFAULT_FLAG
            var closeH = closeButton?.measuredHeight ?: DEFAULT_FLAG

            enterAnimator = AnimatorSet()
            // The pulse image moves up by its own height while pulseScaleX and pulseScaleY take it
            // from 1 to 1.2, all in one set.
            var pulseAni = ObjectAnimator.ofFloat(pulseImage, StringCodec.decode("vtcpuncvkqp["), 0f,  -pulseH.toFloat())
            var pulseScaleX = ObjectAnimator.ofFloat(pulseImage, StringCodec.decode("UecngZ"), 1f, 1.2f)
            var pulseScaleY = ObjectAnimator.ofFloat(pulseImage, StringCodec.decode("Uecng["), 1f, 1.2f)

            var pulse = AnimatorSet()
            pulse.playTogether(pulseAni, pulseScaleX, pulseScaleY)

            var nameAni = ObjectAnimator.ofFloat(nameText, StringCodec.decode("vtcpuncvkqp["), 0f,  -pulseH.toFloat())
            var nameAlpha = ObjectAnimator.ofFloat(nameText, StringCodec.decode("cnrjc"), 0f, 1f)
            var name = AnimatorSet()
            name.play(nameAni).with(nameAlpha)

            var statusAni = ObjectAnimator.ofFloat(statusText, StringCodec.decode("vtcpuncvkqp["), 0f,  -pulseH.toFloat())
            var statusAlpha = ObjectAnimator.ofFloat(statusText, StringCodec.decode("cnrjc"), 0f, 1f)
            var status = AnimatorSet()
            status.play(statusAni).with(statusAlpha)

            var timeAni = ObjectAnimator.ofFloat(timeText, StringCodec.decode("vtcpuncvkqp["), 0f,  -pulseH.toFloat())
            var timeAlpha = ObjectAnimator.ofFloat(timeText, StringCodec.decode("cnrjc"), 0f, 1f)
            var time = AnimatorSet()
            time.play(timeAni).with(timeAlpha)

            var hintTextAni = ObjectAnimator.ofFloat(hintText, StringCodec.decode("vtcpuncvkqp["), 0f,  -pulseH.toFloat())
            var hintTextAlpha = ObjectAnimator.ofFloat(hintText, StringCodec.decode("cnrjc"), 0f, 1f)
            var hintTextHolder = AnimatorSet()
            hintTextHolder.play(hintTextAni).with(hintTextAlpha)

            var titleAni = ObjectAnimator.ofFloat(titleText, StringCodec.decode("vtcpuncvkqp["), 0f,  -pulseH.toFloat())
            var titleAlpha = ObjectAnimator.ofFloat(titleText, StringCodec.decode("cnrjc"), 0f, 1f)
            var title = AnimatorSet()
            title.play(titleAni).with(titleAlpha)

            var subtitleAni = ObjectAnimator.ofFloat(subtitleText, StringCodec.decode("vtcpuncvkqp["), 0f,  -pulseH.toFloat())
            var subtitleAlpha = ObjectAnimator.ofFloat(subtitleText, StringCodec.decode("cnrjc"), 0f, 1f)
            var subtitle = AnimatorSet()
            subtitle.play(subtitleAni).with(subtitleAlpha)

            // The close button rises by only half its own height: a 48 px button ends at -24 px.
            var closeAni = ObjectAnimator.ofFloat(closeButton, StringCodec.decode("vtcpuncvkqp["), 0f,  -closeH.toFloat() / 2.toFloat())
            var closeAlpha = ObjectAnimator.ofFloat(closeButton, StringCodec.decode("cnrjc"), 0f, 1f)
            var close = AnimatorSet()
            close.play(closeAlpha).with(closeAni)

            // Every before() on this builder is anchored to pulse, so pulse runs first and the
            // seven other sets then start together, not one after another.
            enterAnimator?.play(pulse)?.before(name)?.before(status)?.before(time)?.before(hintTextHolder)?.before(title)?.before(subtitle)?.before(close)
            enterAnimator?.addListener(EnterAnimatorListener(this))
            enterAnimator?.setInterpolator(LinearInterpolator())
            // The set's duration overrides each child's, so pulse takes 200 ms and the other sets
            // share the next 200 ms, about 400 ms in all.
            enterAnimator?.setDuration(200)
            enterAnimator?.start()
        } else {
            AppLog.debug(StringCodec.decode("EcnnCpkoNc{qwv"), StringCodec.decode("uvctvVtcpuncvkqpCpkocvqt xkgy owuv dg pqv pwnn"))
        }
    }

    var started = false

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        AppLog.debug(StringCodec.decode("EcnnCpkoNc{qwv"), StringCodec.decode("qpNc{qwv"))
        // Layout passes that occur while either animator is running must not restart or rebuild
        // the animations.
        if (loopAnimator?.isRunning == true || enterAnimator?.isRunning == true) {
            return;
        }

        // started limits the loop animation to one start per instance, and it needs both images.
        if (started || pulseImage == null || ringImage == null) {
            return;
        }
        // The flag is set before any animator is built, so a later layout pass cannot start a
        // second loop.
        started = true
        var w = ringImage?.measuredWidth ?: 0
        var h = ringImage?.measuredHeight ?: 0

        var metrics = context.resources.displayMetrics
        var screenWidth = metrics.widthPixels
        var screenHeight = metrics.heightPixels

        // The ring travels up by the screen height less its own height: a 600 px ring on a 2000 px
        // screen moves from 0 to -1400 px.
        var to = (h - screenHeight).toFloat()
        AppLog.debug(
            StringCodec.decode("EcnnCpkoNc{qwv"),
            StringCodec.decode(" ykfvj < ") + w + StringCodec.decode(" . jgkijv < ") + h
                    + StringCodec.decode(" . uetggpYkfvj < ") + screenWidth + StringCodec.decode(" . uetggpJgkijv < ") + screenHeight
                    + StringCodec.decode(" . { < ") + to
        )
        loopAnimator = AnimatorSet()

        var radar = ObjectAnimator.ofFloat(ringImage, StringCodec.decode("vtcpuncvkqp["), 0f, to)
        // The five keyframes give two pulses; with the 3000 ms duration and the linear
        // interpolator, each step between keyframes lasts 750 ms.
        var starScaleX = ObjectAnimator.ofFloat(pulseImage, StringCodec.decode("UecngZ"), 1f, 1.2f, 1f, 1.2f, 1f)
        var starScaleY = ObjectAnimator.ofFloat(pulseImage, StringCodec.decode("Uecng["), 1f, 1.2f, 1f, 1.2f, 1f)

        loopAnimator?.play(radar)?.with(starScaleX)?.with(starScaleY)
        // startAnimations is passed as a value, so the listener decides when the enter phase is
        // started.
        loopAnimator?.addListener(
            LoopAnimatorListener(
                this,
                startAnimations
            )
        )
        loopAnimator?.setInterpolator(LinearInterpolator())
        // As with the enter set, this duration applies to the ring movement and to both scale
        // animators.
        loopAnimator?.setDuration(3000)
        loopAnimator?.start()
    }

    /**
     * Both animators are cancelled so they stop updating views that are no longer attached.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        AppLog.debug(StringCodec.decode("EcnnCpkoNc{qwv"), StringCodec.decode(" qpFgvcejgfHtqoYkpfqy "))
        loopAnimator?.cancel()
        enterAnimator?.cancel()
    }

    /**
     * Only logs the sizes given by the parent specs; the measurement itself comes from super.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        AppLog.debug(StringCodec.decode("EcnnCpkoNc{qwv"), StringCodec.decode("qpOgcuwtg"))
        val parentWidth = MeasureSpec.getSize(widthMeasureSpec)
        val parentHeight = MeasureSpec.getSize(heightMeasureSpec)

        AppLog.debug(
            StringCodec.decode("EcnnCpkoNc{qwv"),
            StringCodec.decode("rctgpv ykfvj < ") + parentWidth + StringCodec.decode(" . rctgpv jgkijv < ") + parentHeight
        )
    }

    /**
     * The callback also fires when an ancestor's visibility changes, because changedView may be a
     * parent of this view.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        val tag = StringCodec.decode("EcnnCpkoNc{qwv")
        LogHelper.logValue("qpXkukdknkv{Ejcpigf xkukdknkv{ < ", StringBuilder(), visibility, tag)
        if (visibility == VISIBLE && visibleCallback != null) {
            visibleCallback?.invoke()
        }
    }

}
