/*
 * Forwards every state change to a shared listener list; notifyStateChanged calls each listener in
 * list order while holding the list's own monitor.
 */
package app.media3;

import graph.core.StateListener;

import java.util.Vector;

public abstract class ListenerStateMachine extends StateMachine {
    public final Vector<StateListener> listeners;

    public ListenerStateMachine() {
        listeners = new Vector<>();
    }

    @Override
    public final void onStateChanged(PipelineState previous, PipelineState current) {
        notifyStateChanged(previous, current);
    }

    public final void notifyStateChanged(PipelineState previous, PipelineState current) {
        // Walking the Vector by index under its own lock keeps it steady only if code that adds or
        // removes listeners also synchronizes on it; listeners run while this lock is held.
        synchronized (listeners) {
            for (int i = 0; i < listeners.size(); i++) {
                listeners.get(i).onStateChanged(previous, current);
            }
        }
    }
}
