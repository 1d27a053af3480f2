// Stand-in for the NetEase IM SDK: vendor-internal connection report, held only as far as the app's calls need.
package com.netease.nimlib.o;

import com.netease.nimlib.o.c.i;

import java.util.ArrayList;
import java.util.List;

public final class s {
    private final List<i> items = new ArrayList<>();
    private String reason;

    public static void G(s report, String reason) {
        report.reason = reason;
    }

    public static void E(s report, i item) {
        report.items.add(item);
    }

    @Override
    public String toString() {
        return "ConnectReport{" + reason + ", items=" + items.size() + "}";
    }
}
