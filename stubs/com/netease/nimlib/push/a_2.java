// Stand-in for the NetEase IM SDK: vendor-internal link keeper, held only as far as the app's calls need.
package com.netease.nimlib.push;

import com.netease.nimlib.push.net.lbs.b;

public final class a_2 {
    private a_2() {
    }

    /** Passes the network check result to the address list. */
    public static void i(b addresses, boolean available) {
        addresses.setNetworkAvailable(available);
    }
}
