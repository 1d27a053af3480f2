/*
 * Shows one gift banner as a resumable coroutine. It logs the data, binds it to the owner's
 * GiftFloatAnimView and makes the view visible, waits for layout, plays the enter animation, holds
 * for the configured time, and then plays the exit animation. The field label records which
 * suspension point was reached, so each resume picks up at the next step. Durations and animations
 * come from the owner's timings and animations objects.
 */
package app.anim;

import android.view.View;
import android.view.animation.Animation;

import app.crypto.MediaHelper;
import app.live.model.RoomBundle;
import app.login.HelperFunctions;
import app.overlay.AnimationAwaiter;
import app.ui4.AppLog;
import viewutil.ViewAwaitKt;

import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.CoroutineScope;

import com.meldedor.videocall.live.view.GiftFloatAnimView;

public final class GiftFloatAnimCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Resume state, advanced just before each suspending call; 0 means the coroutine has not
     * started.
     */
    public int label;
    /**
     * Payload shown in the banner; the first step casts it to RoomBundle, so any other type fails
     * with a ClassCastException.
     */
    public final Object data;
    public final GiftSource owner;

    public GiftFloatAnimCoroutine(Object obj, GiftSource giftSource, kotlin.coroutines.Continuation<? super GiftFloatAnimCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.data = obj;
        this.owner = giftSource;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // Builds a fresh instance with the same data and owner, so each launch starts at label 0.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new GiftFloatAnimCoroutine(this.data, this.owner, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Creates a new instance and runs its first step directly; the scope argument is only cast
        // and never stored.
        return ((GiftFloatAnimCoroutine) (Object) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Returned from here whenever a suspending call has parked the coroutine, telling the
        // caller it will be resumed later.
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        GiftSource giftSource = this.owner;
        // label 1: shown, 2: enter animation done, 3: hold delay done, 4: exit animation done
        holdFinished: {
            // Breaking out of this block skips straight to the hold delay; breaking out of the
            // outer block skips straight to the exit animation.
            enterFinished: {
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            if (i != 3) {
                                // Resumed after the exit animation: rethrows any failure result,
                                // otherwise finishes.
                                if (i == 4) {
                                    kotlin.ResultKt.throwOnFailure(obj);
                                    return kotlin.Unit.INSTANCE;
                                }
                                // Reached only for a label outside 0 to 4. The message is built by
                                // shifting each character in the range 33 to 127 with
                                // HelperFunctions.shiftMod and wrapping negatives back into 0 to
                                // 93.
                                char[] chars = new char[47];
                                for (int index = 0; index < 47; index++) {
                                    int charAt = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(index);
                                    if (charAt <= 127 && charAt >= 33) {
                                        int shifted = HelperFunctions.shiftMod(charAt, -33, 2, 94);
                                        if (shifted < 0) {
                                            shifted += 94;
                                        }
                                        charAt = shifted + 33;
                                    }
                                    chars[index] = (char) charAt;
                                }
                                throw new IllegalStateException(new String(chars));
                            }
                            // Resumed after the hold delay, so control goes on to the exit
                            // animation.
                            kotlin.ResultKt.throwOnFailure(obj);
                            break holdFinished;
                        }
                        // Resumed after the enter animation, so control goes on to the hold delay.
                        kotlin.ResultKt.throwOnFailure(obj);
                        break enterFinished;
                    }
                    // Resumed after the layout wait, so control falls through to build the enter
                    // animation.
                    kotlin.ResultKt.throwOnFailure(obj);
                } else {
                    // A failure result on the first run is rethrown before any view is touched.
                    kotlin.ResultKt.throwOnFailure(obj);
                    String str = AppLog.debugTag;
                    AppLog.logDebug(MediaHelper.decodeText("TqqoHnqcvCpkoEqpvtqnngt"), MediaHelper.decodeText("rnc{ ikhv dcppgt ") + this.data);
                    giftSource.view.setData((RoomBundle) this.data);
                    GiftFloatAnimView giftFloatAnimView = giftSource.view;
                    giftFloatAnimView.setVisibility(View.VISIBLE);
                    // The label is set before the call, so a suspended awaitLayout resumes into
                    // the enter step instead of repeating the setup.
                    this.label = 1;
                    if (ViewAwaitKt.awaitLayout(giftFloatAnimView, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                GiftFloatAnimView giftFloatAnimView3 = giftSource.view;
                // The enter animation is created only after the layout wait returns.
                Animation createEnterAnimation = giftSource.animations.createEnterAnimation(giftSource.timings.enterDuration(), giftFloatAnimView3);
                this.label = 2;
                if (AnimationAwaiter.awaitAnimation(giftFloatAnimView3, createEnterAnimation, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            // The hold delay uses kotlinx delay, so the coroutine suspends without blocking the
            // thread.
            long holdDuration = giftSource.timings.holdDuration();
            this.label = 3;
            if (kotlinx.coroutines.DelayKt.delay(holdDuration, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        GiftFloatAnimView giftFloatAnimView2 = giftSource.view;
        Animation createExitAnimation = giftSource.animations.createExitAnimation(giftSource.timings.exitDuration(), giftFloatAnimView2);
        // This is the last suspension point; a resume at label 4 returns Unit without touching the
        // view.
        this.label = 4;
        if (AnimationAwaiter.awaitAnimation(giftFloatAnimView2, createExitAnimation, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return kotlin.Unit.INSTANCE;
    }
}
