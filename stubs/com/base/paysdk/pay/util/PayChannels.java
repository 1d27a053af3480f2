// Stand-in for the in-house pay SDK's pay channel info (com.base.paysdk): no channel details are known, so none is given.
package com.base.paysdk.pay.util;

public final class PayChannels {
    public static final class Channel {
        public int orderLevel;
        public String orderName;
        public String orderCode;
        public String type;

        public String getType() {
            return type;
        }

        /** Callers send no pay_channel and track empty values when this is null. */
        public static Channel from(Object task) {
            return null;
        }
    }
}
