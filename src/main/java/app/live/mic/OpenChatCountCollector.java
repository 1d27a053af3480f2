/*
 * Turns each DeviceRoomConfig into a Boolean that is true only while its part-open chat count is
 * below the chat count of the LiveFeatures given at construction, and forwards that Boolean
 * downstream. emit is a two-state machine kept in EmitContinuation, and bit 31 of label marks a
 * resume started by invokeSuspend.
 */
package app.live.mic;

import app.live.feature.LiveFeatures;
import com.meldedor.videocall.lib_commons.model.DeviceRoomConfig;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;
import unnamed.CharShift;

public final class OpenChatCountCollector<T> implements FlowCollector<DeviceRoomConfig> {

    public final FlowCollector<? super Boolean> collector;
    /**
     * Source of the threshold; getChatCount is read again on every emit and never cached.
     */
    public final LiveFeatures limit;

    public OpenChatCountCollector(FlowCollector<? super Boolean> flowCollector, LiveFeatures liveFeatures) {
        this.collector = flowCollector;
        this.limit = liveFeatures;
    }

    @Override
    public Object emit(DeviceRoomConfig t, Continuation<? super Unit> continuation2) {
        boolean z;
        EmitContinuation emitContinuation;
        // Reuse the continuation when resuming, otherwise start a new one.
        resume: {
            // An EmitContinuation without the resume bit, or any other continuation, is wrapped in
            // a new EmitContinuation so that its caller is resumed later.
            if (continuation2 instanceof OpenChatCountCollector.EmitContinuation) {
                emitContinuation = (EmitContinuation) continuation2;
                final int label = emitContinuation.label;
                if ((label & Integer.MIN_VALUE) != 0) {
                    // Clearing bit 31 recovers the stored state, for example 0x80000001 becomes 1.
                    emitContinuation.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            emitContinuation = new EmitContinuation(continuation2);
        }
        final Object result;
        result = emitContinuation.result;
        final CoroutineSingletons coroutine_SUSPENDED;
        coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (emitContinuation.label) {
            case 0x0:
                ResultKt.throwOnFailure(result);
                z = false;
                // The comparison is strict: with a chat count of 3, a part-open count of 2 yields
                // true and a count of 3 yields false.
                if (t.getPartOpenChatCount() < this.limit.getChatCount()) {
                    z = true;
                }
                // Set before the downstream call so that a suspended emit resumes in case 1 rather
                // than comparing again.
                emitContinuation.label = 0x1;
                if (this.collector.emit(Boolean.valueOf(z), (Continuation<? super Unit>) emitContinuation) == coroutine_SUSPENDED) {
                    return coroutine_SUSPENDED;
                }
            // Without suspension, case 0 falls through to here and rechecks the initial result,
            // which already passed. On resume this rethrows any downstream failure; t is null on
            // that path and is not read.
            case 0x1:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            // Any label other than 0 or 1 is not a defined state and throws IllegalStateException.
            default:
                // Decodes the obfuscated error message at runtime.
                final char[] chars = new char[47];
                for (int index = 0; index < 47; index++) {
                    int code = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(index);
                    // Only codes 33 to 127 are shifted; a negative CharShift.wrap result is raised
                    // by 94 before 33 is added back.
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

    public final class EmitContinuation extends ContinuationImpl {
        public Object result;
        public int label;

        public EmitContinuation(Continuation<? super Unit> continuation) {
            super((Continuation) continuation);
        }

        @Override
        public final Object invokeSuspend(final Object obj) {
            this.result = obj;
            // Sets the resume bit, then re-enters emit with a null config so emit reuses this
            // object.
            this.label = Integer.MIN_VALUE | this.label;
            return OpenChatCountCollector.this.emit(null, (Continuation<? super Unit>) this);
        }
    }
}
