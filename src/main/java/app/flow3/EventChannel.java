/*
 * Builds a NotifyHub with 0 and both mappers, and adds each new instance to
 * NotifyDispatcher.legacyHandlers during construction.
 */
package app.flow3;

import app.push4.NotifyDispatcher;

import kotlin.jvm.functions.Function1;

import notify.Notify;

public final class EventChannel<IN, OUT> extends NotifyHub<Notify, IN, OUT> {
    public EventChannel(Function1 inMapper, Function1 moduleMapper) {
        super(0, inMapper, moduleMapper);
        NotifyDispatcher.legacyHandlers.add(this);
    }
}
