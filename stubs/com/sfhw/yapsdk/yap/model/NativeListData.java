// Stand-in for the in-house payment SDK's pay-method list row (com.sfhw.yapsdk): view type, label, code and order.
package com.sfhw.yapsdk.yap.model;

public class NativeListData {
    public int viewType;
    public String data;
    public String code;
    public int priority;
    public int enable;
    public String iconUri;

    public static final class Builder {
        private final NativeListData item = new NativeListData();

        public Builder(int viewType, String data) {
            item.viewType = viewType;
            item.data = data;
        }

        public Builder priority(int priority) {
            item.priority = priority;
            return this;
        }

        public Builder enable(int enable) {
            item.enable = enable;
            return this;
        }

        public NativeListData build() {
            return item;
        }
    }
}
