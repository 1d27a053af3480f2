// Stand-in for the in-house pay SDK's Google Pay helper (com.base.paysdk): the readiness callback the app implements.
package com.base.paysdk.pay.util;

public final class GooglePayHelper {
    public interface ReadyCallback {
        void onNotReady();
    }
}
