// Stand-in for the NetEase IM SDK: vendor-internal listener marker, held only as far as the app's calls need.
package com.netease.nimlib.p;

public final class a_2 {
    /** A listener type the SDK hands work to; the app's implementers add their own methods. */
    public interface a {
    }

    private a_2() {
    }
}
