// Stand-in for the in-house pay SDK's JSON helper under its second name (com.base.paysdk): same as JsonUtils.
package com.base.paysdk.pay.util;

public final class JsonUtil {
    public static String toJson(Object value) {
        return JsonUtils.toJson(value);
    }
}
