// Stand-in for the in-house pay SDK's status check (com.base.paysdk): the callback a pay handler calls once checked.
package com.base.paysdk.pay.util;

public final class StatusCheck {
    public interface Callback {
        void onChecked();
    }
}
