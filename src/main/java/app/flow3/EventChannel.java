package app.flow3;

import app.push4.NotifyDispatcher;

import bhC.bf_2;

import notify.Notify2;

public final class EventChannel<IN, OUT> extends NotifyHub<Notify2, IN, OUT> {
    public EventChannel(bf_2 inMapper, bf_2 moduleMapper) {
        super(0, inMapper, moduleMapper);
        // Each new instance registers itself with NotifyDispatcher.legacyHandlers during
        // construction.
        NotifyDispatcher.legacyHandlers.add(this);
    }
}
