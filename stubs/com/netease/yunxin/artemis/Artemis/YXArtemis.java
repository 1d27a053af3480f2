// Stand-in for the NetEase IM SDK (network diagnosis part): keeps the result of the latest diagnosis task; no task is run.
package com.netease.yunxin.artemis.Artemis;

public final class YXArtemis {
    private static volatile String lastResult;

    private YXArtemis() {
    }

    /** Keeps a finished task's result. */
    public static void i(String result) {
        lastResult = result;
    }

    public static String getLastResult() {
        return lastResult;
    }
}
