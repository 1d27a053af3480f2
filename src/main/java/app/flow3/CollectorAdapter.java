package app.flow3;

import bhC.bH_2;

import kotlinx.coroutines.flow.FlowCollector;

public final class CollectorAdapter<T> implements FlowCollector {
    public final bH_2<Object, Boolean, bgm.bH_2> action;

    public CollectorAdapter(bH_2<Object, ? super Boolean, bgm.bH_2> action) {
        this.action = (bH_2<Object, Boolean, bgm.bH_2>) action;
    }

    @Override
    public final Object emit(Object envelope, bhn.al_2 completion) {
        // Each item must be an Envelope, otherwise the cast throws ClassCastException. The handler
        // receives the value and the replayed flag separately.
        Envelope typedEnvelope = (Envelope) envelope;
        Object value = typedEnvelope.value;
        Boolean replayed = typedEnvelope.replayed;
        this.action.invoke(value, replayed);
        return bgm.bH_2.i;
    }
}
