/*
 * Calls a two-argument function with the key and value of every entry of an AbstractMap, in the
 * map's own iteration order.
 */
package app.dialog.callback;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function2;

public final class MapUtilsKt {
    public static final void forEachEntry(AbstractMap abstractMap, Function2 action) {
        Set<Map.Entry> entrySet = abstractMap.entrySet();
        for (Map.Entry entry : entrySet) {
            action.invoke(entry.getKey(), entry.getValue());
        }
    }
}
