/*
 * Counts a call session's remainingSeconds down by one each second, logs each new value, and sets
 * countdownFlag to true when the count reaches zero. The number of steps is fixed from
 * remainingSeconds when the task starts. The index, total and session fields keep the loop
 * position across each one-second delay, and state 1 resumes from them.
 */
package app.call4;

import activity.CommonHelper;
import app.crypto.MediaHelper;
import app.text.CharCodes;
import app.ui4.AppLog;

import kotlinx.coroutines.DelayKt;

public final class CountdownTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Steps completed so far. Together with total and session, it is saved before every delay and
     * restored in the state 1 branch.
     */
    public int index;
    public int total;
    public int state;
    public final CallSession sessionParam;
    public CallSession session;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Runs a fresh copy from create, so every invocation counts from index 0 with the session
        // passed at construction.
        return ((CountdownTask) (Object) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        int i2 = 0;
        char[] chars;
        CallSession callSessionVar;
        if (i != 0) {
            if (i != 1) {
                // Unknown state: the message is built by shifting printable characters with
                // wraparound, then thrown.
                chars = new char[47];
                for (; i2 < 47; i2++) {
                    int charAt = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(i2);
                    if (charAt <= 127 && charAt >= 33) {
                        int shifted = CharCodes.offset(charAt, -33, -2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        charAt = shifted + 33;
                    }
                    chars[i2] = (char) charAt;
                }
                throw new IllegalStateException(new String(chars));
            }
            // Resuming after a delay: the loop position saved before suspending is restored.
            i2 = this.index;
            i = this.total;
            callSessionVar = this.session;
            kotlin.ResultKt.throwOnFailure(obj);
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
            callSessionVar = this.sessionParam;
            // The step count is read once here. A value of 0 or less ends the task without waiting
            // or changing anything.
            i = callSessionVar.remainingSeconds;
            if (i2 >= i) {
                return kotlin.Unit.INSTANCE;
            }
            this.session = callSessionVar;
            this.total = i;
            this.index = i2;
            this.state = 1;
            if (kotlinx.coroutines.DelayKt.delay(1000L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // One step per second until the initial number of seconds has elapsed
        do {
            // Example: starting from 3, the value goes to 2, 1, then 0 over three seconds, and the
            // task returns after the third step.
            callSessionVar.remainingSeconds--;
            String logTag = AppLog.TAG;
            String str = MediaHelper.decodeText("HcmgEcnnXkgyOqfgn");
            CommonHelper.logIntAppend(new StringBuilder().append(MediaHelper.decodeText("uvctvEqwpvFqyp ")), callSessionVar.remainingSeconds, str);
            // The flag is set only on the step where the counter lands exactly on zero.
            if (callSessionVar.remainingSeconds == 0) {
                callSessionVar.countdownFlag.setValue(Boolean.TRUE);
            }
            i2++;
            // Once all steps are done the task returns without a further delay, so the last step
            // runs one second after the one before it.
            if (i2 >= i) {
                return kotlin.Unit.INSTANCE;
            }
            this.session = callSessionVar;
            this.total = i;
            this.index = i2;
            this.state = 1;
        } while (kotlinx.coroutines.DelayKt.delay(1000L, this) != coroutineSingletons);
        return coroutineSingletons;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new CountdownTask(this.sessionParam, (kotlin.coroutines.Continuation) completion);
    }

    public CountdownTask(CallSession owner, kotlin.coroutines.Continuation<? super CountdownTask> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.sessionParam = owner;
    }
}
