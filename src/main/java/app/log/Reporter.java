/*
 * Wraps the default EventBus. Objects whose class carries Untracked are registered at most once,
 * and registered objects can be unregistered. Both static methods just post their argument to that
 * same bus.
 */
package app.log;

import app.ui.base.ArrayWriter;

import org.greenrobot.eventbus.EventBus;

public final class Reporter {
    public static final Reporter INSTANCE;
    public static final EventBus delegate;

    public final void reportIfAnnotated(Object element) {
        // The isRegistered check matters because EventBus throws when the same subscriber is
        // registered twice.
        if (element.getClass().isAnnotationPresent(Untracked.class) && !delegate.isRegistered(element)) {
            delegate.register(element);
        }
    }

    public final void reportIfEnabled(Object element) {
        if (delegate.isRegistered(element)) {
            delegate.unregister(element);
        }
    }

    static {
        Reporter reporter = new Reporter();
        INSTANCE = reporter;
        EventBus instance = EventBus.getDefault();
        delegate = instance;
    }

    public static final void logEvent(Object data) {
        delegate.post(data);
    }

    public static final void log(Object event) {
        delegate.post(event);
    }
}
