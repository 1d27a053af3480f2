// Stand-in for the NetEase IM SDK: vendor-internal database name helper, held only as far as the app's calls need.
package com.netease.nimlib.database.a;

public final class b {
    private b() {
    }

    /** The file name of an account's database. */
    public static Object n(String account) {
        return c_2.a(account) + ".db";
    }
}
