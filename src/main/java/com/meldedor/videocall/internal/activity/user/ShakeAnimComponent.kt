/*
 * Drives a view with a chain of eased float animations and a separate integer animator that
 * repeats without end, both tied to the host lifecycle. ON_CREATE fills animatorSet and attaches
 * the update handler. ON_RESUME starts shakeAnimator, ON_PAUSE pauses it, and ON_DESTROY cancels
 * both and drops their listeners.
 */
package com.meldedor.videocall.internal.activity.user

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.anim2.AnimatorUpdateHandler
import app.text.CharCodec
import app.util.AppUtils

class ShakeAnimComponent(val view: View) : LifecycleObserver {
    /**
     * Builds a new eased animator on view for the decoded property name, moving from from to to
     * over duration milliseconds.
     */
    fun createShakeAnimator(
        duration: Long,
        from: Float,
        to: Float
    ): ObjectAnimator {
        // The animated property name is stored encoded and decoded at runtime
        val chars = CharArray(8)
        for (index in 0 until 8) {
            var code = "tqvcvkqp"[index].code
            // Codes 33 through 127 go through CharCodec.sumMod with -33, 2 and 94. A negative
            // result gains 94, then 33 is added back, and any other code is copied unchanged.
            if (code <= 127 && code >= 33) {
                var shifted = CharCodec.sumMod(code, -33, 2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        val propertyName = String(chars)
        return ObjectAnimator.ofFloat(
            view,
            propertyName,
            from,
            to
        ).apply {
            this.duration = duration
            interpolator = AccelerateDecelerateInterpolator()
        }
    }

    val animatorSet by lazy { AnimatorSet() }
    val shakeAnimator by lazy {
        ValueAnimator.ofInt(0, 33).apply {
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            duration = 890
        }
    }

    var active = true

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // The step durations sum to 890 ms (30+100+130+130+170+160+170), the same as one
        // shakeAnimator cycle. The values swing 0, 10, -18, 11, -17, 0, with holds at 0 at both
        // ends.
        animatorSet.playSequentially(
            AppUtils.listOfArgs(
                createShakeAnimator(30, 0f, 0f),
                createShakeAnimator(100, 0f, 10f),
                createShakeAnimator(130, 10f, -18f),
                createShakeAnimator(130, -18f, 11f),
                createShakeAnimator(170, 11f, -17f),
                createShakeAnimator(160, -17f, 0f),
                createShakeAnimator(170, 0f, 0f)
            )
        )

        shakeAnimator.addUpdateListener(AnimatorUpdateHandler(this, 0))
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // The set is cancelled before its listeners are removed, so they still receive the cancel,
        // while shakeAnimator loses its listeners before its own cancel.
        animatorSet.cancel()
        animatorSet.removeAllListeners()
        shakeAnimator.removeAllListeners()
        shakeAnimator.removeAllUpdateListeners()
        shakeAnimator.cancel()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // A paused animator still reports isRunning, so this also matches after onPause, and start
        // then restarts the cycle instead of resuming it.
        if (!shakeAnimator.isRunning || (shakeAnimator.isRunning && shakeAnimator.isPaused))
            shakeAnimator.start()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        shakeAnimator.pause()
    }
}
