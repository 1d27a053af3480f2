// Stand-in for the NetEase IM SDK: vendor-internal network check listener, held only as far as the app's calls need.
package com.netease.nimlib.network;

public interface d {
    void onNetworkCheckResult(boolean available);
}
