/*
 * Coroutine body that emits one stored value into the mutable shared flow held by an EventFlow,
 * then finishes with Unit. invoke makes a fresh instance through create and starts it with Unit.
 * label 0 starts the emit. If emit suspends, the same object is resumed later with label 1. Any
 * other label throws an IllegalStateException.
 */
package app.flow.events;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import app.util.AppUtils;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableSharedFlow;

import unnamed.ImageCaptureHelper;

public final class EmitEventCollector extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * The value handed to emit; create copies it into every new instance along with the source.
     */
    public final Object $value;
    /**
     * Position in the state machine: 0 before emitting, 1 once the emit call has been started.
     */
    public int label;
    public final EventFlow<Object> source;

    public EmitEventCollector(EventFlow<Object> eventFlow, Object value, Continuation<? super EmitEventCollector> continuation) {
        super(2, (Continuation) continuation);
        this.source = eventFlow;
        this.$value = value;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each invocation gets its own instance, so label starts at 0 and separate runs never
        // share progress.
        return (Continuation<Unit>) (Continuation) new EmitEventCollector(this.source, this.$value, (Continuation) continuation);
    }

    @Override // codec.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((EmitEventCollector) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutableSharedFlow mutableSharedFlow;
        Object emit;
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            AppUtils.throwOnFailure(obj);
            mutableSharedFlow = this.source.mutableFlow;
            // The label is set before emit so that a resumption after suspension takes the label 1
            // branch instead of emitting the value a second time.
            this.label = 1;
            emit = mutableSharedFlow.emit(this.$value, this);
            // Returning the suspension marker tells the caller this coroutine will be resumed
            // later, when the emit completes.
            if (emit == coroutine_suspended) {
                return coroutine_suspended;
            }
        } else if (i == 1) {
            // On resumption obj carries the outcome of the emit and is checked before the body
            // finishes.
            AppUtils.throwOnFailure(obj);
        } else {
            // Reached only for labels other than 0 and 1. The message is built character by
            // character from the shifted string. Characters 33 to 127 go through shiftChar and are
            // wrapped back into the 94-character printable range; any other character is kept as
            // is.
            char[] chars = new char[47];
            for (int j = 0; j < 47; j++) {
                int ch = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(j);
                if (ch <= 127 && ch >= 33) {
                    int shifted = ImageCaptureHelper.shiftChar(ch, -33, -2, 94);
                    if (shifted < 0) {
                        shifted += 94;
                    }
                    ch = shifted + 33;
                }
                chars[j] = (char) ch;
            }
            throw new IllegalStateException(new String(chars));
        }
        return Unit.INSTANCE;
    }
}
