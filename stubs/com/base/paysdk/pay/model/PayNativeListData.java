// Stand-in for the in-house pay SDK's pay-method list row (com.base.paysdk): a Gson model, ordered by priority.
package com.base.paysdk.pay.model;

public class PayNativeListData implements Comparable<PayNativeListData> {
    public int viewType;
    public String data;
    public String code;
    public String icon;
    public int priority;
    public int enable;
    public String pMidGroup;
    public String sdkPayType;

    public boolean isEnable() {
        return enable == 1;
    }

    public static PayNativeListData copy(PayNativeListData other) {
        PayNativeListData item = new PayNativeListData();
        item.viewType = other.viewType;
        item.data = other.data;
        item.code = other.code;
        item.icon = other.icon;
        item.priority = other.priority;
        item.enable = other.enable;
        item.pMidGroup = other.pMidGroup;
        item.sdkPayType = other.sdkPayType;
        return item;
    }

    @Override
    public int compareTo(PayNativeListData other) {
        return Integer.compare(priority, other.priority);
    }

    public static final class Builder {
        private final PayNativeListData item = new PayNativeListData();

        public Builder(int viewType, String data) {
            item.viewType = viewType;
            item.data = data;
        }

        public Builder code(String code) {
            item.code = code;
            return this;
        }

        public Builder icon(String icon) {
            item.icon = icon;
            return this;
        }

        public Builder priority(int priority) {
            item.priority = priority;
            return this;
        }

        public Builder enable(int enable) {
            item.enable = enable;
            return this;
        }

        public PayNativeListData build() {
            return item;
        }
    }
}
