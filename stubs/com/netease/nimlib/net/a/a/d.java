// Stand-in for the NetEase IM SDK: vendor-internal upload task, held only as far as the app's calls need.
package com.netease.nimlib.net.a.a;

import java.util.ArrayList;
import java.util.List;

public final class d {
    private final List<e_2> done = new ArrayList<>();
    private String lastResult;

    /** Records a finished part and the server's answer for it. */
    public static void z(d task, e_2 part, String result) {
        task.done.add(part);
        task.lastResult = result;
    }

    /** Records a finished part. */
    public static void G(d task, e_2 part) {
        task.done.add(part);
    }

    public int getDoneCount() {
        return done.size();
    }

    public String getLastResult() {
        return lastResult;
    }
}
