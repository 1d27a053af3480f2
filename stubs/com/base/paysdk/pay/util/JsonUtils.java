// Stand-in for the in-house pay SDK's JSON helper (com.base.paysdk): a shared Gson.
package com.base.paysdk.pay.util;

import com.google.gson.Gson;

public final class JsonUtils {
    public static final Gson gson = new Gson();

    public static String toJson(Object value) {
        return gson.toJson(value);
    }
}
