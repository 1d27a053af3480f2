// Stand-in for the NetEase IM SDK: vendor-internal experiment record, held only as far as the app's calls need.
package com.netease.nimlib.abtest.a;

public final class d {
    public final String key;
    public final String value;

    public d(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
