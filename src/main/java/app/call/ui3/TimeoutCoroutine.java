/*
 * Shows a timed series of toasts from the owner fragment. The q_2 message appears after 15 s and
 * again 45 s later, at 60 s. The he3 message follows 60 s after that, at 120 s from the start. The
 * label field records which delay the coroutine is resuming from, and the secondReminder block
 * lets a resumption at label 2 skip the first toast and its delay. Cancelling during any delay
 * stops the toasts still to come. Fragment.getString needs the fragment to be attached when each
 * toast is due.
 */
package app.call.ui3;

import app.ui4.ToastUtil;

import com.meldedor.videocall.R;

import textshift.ShiftHelper;

public final class TimeoutCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final CallMatchFragment fragment;
    public int label;

    public TimeoutCoroutine(CallMatchFragment callMatchFragment, kotlin.coroutines.Continuation<? super TimeoutCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.fragment = callMatchFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new TimeoutCoroutine(this.fragment, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((TimeoutCoroutine) (Object) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // Breaking out of this block after the 45 s wait jumps straight to the second q_2 toast.
        secondReminder:
        {
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        // Resumption after the final 60 s wait, 15 + 45 + 60 = 120 s after the
                        // start.
                        if (i == 3) {
                            kotlin.ResultKt.throwOnFailure(obj);
                            ToastUtil.showShortToast(this.fragment.getString(R.string.he3));
                            return kotlin.Unit.INSTANCE;
                        }
                        // Decode the obfuscated message text
                        char[] chars = new char[47];
                        for (int index = 0; index < 47; index++) {
                            int ch = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(index);
                            if (ch <= 127 && ch >= 33) {
                                // This copy calls ShiftHelper.sumModulo with arguments -33, 2 and
                                // 94. A negative result is wrapped by adding 94.
                                int shifted = ShiftHelper.sumModulo(ch, -33, 2, 94);
                                if (shifted < 0) {
                                    shifted += 94;
                                }
                                ch = shifted + 33;
                            }
                            chars[index] = (char) ch;
                        }
                        // Reached only when label is not 0, 1, 2 or 3.
                        throw new IllegalStateException(new String(chars));
                    }
                    kotlin.ResultKt.throwOnFailure(obj);
                    // Label 2 means the 45 s wait has ended, so the first toast and the second
                    // delay are skipped.
                    break secondReminder;
                }
                // Label 1 falls through to the first reminder after the 15 s wait.
                kotlin.ResultKt.throwOnFailure(obj);
            } else {
                kotlin.ResultKt.throwOnFailure(obj);
                // Recorded before each delay so that resumption lands in the matching branch.
                this.label = 1;
                if (kotlinx.coroutines.DelayKt.delay(15000L, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
            }
            // First reminder, 15 s after the start.
            ToastUtil.showShortToast(this.fragment.getString(R.string.q_2));
            this.label = 2;
            // Counted from the first toast, so this wait ends 60 s after the start.
            if (kotlinx.coroutines.DelayKt.delay(45000L, this) == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
        // Second reminder, 60 s after the start.
        ToastUtil.showShortToast(this.fragment.getString(R.string.q_2));
        this.label = 3;
        // This last wait ends 120 s after the start.
        if (kotlinx.coroutines.DelayKt.delay(60000L, this) == coroutine_suspended) {
            return coroutine_suspended;
        }
        // Reached when the delay returns without suspending. Otherwise the label 3 branch shows
        // this same toast after resumption.
        ToastUtil.showShortToast(this.fragment.getString(R.string.he3));
        return kotlin.Unit.INSTANCE;
    }
}
