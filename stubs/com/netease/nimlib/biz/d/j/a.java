// Stand-in for the NetEase IM SDK: vendor-internal keyed lookup, held only as far as the app's calls need.
package com.netease.nimlib.biz.d.j;

import android.util.Pair;

import java.util.HashMap;
import java.util.Map;

public final class a {
    private final Map<Object, Object> values = new HashMap<>();

    /** Stores the pair's second value under its first and returns the value stored before. */
    public static Object n(a table, Pair<?, ?> pair) {
        return table.values.put(pair.first, pair.second);
    }
}
