/*
 * Keeps an in-memory set of red-dot entries keyed by their unique id, and mirrors every change
 * into a state flow that observers can collect. Writes go through the two synchronized methods,
 * which update the concurrent map first and then publish a fresh copy of it, so the flow value
 * follows the order of writes. Reads check the map directly, including the two fixed keys built
 * character by character from encoded text.
 */
package app.ui4;

import com.meldedor.videocall.lib_commons.model.reddot.RedDotData;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.call.model.VisibilityEventGroup;
import app.log.Reporter;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import unnamed.TextHelper;

public final class RedDotCache {

    /**
     * Shared by all callers; ConcurrentHashMap rejects null keys, so a null key passed to a lookup
     * or a removal throws NullPointerException.
     */
    public static final ConcurrentHashMap<String, RedDotData> redDots;

    public static final MutableStateFlow<Map<String, RedDotData>> redDotsFlow;

    public static boolean containsRedDot(String key) {
        Object obj = redDots.get(key);
        if (obj == null) {
            obj = null;
        }
        return (RedDotData) obj != null;
    }

    public static boolean hasMainRedDot() {
        char[] chars = new char[7];
        for (int index = 0; index < 7; index++) {
            int c = "ogavcum".charAt(index);
            // Only characters from 33 to 127 go through TextHelper.sumModulo, are wrapped by 94
            // when negative and are shifted back up by 33; any other character is copied
            // unchanged.
            if (c <= 127 && c >= 33) {
                int shifted = TextHelper.sumModulo(c, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                c = shifted + 33;
            }
            chars[index] = (char) c;
        }
        return containsRedDot(new String(chars));
    }

    public static boolean hasSubRedDot() {
        char[] chars = new char[14];
        for (int index = 0; index < 14; index++) {
            int c = "ogacpejqtavcum".charAt(index);
            if (c <= 127 && c >= 33) {
                int shifted = TextHelper.sumModulo(c, -33, -2, 94);
                if (shifted < 0) {
                    shifted += 94;
                }
                c = shifted + 33;
            }
            chars[index] = (char) c;
        }
        return containsRedDot(new String(chars));
    }

    public static synchronized void putRedDot(RedDotData data) {
        if (data == null) return;
        String uniqId = data.getUniqId();
        if (uniqId != null) {
            redDots.put(uniqId, data);
            // The flow gets a copy rather than the live map, so later writes do not change a value
            // that collectors already hold.
            Map map = kotlin.collections.MapsKt.toMap(redDots);
            redDotsFlow.setValue(map);
            Reporter.log(new VisibilityEventGroup.RedDotEvent(redDots));
        }
    }

    public static synchronized void removeRedDot(String key) {
        redDots.remove(key);
        // Removing an absent key publishes a map equal to the current value, and StateFlow skips
        // equal values, so collectors are not notified.
        Map map = kotlin.collections.MapsKt.toMap(redDots);
        redDotsFlow.setValue(map);
    }

    static {
        ConcurrentHashMap<String, RedDotData> concurrentHashMap = new ConcurrentHashMap<>();
        redDots = concurrentHashMap;
        redDotsFlow = StateFlowKt.MutableStateFlow(kotlin.collections.MapsKt.emptyMap());
    }
}
