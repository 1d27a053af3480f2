// Stand-in for the NetEase IM SDK: vendor-internal connectivity broadcast receiver, held only as far as the app's calls need.
package com.netease.nimlib.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.netease.nimlib.network.b.c_2;

public class NetworkBroadcastReceiver extends BroadcastReceiver {
    /** Told the network state after each connectivity broadcast. */
    public interface a {
        void onNetworkBroadcastCallback(c_2 state);
    }

    private final a listener;

    public NetworkBroadcastReceiver(a listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        if (listener != null) {
            listener.onNetworkBroadcastCallback(new c_2(info != null && info.isConnected(), info != null ? info.getType() : -1));
        }
    }
}
