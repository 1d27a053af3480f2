package handlers;

import java.util.HashMap;

/**
 * Stand-in for the effect kit's render-thread handler (the kit is not in the tree). An effect
 * posts its parameter updates here only while its handle is the active one; this stand-in keeps
 * the latest value of each key.
 */
public final class BaseHandler {
    /** Handle of the effect the handler currently serves; 0 while none is loaded. */
    public volatile int activeHandle;
    public final HashMap<String, Object> values = new HashMap<>();

    /** Message 1 sets the entry's key to its value; other messages are ignored. */
    public void post(int what, HandlerEntry entry) {
        if (what == 1) {
            synchronized (values) {
                values.put(entry.key, entry.value);
            }
        }
    }
}
