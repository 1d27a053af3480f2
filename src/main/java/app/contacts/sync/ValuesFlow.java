/*
 * Flow view of the contacts state that maps each emitted LinkedHashMap to the list of its values
 * by wrapping the collector in a ValuesCollector; RecentContactViewModel builds displayList from
 * it.
 */
package app.contacts.sync;

import app.user3.ContactItem;

import kotlin.Unit;

import java.util.List;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ValuesFlow implements Flow<List<? extends ContactItem>> {
    public final Flow source;

    public ValuesFlow(MutableStateFlow stateFlow) {
        this.source = stateFlow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, kotlin.coroutines.Continuation completion) {
        ValuesCollector collector = new ValuesCollector<>(flowCollector);
        // Suspension from the source is passed straight back; any other return means collection
        // has ended and Unit is returned.
        Object result = this.source.collect(collector, completion);
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
