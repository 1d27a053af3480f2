// Stand-in for the NetEase IM SDK: a packet property record (tag number to text value).
package com.netease.nimlib.push.packet.b;

import java.util.Map;
import java.util.TreeMap;

public final class c_2 {
    private final Map<Integer, String> values = new TreeMap<>();

    public c_2 put(int tag, String value) {
        values.put(tag, value);
        return this;
    }

    public c_2 put(int tag, long value) {
        values.put(tag, String.valueOf(value));
        return this;
    }

    public boolean has(int tag) {
        return values.containsKey(tag);
    }

    public String get(int tag) {
        return values.get(tag);
    }

    /** The value as a number; 0 when absent or not numeric. */
    public long getLong(int tag) {
        String value = values.get(tag);
        if (value == null) {
            return 0L;
        }
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    @Override
    public String toString() {
        return "Property" + values;
    }
}
