/*
 * Drives the countdown on a RoomSuperWinCountdownView as a coroutine. Each step sleeps one second,
 * decrements the view's remainingSeconds and renders the new value. Before every sleep it saves
 * the loop index, the tick total and the view in fields, which it restores on resume.
 */
package app.anim;

import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.CoroutineScope;

import com.meldedor.videocall.live.view.RoomSuperWinCountdownView;

import unnamed.ImageCaptureHelper;

/**
 * Lowers remainingSeconds once per second. The starting value fixes the tick count, and the saved fields
 * carry loop state across each suspension.
 */
public final class RoomWinCountdownCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * The view saved across a suspension; it is restored on resume so the decrement hits the same
     * view.
     */
    public RoomSuperWinCountdownView savedView;
    /**
     * The tick count saved across suspensions, so the loop bound survives each delay.
     */
    public int savedTotal;
    /**
     * The index of the tick in progress when suspended; the resume step adds one after rendering.
     */
    public int savedIndex;
    /**
     * 0 means a fresh start and 1 means a resume after a delay; any other value throws.
     */
    public int label;
    public final RoomSuperWinCountdownView owner;

    public RoomWinCountdownCoroutine(RoomSuperWinCountdownView roomSuperWinCountdownView, kotlin.coroutines.Continuation<? super RoomWinCountdownCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.owner = roomSuperWinCountdownView;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // Each launch gets a fresh instance at label 0 bound to the same view.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new RoomWinCountdownCoroutine(this.owner, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RoomWinCountdownCoroutine) (Object) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        // The loop index starts at 0 on a fresh run and is replaced by the saved index plus one on
        // resume.
        int i = 0;
        RoomSuperWinCountdownView roomSuperWinCountdownView;
        int total;
        if (label != 0) {
            if (label != 1) {
                // The message comes from shifting each printable character with
                // ImageCaptureHelper.shiftMod and wrapping negatives back into the 94-character
                // range.
                char[] chars = new char[47];
                for (int index = 0; index < 47; index++) {
                    int charAt = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(index);
                    if (charAt <= 127 && charAt >= 33) {
                        int shifted = ImageCaptureHelper.shiftMod(charAt, -33, -2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        charAt = shifted + 33;
                    }
                    chars[index] = (char) charAt;
                }
                throw new IllegalStateException(new String(chars));
            }
            // A resume finishes the tick that was waiting on the delay, then re-enters the loop at
            // the next index. Example with total 3: render 2 and i becomes 1, then render 1 and i
            // becomes 2, then render 0 and i becomes 3, which ends the loop.
            int index = this.savedIndex;
            total = this.savedTotal;
            roomSuperWinCountdownView = this.savedView;
            kotlin.ResultKt.throwOnFailure(obj);
            // Pre-decrement: the field is lowered first and the new value is what gets rendered.
            roomSuperWinCountdownView.render(--roomSuperWinCountdownView.remainingSeconds);
            i = index + 1;
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
            roomSuperWinCountdownView = this.owner;
            // total is captured once, so later changes to remainingSeconds do not change the tick count.
            // Example: remainingSeconds 5 gives ticks showing 4, 3, 2, 1, 0.
            total = roomSuperWinCountdownView.remainingSeconds;
        }
        // one tick per second until the initial count is used up
        for (; i < total; i++) {
            // State is saved before every delay, because the locals are lost when the coroutine
            // suspends.
            this.savedView = roomSuperWinCountdownView;
            this.savedTotal = total;
            this.savedIndex = i;
            this.label = 1;
            // If total is zero or negative the loop never runs, so nothing is rendered and the
            // coroutine returns at once.
            if (kotlinx.coroutines.DelayKt.delay(1000L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
            // This render runs only when delay finished without suspending; the suspended path
            // does the same work in the resume branch.
            roomSuperWinCountdownView.render(--roomSuperWinCountdownView.remainingSeconds);
        }
        return kotlin.Unit.INSTANCE;
    }
}
