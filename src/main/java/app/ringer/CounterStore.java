/*
 * Holds descriptive strings and four integer-keyed counters, with a static helper that raises a
 * counter by one.
 */
package app.ringer;

import android.util.ArrayMap;

import app.crypto.MediaHelper;

public final class CounterStore {
    public String primary; public String secondary;
    public final String label = MediaHelper.decodeText("XkfgqCwfkqUvcvgTgrqtvgt");
    public String modeName = MediaHelper.decodeText("wpmpqyp"), typeName = MediaHelper.decodeText("wpmpqyp");
    public final ArrayMap<Integer, Integer> tallies = new ArrayMap<>();
    public final ArrayMap<Integer, Integer> hitCounts = new ArrayMap<>();
    public final ArrayMap<Integer, Integer> missCounts = new ArrayMap<>();
    public final ArrayMap<Integer, Integer> errorCounts = new ArrayMap<>();
    public static void increment(ArrayMap map, int key) {
        // A missing key starts at 1, and a present one is read as a Number and raised by one, so
        // key 4 counted twice holds 2. A value that is not a Number throws ClassCastException.
        if (map.containsKey(key)) map.put(key, ((Number) map.get(key)).intValue() + 1);
        else map.put(key, 1);
    }
}
