/*
 * Coroutine body that waits and then hands off to ImageRevealStep. invokeSuspend is a resumable
 * state machine keyed on the state field. With 0 it checks the incoming result, sets state to 1
 * and suspends in delay(3500). With 1 it resumes after that delay. It then sets state to 2 and
 * runs ImageRevealStep for the same fragment inside withContext(ChatDispatcher.INSTANCE). With 2
 * it returns Unit once that call has finished. Any other state throws an IllegalStateException.
 */
package app.call.ui;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

import app.login.MathUtils;
import app.util.AppUtils;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.mainthread.ChatDispatcher;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Waits 3500 ms, then runs {@link ImageRevealStep} on the main dispatcher.
 */
@SuppressWarnings({"unchecked"})
public final class DelayedImageReveal extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final CallPreviewFragment host;
    public int state;

    public DelayedImageReveal(CallPreviewFragment host, Continuation<? super DelayedImageReveal> continuation) {
        super(2, (Continuation) continuation);
        this.host = host;
    }
    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((DelayedImageReveal) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.state) {
            case 0:
                AppUtils.throwOnFailure(result);
                // Set before suspending so that the resumed call lands in case 1 and does not
                // start a second delay.
                this.state = 1;
                // When delay completes without suspending, control breaks out of the switch and
                // goes straight on to the dispatch step.
                if (DelayKt.delay(3500L, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                AppUtils.throwOnFailure(result);
                break;
            case 2:
                AppUtils.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                // shifts each printable ASCII character to build the message
                char[] chars = new char[47];
                for (int i = 0; i < 47; i++) {
                    int c = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(i);
                    // Only codes from 33 to 127 are changed; spaces and other characters below 33
                    // are copied as they are.
                    if (c <= 127 && c >= 33) {
                        c = MathUtils.wrapModulo(c, -33, 2, 94);
                        if (c < 0) {
                            c += 94;
                        }
                        c += 33;
                    }
                    chars[i] = (char) c;
                }
                String text = new String(chars);
                throw new IllegalStateException(text);
        }
        CoroutineDispatcher holder = Dispatchers.getDefault();
        CoroutineContext dispatcher = ChatDispatcher.INSTANCE;
        CallPreviewFragment fragment = host;
        ImageRevealStep step = new ImageRevealStep(fragment, null);
        // Set before withContext so that a resumption reaches case 2 and returns without running
        // the step again.
        this.state = 2;
        if (kotlinx.coroutines.BuildersKt.withContext(dispatcher, step, this) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Builds a fresh instance with state 0 for each invocation, so one coroutine's progress
        // never leaks into another.
        return (Continuation<Unit>) (Continuation) new DelayedImageReveal(this.host, (Continuation) completion);
    }
}
