// Stand-in for the in-house pay SDK's order tracking info (com.base.paysdk): no channel details are known, so none is given.
package com.base.paysdk.pay.util;

public final class PayTrackUtil {
    public static final class OrderInfo {
        public int level;
        public String orderName;
        public String orderCode;
        public String typeName;

        public String getTypeName() {
            return typeName;
        }

        /** Callers track empty values when this is null. */
        public static OrderInfo of(Object channel) {
            return null;
        }
    }
}
