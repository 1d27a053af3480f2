/*
 * Android CountDownTimer with a fixed 2000 ms total that passes each tick's remaining milliseconds
 * and the finish event to optional Kotlin callbacks.
 */
package app.dialog.callback;

import android.os.CountDownTimer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackCountdownTimer extends CountDownTimer {
    public final Function0<Unit> finishCallback;
    public final Function1<Long, Unit> tickCallback;

    public CallbackCountdownTimer(long intervalMillis, Function0 function0, Function1 function1) {
        // Only the tick interval comes from the caller, so an interval of 500 gives about four
        // ticks before onFinish.
        super(2000L, intervalMillis);
        this.finishCallback = function0;
        this.tickCallback = function1;
    }

    @Override
    public final void onFinish() {
        Function0<Unit> function0 = this.finishCallback;
        // Either callback may be null, and then that event is dropped.
        if (function0 != null) {
            function0.invoke();
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        Function1<Long, Unit> function1 = this.tickCallback;
        if (function1 != null) {
            function1.invoke(Long.valueOf(millisUntilFinished));
        }
    }
}
