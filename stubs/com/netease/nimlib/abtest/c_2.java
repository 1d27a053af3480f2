// Stand-in for the NetEase IM SDK: vendor-internal experiment config client, held only as far as the app's calls need.
package com.netease.nimlib.abtest;

import com.netease.nimlib.abtest.a.d;

public final class c_2 {
    private String lastResponse;
    private int lastCode;
    private Throwable lastError;

    /** Keeps the outcome of the latest config request. */
    public static void E(c_2 client, String response, int code, Throwable error) {
        client.lastResponse = response;
        client.lastCode = code;
        client.lastError = error;
    }

    /** Marks an experiment as seen (flag and time in slot 0) and returns it. */
    public static Object i(boolean[] seen, long[] times, d experiment) {
        if (seen.length > 0) {
            seen[0] = experiment != null;
        }
        if (times.length > 0) {
            times[0] = System.currentTimeMillis();
        }
        return experiment;
    }

    /** Like i, and also stamps the second time array. */
    public static Object n(boolean[] seen, long[] times, long[] endTimes, d experiment) {
        if (endTimes.length > 0) {
            endTimes[0] = System.currentTimeMillis();
        }
        return i(seen, times, experiment);
    }

    public String getLastResponse() {
        return lastResponse;
    }

    public int getLastCode() {
        return lastCode;
    }

    public Throwable getLastError() {
        return lastError;
    }
}
