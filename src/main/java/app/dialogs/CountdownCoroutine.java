/*
 * Counts down the refresh time on DailyTaskDialog. It starts from the task's refresh seconds and
 * drops by one each second. Each step writes the formatted remaining time into the binding's
 * timeText. The dialog is dismissed once the count goes below zero. The work is a suspend lambda
 * state machine. label 0 is the first entry and label 1 is a resume after the one-second delay,
 * with secondsLeft holding the last value shown.
 */
package app.dialogs;

import app.util.AppUtils;
import android.widget.TextView;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import app.ui.binding.ListItemBaseBinding;
import kotlin.ResultKt;

public final class CountdownCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Saved before each delay so that resuming picks up the countdown where it stopped.
     */
    public int secondsLeft;
    /**
     * 0 means not started and 1 means resumed after delay. Any other value makes invokeSuspend
     * throw.
     */
    public int label;
    public final DailyTaskDialog host;

    @Override
    public final Object invoke(Object value, Object completion) {
        // Builds a new instance through create and runs it once with Unit as the first result.
        return ((CountdownCoroutine) (Object) create((CoroutineScope) value, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        int seconds;
        if (label != 0) {
            // An unexpected label throws IllegalStateException with a message built by the shift
            // loop.
            if (label != 1) {
                // Decode the obfuscated text by shifting printable ASCII characters.
                char[] chars = new char[47];
                for (int index = 0; index < 47; index++) {
                    int c = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(index);
                    if (c <= 127 && c >= 33) {
                        int shifted = unnamed.ImageCaptureHelper.sumModulo(c, -33, -2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        c = shifted + 33;
                    }
                    chars[index] = (char) c;
                }
                String text = new String(chars);
                throw new IllegalStateException(text);
            }
            seconds = this.secondsLeft;
            // On resume, a failed result from delay is rethrown here instead of continuing the
            // countdown.
            AppUtils.throwOnFailure(result);
        } else {
            AppUtils.throwOnFailure(result);
            // Example: with a refresh second of 3, the text shows 2, then 1, then 0, each a second
            // apart. The next step reaches -1 and dismisses. With 0, the dialog is dismissed at
            // once.
            seconds = host.getTask().getRefreshSecond();
        }
        do {
            seconds--;
            DailyTaskDialog holder = host;
            if (seconds < 0) {
                holder.dismiss();
                return kotlin.Unit.INSTANCE;
            }
            ListItemBaseBinding binding = holder.getBinding();
            TextView timeText;
            // A null binding or a missing timeText skips only the text update; the countdown and
            // the final dismiss still happen.
            if (binding != null) {
                timeText = binding.timeText;
            } else {
                timeText = null;
            }
            if (timeText != null) {
                timeText.setText(app.util6.CommonUtils.formatDuration(seconds));
            }
            // Both fields are set before calling delay, so a resume at label 1 reads this value.
            this.secondsLeft = seconds;
            this.label = 1;
        } while (DelayKt.delay(1000L, this) != suspended);
        return suspended;
    }

    public CountdownCoroutine(DailyTaskDialog host, kotlin.coroutines.Continuation<? super CountdownCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.host = host;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        // Copies only the host, so a new countdown starts with label 0 and reloads the refresh
        // seconds.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new CountdownCoroutine(host, (kotlin.coroutines.Continuation) completion);
    }
}
