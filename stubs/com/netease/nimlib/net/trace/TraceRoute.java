// Stand-in for the NetEase IM SDK: vendor-internal route trace record, held only as far as the app's calls need; no network probing is done.
package com.netease.nimlib.net.trace;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TraceRoute {
    /** One hop of a trace. */
    public static final class b {
        public final String address;
        public final long elapsedMillis;

        public b(String address, long elapsedMillis) {
            this.address = address;
            this.elapsedMillis = elapsedMillis;
        }
    }

    private final List<String> lines = new ArrayList<>();
    private final List<b> hops = new ArrayList<>();

    public static void E(TraceRoute trace, String[] output) {
        Collections.addAll(trace.lines, output);
    }

    public static void n(TraceRoute trace, String line) {
        trace.lines.add(line);
    }

    public static void al(TraceRoute trace, b hop) {
        trace.hops.add(hop);
    }

    public List<String> getLines() {
        return lines;
    }

    public List<b> getHops() {
        return hops;
    }
}
