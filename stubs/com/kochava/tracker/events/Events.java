// Stand-in for Kochava's Events (ad event tracking): events are logged locally, nothing is sent.
package com.kochava.tracker.events;

import android.util.Log;

import org.json.JSONObject;

public final class Events implements aZp.i {
    private static final Events INSTANCE = new Events();

    /** Guards sending. */
    public final Object i_5 = new Object();
    private int sent;

    private Events() {
    }

    public static aZp.i getInstance() {
        return INSTANCE;
    }

    @Override
    public void send(String eventName, String eventData) {
        G(eventName, eventData);
    }

    /** Records an event with optional string data. */
    public void G(String eventName, String eventData) {
        if (eventName == null || eventName.trim().isEmpty()) {
            Log.w("Kochava/Events", "event without a name dropped");
            return;
        }
        synchronized (i_5) {
            sent++;
        }
        Log.d("Kochava/Events", eventName + (eventData != null ? " " + eventData : ""));
    }

    /** Records an event with JSON data. */
    public void ae(JSONObject data, String eventName) {
        G(eventName, data != null ? data.toString() : null);
    }

    /** Number of events recorded so far. */
    public int getSentCount() {
        synchronized (i_5) {
            return sent;
        }
    }
}
