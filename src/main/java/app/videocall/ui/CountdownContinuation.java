/*
 * Coroutine body that starts a countdown animation for a video call. On first run it reads the
 * call's duration in seconds, logs it and waits three seconds. It then replaces any running
 * animator with a linear ValueAnimator that counts from the remaining seconds down to 0, one
 * second per unit, with listeners that update the panel. label records the resume point, and I$0
 * keeps the seconds across the suspension.
 */
package app.videocall.ui;

import app.call.state.CallState;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import app.login.MathUtils;
import app.ui4.AppLog;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CountdownContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Seconds left to count, saved before suspending and restored when label is 1.
     */
    public int I$0;
    public int label;
    public final VideoCallFragment2 callPanel;

    public CountdownContinuation(VideoCallFragment2 videoCallFragment2, Continuation<? super CountdownContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.callPanel = videoCallFragment2;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start uses a fresh instance bound to the same fragment, so label begins at 0.
        return (Continuation<Unit>) (Continuation) new CountdownContinuation(this.callPanel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((CountdownContinuation) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = this.label;
        VideoCallFragment2 callPanel = this.callPanel;
        int index = 0;
        int seconds;
        if (label != 0) {
            // Any label other than 0 or 1 is an invalid resume and ends in an
            // IllegalStateException with a fixed message.
            if (label != 1) {
                char[] chars = new char[47];
                for (; index < 47; index++) {
                    int code = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(index);
                    if (code <= 127 && code >= 33) {
                        int shifted = MathUtils.HelperFunctions.shiftMod(code, -33, 2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        code = shifted + 33;
                    }
                    chars[index] = (char) code;
                }
                throw new IllegalStateException(new String(chars));
            }
            seconds = this.I$0;
            // Rethrows if the delay finished with a failure, such as cancellation, before any
            // animating happens.
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            CallState callState = callPanel.getCallState();
            if (callState != null) {
                // With no call state the countdown starts at 0.
                seconds = callState.durationSeconds;
            } else {
                seconds = 0;
            }
            StringBuilder sb = new StringBuilder();
            char[] chars = new char[18];
            for (int position = 0; position < 18; position++) {
                int code = " xkfgq fwtcvkqp < ".charAt(position);
                if (code <= 127 && code >= 33) {
                    int shifted = MathUtils.HelperFunctions.shiftMod(code, -33, 2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    code = shifted + 33;
                }
                chars[position] = (char) code;
            }
            String message = MathUtils.HelperFunctions.charsAppendInt(chars, sb, seconds);
            AppLog.logInfo(callPanel.getLogTag8(), message);
            // Subtracts the three seconds the delay below spends, clamped at 0. A 10 s duration
            // animates 7 → 0 over 7000 ms, while 2 s gives a 0 → 0 animation of zero length.
            seconds -= 3;
            if (seconds < 0) {
                seconds = 0;
            }
            this.I$0 = seconds;
            this.label = 1;
            // If the delay suspends, the coroutine returns here and later resumes with label 1.
            if (DelayKt.delay(3000L, this) == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
        // Cancels the previous animator so the earlier countdown stops before the new one is
        // stored.
        ValueAnimator valueAnimator = callPanel.getAnimator();
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        ValueAnimator countdown = ValueAnimator.ofInt(seconds, 0);
        callPanel.setAnimator(countdown);
        if (countdown != null) {
            countdown.addUpdateListener(new CountdownUpdateListener(callPanel));
        }
        // Each step reads the animator back through getAnimator and skips the step when it is
        // null.
        Animator valueAnimator2 = callPanel.getAnimator();
        if (valueAnimator2 != null) {
            valueAnimator2.addListener(new StatusTextListener(callPanel));
        }
        ValueAnimator valueAnimator3 = callPanel.getAnimator();
        if (valueAnimator3 != null) {
            valueAnimator3.setInterpolator(new LinearInterpolator());
        }
        ValueAnimator valueAnimator4 = callPanel.getAnimator();
        if (valueAnimator4 != null) {
            valueAnimator4.setDuration(seconds * 1000L);
        }
        ValueAnimator valueAnimator5 = callPanel.getAnimator();
        if (valueAnimator5 != null) {
            valueAnimator5.start();
        }
        return Unit.INSTANCE;
    }
}
