package app.flow.events;

import com.android.billingclient.api.bC;

public final class EventBusHolder {
    /**
     * A single shared channel for bC events, created once when the class loads.
     */
    public static final EventChannel<bC> events;

    static {
        events = new EventChannel<>();
    }
}
