/*
 * Maps each Pair from an upstream flow to the isGiftBoxEnabled flag of its second element, read as
 * LiveFeatures, and forwards that Boolean to the wrapped collector. emit runs a two-state machine
 * stored in EmitContinuation: label 0 computes and sends the value, and label 1 completes once a
 * suspended downstream emit resumes. Bit 31 of label flags a resume; invokeSuspend sets it and
 * emit removes it before dispatching.
 */
package app.live.mic;

import app.live.feature.LiveFeatures;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;
import unnamed.CharShift;

public final class SecondFlagCollector<T> implements FlowCollector<Pair> {
    /**
     * Downstream target that gets one Boolean per fresh emit call.
     */
    public final FlowCollector<? super Boolean> collector;
    public SecondFlagCollector(final FlowCollector<? super Boolean> flowCollector) {
        this.collector = flowCollector;
    }

    @Override
    public Object emit(final Pair t, final Continuation<? super Unit> continuation2) {
        EmitContinuation emitContinuation;
        // Reuse the continuation when resuming, otherwise start a new one.
        resume: {
            // A continuation is reused only when it is this type's own and carries bit 31;
            // otherwise it is wrapped so its caller resumes afterwards.
            if (continuation2 instanceof SecondFlagCollector.EmitContinuation) {
                emitContinuation = (EmitContinuation) continuation2;
                final int label = emitContinuation.label;
                if ((label & Integer.MIN_VALUE) != 0) {
                    // Dropping bit 31 yields the saved state, for example 0x80000001 becomes 1,
                    // which dispatches to case 1.
                    emitContinuation.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            emitContinuation = new EmitContinuation(continuation2);
        }
        final Object result = emitContinuation.result;
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (emitContinuation.label) {
            case 0x0: {
                ResultKt.throwOnFailure(result);
                // Advancing to 1 before the downstream call keeps a resumed emit from forwarding
                // the flag twice.
                emitContinuation.label = 0x1;
                // t.getSecond() is cast to LiveFeatures, so a value of any other type throws
                // ClassCastException here.
                if (this.collector.emit(Boolean.valueOf(((LiveFeatures) t.getSecond()).isGiftBoxEnabled()), (Continuation<? super Unit>) emitContinuation) == coroutine_SUSPENDED) {
                    // The suspension marker goes back up to the upstream flow; invokeSuspend picks
                    // this up again later.
                    return coroutine_SUSPENDED;
                }
                break;
            }
            case 0x1: {
                // Rethrows a downstream failure carried in result after resuming; t is null on
                // this path and is not used.
                ResultKt.throwOnFailure(result);
                break;
            }
            // Labels other than 0 or 1 have no defined meaning here and raise
            // IllegalStateException.
            default: {
                // Decodes the obfuscated error message at runtime.
                final char[] chars = new char[47];
                for (int index = 0; index < 47; index++) {
                    int code = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(index);
                    // Codes outside 33 to 127 are copied as is; for the others, a negative
                    // CharShift.wrap result is raised by 94, then 33 is added.
                    if (code <= 127 && code >= 33) {
                        int shifted = CharShift.wrap(code, -33, -2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        code = shifted + 33;
                    }
                    chars[index] = (char) code;
                }
                throw new IllegalStateException(new String(chars));
            }
        }
        return Unit.INSTANCE;
    }

    public final class EmitContinuation extends ContinuationImpl {
        /**
         * Result passed into invokeSuspend and read by emit on resume.
         */
        public Object result;
        /**
         * Machine state, with bit 31 serving as the resume marker.
         */
        public int label;

        public EmitContinuation(final Continuation<? super Unit> continuation) {
            super((Continuation) continuation);
        }

        @Override
        public final Object invokeSuspend(final Object obj) {
            this.result = obj;
            this.label |= Integer.MIN_VALUE;
            // Re-enters emit with this object and a null Pair; the set bit makes emit reuse it
            // rather than wrap it.
            return SecondFlagCollector.this.emit(null, (Continuation<? super Unit>) this);
        }
    }
}
