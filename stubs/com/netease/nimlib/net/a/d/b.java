// Stand-in for the NetEase IM SDK: vendor-internal HTTP request, held only as far as the app's calls need.
package com.netease.nimlib.net.a.d;

public final class b {
    /** Receives the answer of a request. */
    public interface a {
        void onResponse(String response, int code, Throwable error);
    }

    private b() {
    }
}
