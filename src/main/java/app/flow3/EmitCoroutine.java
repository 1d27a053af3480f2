/*
 * Coroutine body that emits one stored value into an EventFlow's mutable shared flow. It is a
 * two-state machine: state 0 starts the emit, state 1 resumes after the emit has suspended, and
 * any other state throws. Both valid paths finish with Unit.
 */
package app.flow3;

import app.flow.events.EventFlow;
import app.util.AppUtils;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.MutableSharedFlow;

import unnamed.IntMath;

public final class EmitCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public int state;
    public final Object value;
    public final EventFlow<?> owner;

    public EmitCoroutine(EventFlow<?> owner, Object value, kotlin.coroutines.Continuation<? super EmitCoroutine> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.owner = owner;
        this.value = value;
    }

    /**
     * Each call yields an independent instance at state 0 with the same owner and value, so every
     * launch emits the value once.
     */
    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation) new EmitCoroutine(this.owner, this.value, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Creates a fresh instance and runs it at once with Unit as the initial result.
        return ((EmitCoroutine) (Object) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object object = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.state) {
            case 0:
                // A failure passed in as the result is rethrown before anything is emitted.
                AppUtils.throwOnFailure(result);
                // MutableSharedFlow.emit can suspend when the flow's buffer is full and its
                // subscribers lag behind; otherwise it returns at once.
                MutableSharedFlow mutableSharedFlow = this.owner.mutableFlow;
                // The label is set before emit so that a suspended emit resumes into case 1 rather
                // than emitting the value a second time.
                this.state = 1;
                if (mutableSharedFlow.emit(this.value, this) == object) {
                    return object;
                }
                break;
            case 1:
                // On resumption, a failure from the suspended emit is rethrown here.
                AppUtils.throwOnFailure(result);
                break;
            default: {
                // Any other label means the continuation was resumed out of order; the message
                // text is built by shifting characters at run time.
                char[] chars = new char[47];
                for (int index = 0; index < 47; index++) {
                    int c = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(index);
                    if (c <= 127 && c >= 33) {
                        int shifted = IntMath.addMod(c, -33, -2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        c = shifted + 33;
                    }
                    chars[index] = (char) c;
                }
                throw new IllegalStateException(new String(chars));
            }
        }
        // Reached both when emit finished without suspending and after a resumption.
        return kotlin.Unit.INSTANCE;
    }
}
