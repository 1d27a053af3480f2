// Stand-in for the NetEase IM SDK: vendor-internal login report, held only as far as the app's calls need.
package com.netease.nimlib.o;

import com.netease.nimlib.o.c.i;

import java.util.ArrayList;
import java.util.List;

public final class l {
    private final List<i> items = new ArrayList<>();
    private String account;
    private boolean success;
    private int code;
    private String message;

    public static void E(l report, String account) {
        report.account = account;
    }

    /** Keeps the login outcome. */
    public static void al(l report, boolean success, int code, String message) {
        report.success = success;
        report.code = code;
        report.message = message;
    }

    public static void n(l report, i item) {
        report.items.add(item);
    }

    @Override
    public String toString() {
        return "LoginReport{" + account + ", success=" + success + ", code=" + code + ", " + message + ", items=" + items.size() + "}";
    }
}
