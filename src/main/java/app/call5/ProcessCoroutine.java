/*
 * Runs a two-argument suspend lambda that hands an account, password and CallScene to
 * SdkInitializer.scheduleCallCheck on the shared SdkInitializer.INSTANCE, and ends with Unit.
 * invoke builds a fresh copy through create and starts that copy. invokeSuspend moves label from 0
 * to 1 before making the call. A later resume with label 1 only rethrows any failure and returns
 * Unit.
 */
package app.call5;

import app.core3.CallScene;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import unnamed.CharShift;

// Coroutine body that calls SdkInitializer.scheduleCallCheck
public final class ProcessCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String account;
    /**
     * This is 0 before the first step and 1 once scheduleCallCheck has been called; any other
     * value is rejected.
     */
    public int label;
    public final String password;
    public final CallScene callScene;

    public ProcessCoroutine(String account, String password, CallScene callScene, Continuation<? super ProcessCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.account = account;
        this.password = password;
        this.callScene = callScene;
    }

    /**
     * Each run starts from a fresh copy holding the same account, password and callScene, so this
     * instance's label is never reused.
     */
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ProcessCoroutine(account, password, callScene, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope is cast to CoroutineScope and the copy is started with Unit, so invoke never
        // runs this instance's own state.
        return ((ProcessCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state != 0) {
            // Any label other than 0 or 1 builds a message from the character loop below and
            // throws IllegalStateException.
            if (state != 1) {
                // Shift printable ASCII characters back to recover the message text
                char[] chars = new char[47];
                for (int index = 0; index < 47; index++) {
                    int ch = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(index);
                    if (ch <= 127 && ch >= 33) {
                        int shifted = CharShift.shift(ch, -33, -2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        ch = shifted + 33;
                    }
                    chars[index] = (char) ch;
                }
                String message = new String(chars);
                throw new IllegalStateException(message);
            }
            // This resumes after scheduleCallCheck suspended: a failed result is rethrown,
            // otherwise Unit is returned.
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            SdkInitializer sdkInitializer = SdkInitializer.INSTANCE;
            // The label is set before the call so that, if the call suspends, the resume lands in
            // the label 1 branch instead of calling again.
            this.label = 1;
            if (SdkInitializer.scheduleCallCheck(sdkInitializer, this.account, this.password, this.callScene, this) == coroutineSingletons) {
                // COROUTINE_SUSPENDED is passed up unchanged, and this object is resumed later.
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
