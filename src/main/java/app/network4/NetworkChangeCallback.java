package app.network4;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.annotation.NonNull;

import app.util.ClearTask;

import java.util.ArrayList;

/**
 * Passes onAvailable and onLost on to every NetworkListener in listeners; the other callbacks do
 * nothing, and onChanged is never called from here.
 */
public final class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {

    /**
     * Raw list: every element must be a NetworkListener, or the casts in the dispatch loops throw
     * ClassCastException.
     */
    public final ArrayList listeners = new ArrayList<>();

    public ConnectivityManager manager;

    // Registered while online, the first callback only reports the current state and is ignored;
    // registered offline, no such report comes, so none is skipped. The state is read as the
    // callback is created, just before it is registered.
    public boolean skipFirst = NetworkUtil2.isNetworkConnected(ClearTask.getAppContext());

    @Override
    public void onAvailable(@NonNull final Network network) {
        // skipFirst is shared by both callbacks, so whichever of onAvailable or onLost arrives
        // first is dropped, and only that one.
        if (skipFirst) {
            skipFirst = false;
            return;
        }
        // size() is read on each pass, so a listener added during dispatch is notified too.
        for (int index = 0; index < listeners.size(); index++) {
            ((NetworkListener) listeners.get(index)).onAvailable();
        }
    }

    @Override
    public void onLost(@NonNull final Network network) {
        if (skipFirst) {
            skipFirst = false;
            return;
        }
        for (int index = 0; index < listeners.size(); index++) {
            ((NetworkListener) listeners.get(index)).onLost();
        }
    }

    @Override
    public void onCapabilitiesChanged(@NonNull final Network network, @NonNull final NetworkCapabilities capabilities) {

    }

    @Override
    public void onLinkPropertiesChanged(@NonNull Network network, @NonNull LinkProperties linkProperties) {

    }

    @Override
    public void onLosing(@NonNull Network network, int maxMsToLive) {

    }

    @Override
    public void onUnavailable() {

    }
}
