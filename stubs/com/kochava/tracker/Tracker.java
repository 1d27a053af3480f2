// Stand-in for Kochava's Tracker (ad attribution): no attribution service is reachable, so every install is reported as not attributed.
package com.kochava.tracker;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public final class Tracker implements TrackerApi {
    /** The tracker's logger. */
    public static final a07.i X = new a07.i("Tracker");
    private static final Tracker INSTANCE = new Tracker();

    /** Guards the tracker's state. */
    public final Object i_5 = new Object();
    private Context context;
    private String appGuid;

    private Tracker() {
    }

    public static TrackerApi getInstance() {
        return INSTANCE;
    }

    @Override
    public void startWithAppGuid(Context context, String appGuid) {
        ae(context, appGuid);
    }

    /** Starts the tracker for {@code appGuid}; a blank guid is refused. */
    public void ae(Context context, String appGuid) {
        synchronized (i_5) {
            if (appGuid == null || appGuid.trim().isEmpty()) {
                a07.i.E(X, "Start refused: no app GUID");
                return;
            }
            this.context = context != null ? context.getApplicationContext() : null;
            this.appGuid = appGuid;
            a07.i.E(X, "Started with app GUID " + appGuid);
        }
    }

    @Override
    public boolean isStarted() {
        synchronized (i_5) {
            return appGuid != null;
        }
    }

    /** Hands the install attribution to {@code listener} on the main thread. */
    public void E(aY6.K listener) {
        JSONObject attribution = new JSONObject();
        try {
            attribution.put("attribution", "false");
            attribution.put("retrieved", System.currentTimeMillis() / 1000L);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onRetrievedInstallAttribution(attribution));
    }
}
