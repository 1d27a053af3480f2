/*
 * FlowCollector that unpacks each Envelope into its value and its replay flag and passes both to a
 * two-argument function, without suspending.
 */
package app.flow3;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;

public final class CollectorAdapter<T> implements FlowCollector {
    public final Function2<Object, Boolean, kotlin.Unit> action;

    public CollectorAdapter(Function2<Object, ? super Boolean, kotlin.Unit> action) {
        this.action = (Function2<Object, Boolean, kotlin.Unit>) action;
    }

    @Override
    public final Object emit(Object envelope, kotlin.coroutines.Continuation completion) {
        Envelope typedEnvelope = (Envelope) envelope;
        Object value = typedEnvelope.value;
        // The replay flag is a boxed Boolean and is passed on as is.
        Boolean replayed = typedEnvelope.replayed;
        this.action.invoke(value, replayed);
        // Returning Unit rather than COROUTINE_SUSPENDED tells the flow that this emission
        // finished synchronously.
        return kotlin.Unit.INSTANCE;
    }
}
