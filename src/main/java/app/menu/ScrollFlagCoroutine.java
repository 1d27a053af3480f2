/*
 * Suspend lambda that briefly raises an OptionAdapter's loading flag: it sets loading and redraws,
 * waits 30 ms, then clears loading and redraws again. resumePoint records where invokeSuspend
 * continues after the delay suspends it. invoke goes through create, so each launch runs a fresh
 * instance starting at resume point 0.
 */
package app.menu;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import app.util.AppUtils;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import unnamed.ImageCaptureHelper;

public final class ScrollFlagCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * 0 before the delay and 1 after it; any other value lands in the default branch.
     */
    public int resumePoint;
    public final OptionAdapter owner;

    public ScrollFlagCoroutine(OptionAdapter _this_, Continuation<? super ScrollFlagCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.owner = _this_;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((ScrollFlagCoroutine) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ScrollFlagCoroutine coroutine = new ScrollFlagCoroutine(this.owner, completion);
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        OptionAdapter owner;
        switch (this.resumePoint) {
            case 0:
                AppUtils.throwOnFailure(obj);
                this.owner.setLoading(true);
                this.owner.notifyDataSetChanged();

                // This is set before calling delay so that, if delay suspends, the next
                // invokeSuspend call enters case 1 and goes straight on to clearing the flag.
                this.resumePoint = 1;
                if (DelayKt.delay(30, this) == coroutineSuspended){
                    return coroutineSuspended;
                }
                // delay returned without suspending, so execution falls through to the clearing
                // code within the same call.
                break;
            case 1:
                AppUtils.throwOnFailure(obj);
                break;
            default:
                // Reached only when invokeSuspend is entered with a resume point other than 0 or
                // 1; it ends in an IllegalStateException.
                String message = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg";
                char[] chars = message.toCharArray();

                for(int index = 0; index < chars.length; ++index) {
                    int ch = chars[index];
                    if (ch <= 127 && ch >= 33) {
                        int shifted = ImageCaptureHelper.sumModulo(ch, -33, -2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        ch = 33 + shifted;
                    }

                    chars[index] = (char) ch;
                }
                throw new IllegalStateException(new String(chars));
        }

        // Shared tail of both paths: it runs after the 30 ms wait, whether or not delay suspended.
        owner = this.owner;
        owner.setLoading(false);
        owner.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
