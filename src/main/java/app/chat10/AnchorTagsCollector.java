/*
 * Maps a flow of AnchorConfigData values to their ImContactsTag lists, putting an empty list in
 * place of null, and forwards each list to the wrapped collector. emit is a resumable state
 * machine. EmitContinuation keeps its label and result while the downstream emit is suspended, and
 * calls emit again with a null value when it resumes.
 */
package app.chat10;

import com.meldedor.videocall.lib_commons.model.AnchorConfigData;
import com.meldedor.videocall.lib_commons.model.ImContactsTag;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;
import unnamed.Arith;

public final class AnchorTagsCollector<T> implements FlowCollector {

    public final FlowCollector collector;

    public AnchorTagsCollector(FlowCollector collector) {
        this.collector = collector;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        EmitContinuation emitContinuation;
        reuse: {
            // A reused continuation is recognised by the sign bit that invokeSuspend sets. The bit
            // is cleared and the saved state is kept. Otherwise a new EmitContinuation wraps the
            // caller's continuation and starts at label 0.
            if (continuation instanceof EmitContinuation) {
                emitContinuation = (EmitContinuation) continuation;
                int resumeLabel = emitContinuation.label;
                if ((resumeLabel & 0x80000000) != 0) {
                    emitContinuation.label = resumeLabel - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            emitContinuation = new EmitContinuation(this, continuation);
        }
        Object result = emitContinuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = emitContinuation.label;
        if (label != 0) {
            // Only labels 0 and 1 exist, and any other value is rejected.
            if (label != 1) {
                // decode the obfuscated text by shifting printable ASCII characters
                char[] chars = new char[47];
                for (int i = 0; i < 47; i++) {
                    int ch = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg".charAt(i);
                    if (ch <= 127 && ch >= 33) {
                        int shifted = Arith.addMod(ch, -33, -2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        ch = shifted + 33;
                    }
                    chars[i] = (char) ch;
                }
                String message = new String(chars);
                throw new IllegalStateException(message);
            }
            // Label 1 means the downstream emit has resumed, and throwOnFailure rethrows its
            // failure.
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            // The value is unused on the resume path, so the null passed by invokeSuspend never
            // reaches this cast.
            List<ImContactsTag> tags = ((AnchorConfigData) value).getImContactsTag();
            List list = tags == null ? EmptyList.INSTANCE : tags;
            // The label is set before the downstream call so that a resume goes to label 1 instead
            // of mapping the value again.
            emitContinuation.label = 1;
            if (this.collector.emit(list, emitContinuation) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    public static final class EmitContinuation extends ContinuationImpl {

        public Object result;
        public int label;
        final AnchorTagsCollector owner;

        EmitContinuation(AnchorTagsCollector owner, Continuation continuation) {
            super(continuation);
            this.owner = owner;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            this.result = result;
            // Setting the sign bit marks this object as a resume, so emit reuses it instead of
            // wrapping it in a new continuation.
            this.label |= Integer.MIN_VALUE;
            return this.owner.emit(null, this);
        }
    }
}
