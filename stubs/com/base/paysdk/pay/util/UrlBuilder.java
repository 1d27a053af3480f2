// Stand-in for the in-house pay SDK's URL builder (com.base.paysdk): base URL, path and URL-encoded query.
package com.base.paysdk.pay.util;

import android.net.Uri;

import java.util.Map;

public final class UrlBuilder {
    /** Null keys and values are left out. */
    public static String buildUrl(String baseUrl, String path, Map<String, String> params) {
        StringBuilder url = new StringBuilder().append(baseUrl).append(path);
        char separator = url.indexOf("?") < 0 ? '?' : '&';
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getKey() == null || entry.getValue() == null) {
                    continue;
                }
                url.append(separator).append(Uri.encode(entry.getKey())).append('=').append(Uri.encode(entry.getValue()));
                separator = '&';
            }
        }
        return url.toString();
    }
}
