/*
 * Collector that turns each LinkedHashMap it receives into a new list of its values, in the map's
 * insertion order, and forwards that list downstream. ValuesFlow wraps each downstream collector
 * in one of these. emit is a two-state machine: label 0 converts and forwards, label 1 is the
 * resume after the downstream emit suspended, and any other label throws. The local
 * EmitContinuation keeps the label between calls.
 */
package app.contacts.sync;


import kotlin.Unit;

import java.util.LinkedHashMap;
import java.util.List;

import kotlinx.coroutines.flow.FlowCollector;

import unnamed.ImageCaptureHelper;

public final class ValuesCollector<T> implements FlowCollector {
    public final FlowCollector collector;

    public ValuesCollector(FlowCollector downstream) {
        this.collector = downstream;
    }

    @Override
    public final Object emit(Object t, kotlin.coroutines.Continuation completion) {
        // Per-call continuation for emit; its sign bit marks a resume so emit reuses it instead of
        // creating a new one.
        final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
            public Object result;
            public int label;

            public EmitContinuation(kotlin.coroutines.Continuation cont) {
                super(cont);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                this.label |= Integer.MIN_VALUE;
                // On resume the value argument is null, which works because the label 1 branch
                // never reads it.
                return ValuesCollector.this.emit(null, this);
            }
        }

        EmitContinuation continuation;
        // A continuation of this type without the resume bit belongs to an outer emit, so a fresh
        // one wraps it instead of reusing it.
        if (EmitContinuation.class.isInstance(completion)) {
            continuation = (EmitContinuation) completion;
            if ((continuation.label & Integer.MIN_VALUE) != 0) {
                continuation.label -= Integer.MIN_VALUE;
            } else {
                continuation = new EmitContinuation(completion);
            }
        } else {
            continuation = new EmitContinuation(completion);
        }

        Object result = continuation.result;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspendMarker = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = continuation.label;

        if (label != 0) {
            if (label != 1) {
                String message = "ecnn vq )tguwog) dghqtg )kpxqmg) ykvj eqtqwvkpg";
                char[] messageChars = new char[message.length()];
                for (int index = 0; index < message.length(); ++index) {
                    int c = message.charAt(index);
                    if (c <= 127 && c >= 33) {
                        int shifted = ImageCaptureHelper.sumModulo(c, -33, -2, 94);
                        if (shifted < 0) {
                            shifted += 94;
                        }
                        c = shifted + 33;
                    }
                    messageChars[index] = (char) c;
                }
                throw new IllegalStateException(new String(messageChars));
            }
            kotlin.ResultKt.throwOnFailure(result);
        } else {
            kotlin.ResultKt.throwOnFailure(result);
            // The cast expects each emitted value to be a LinkedHashMap, as contactsState holds;
            // toList builds a new list, so downstream gets its own list, not a live view of the
            // map.
            List values = kotlin.collections.CollectionsKt.toList((Iterable) ((LinkedHashMap) t).values());
            // The label is set before the call so a suspended downstream emit resumes into the
            // label 1 branch.
            continuation.label = 1;
            if (this.collector.emit(values, continuation) == suspendMarker) {
                return suspendMarker;
            }
        }
        return Unit.INSTANCE;
    }
}
