// Stand-in for the NetEase IM UI kit: looks up SDK services without throwing.
package com.netease.nim.base.common;

import com.netease.nimlib.sdk.NIMClient;

public final class NimHelper {
    public static final NimHelper INSTANCE = new NimHelper();

    private NimHelper() {
    }

    /** The SDK's implementation of the service interface; null when there is none. */
    public static <T> T getService(Class<T> service) {
        try {
            return NIMClient.getService(service);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
