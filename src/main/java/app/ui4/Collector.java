/*
 * Flow collector that treats each upstream value as a Map and emits downstream a Boolean telling
 * whether the map holds the stored key. emit is written as a resumable state machine: a nested
 * continuation records label 0 on first entry and 1 once the downstream emit has been started, so
 * a suspended downstream call can resume where it left off.
 */
package app.ui4;

import java.util.Map;

import kotlinx.coroutines.flow.FlowCollector;
import unnamed.TextHelper;

public final class Collector<T> implements FlowCollector {

    public final FlowCollector downstream;

    public final String key;

    public Collector(FlowCollector flowCollector, String key) {
        this.downstream = flowCollector;
        this.key = key;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        // Resume state for one emit call; invokeSuspend stores the resumed result, sets the top
        // bit of label to mark a resumption, and re-enters emit with a null value, which the
        // resumed path never reads.
        final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
            public Object result;
            public int label;

            public EmitContinuation(kotlin.coroutines.Continuation continuation) {
                super(continuation);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                this.label |= Integer.MIN_VALUE;
                return Collector.this.emit(null, this);
            }
        }
        EmitContinuation emitContinuation;
        // The caller's continuation is reused only when it is of this type and flagged as
        // resuming; subtracting the flag restores the saved state, for example 1. Any other
        // continuation gets a fresh wrapper that starts at state 0.
        if (EmitContinuation.class.isInstance(continuation)) {
            emitContinuation = (EmitContinuation) continuation;
            int label = emitContinuation.label;
            if ((label & Integer.MIN_VALUE) != 0) {
                emitContinuation.label = label - Integer.MIN_VALUE;
            } else {
                emitContinuation = new EmitContinuation(continuation);
            }
        } else {
            emitContinuation = new EmitContinuation(continuation);
        }
        Object result = emitContinuation.result;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = emitContinuation.label;
        if (state == 0) {
            kotlin.ResultKt.throwOnFailure(result);
            // A value that is not a Map fails this cast with ClassCastException.
            boolean containsKey = ((Map) value).containsKey(this.key);
            // The label is set before the call, so a resume after a suspension lands in state 1
            // instead of repeating the check.
            emitContinuation.label = 1;
            if (this.downstream.emit(Boolean.valueOf(containsKey), emitContinuation) == suspended) {
                return suspended;
            }
        } else {
            // Only states 0 and 1 exist; any other label ends in an IllegalStateException whose
            // message is built character by character from the literal below.
            if (state != 1) {
                char[] chars = new char[47];
                for (int index = 0; index < 47; index++) {
                    int c = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(index);
                    if (c <= 127 && c >= 33) {
                        int shifted = TextHelper.sumModulo(c, -33, -2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        c = shifted + 33;
                    }
                    chars[index] = (char) c;
                }
                throw new IllegalStateException(new String(chars));
            }
            // On resume, a failure carried in the result is rethrown here before Unit is returned.
            kotlin.ResultKt.throwOnFailure(result);
        }
        return kotlin.Unit.INSTANCE;
    }
}
