/*
 * Keeps an ordered list of tab kinds, each with a title pair and an icon pair, and maps each kind
 * to its position in that list. Callers first store resources for a kind with putResources and
 * then add the kind with register. register copies the stored pairs, or defaults, into the
 * parallel titles and resources lists and records the kind's index. indexOf and getIconFor answer
 * lookups by that index.
 */
package app.session;

import app.ui4.TabKind;
import kotlin.Pair;

import com.meldedor.videocall.R;

import java.util.ArrayList;
import java.util.HashMap;

public final class WallTypeRegistry {
    /**
     * Filled by putResources and read only at the moment a kind is registered.
     */
    public final HashMap<TabKind, Pair<Integer, Integer>> iconMap;
    public final ArrayList orderedTypes;
    public final HashMap<TabKind, Pair<Integer, Integer>> titleMap;
    public final ArrayList titles;
    /**
     * Maps each registered kind to its position in types; titles and resources use the same
     * positions.
     */
    public final HashMap<TabKind, Integer> typeIndexMap;
    public final ArrayList types;
    public final ArrayList resources;
    public WallTypeRegistry() {
        this.typeIndexMap = new HashMap();
        this.titleMap = new HashMap();
        this.iconMap = new HashMap();
        this.types = new ArrayList();
        this.titles = new ArrayList();
        this.resources = new ArrayList();
        this.orderedTypes = new ArrayList();
    }

    /**
     * Must run before register for the same kind, because register reads these maps at that moment
     * and otherwise stores defaults. Both pairs share titleRes as their first element.
     */
    public final void putResources(TabKind type, int titleRes, int titleRawRes, int resource) {
        titleMap.put(type, new Pair(titleRes, titleRawRes));
        iconMap.put(type, new Pair(titleRes, resource));
    }

    /**
     * targetType is compared with the indexes of five kinds. An unregistered kind has index -1, so
     * a targetType of -1 matches it. A match with any of the five returns defaultIconRes(), and
     * any other index returns R.drawable.eo9.
     */
    public final int getIconFor(int targetType) {
        if (targetType == indexOf(TabKind.ImageWallMain)) {
            return defaultIconRes();
        } else if (!(targetType == indexOf(TabKind.LiveWall)) && !(targetType == indexOf(TabKind.PartyWall)) && !(targetType == indexOf(TabKind.GameWall)) && !(targetType == indexOf(TabKind.LiveAndGameWall))) {
            return R.drawable.eo9;
        } else {
            return defaultIconRes();
        }
    }

    /**
     * Returns -1 for an unregistered kind, including TabKind.Invalid, which register never adds.
     */
    public final int indexOf(TabKind type) {
        return typeIndexMap.containsKey(type) ? ((Number) typeIndexMap.get(type)).intValue() : -0x01;
    }

    /**
     * The stored index is the number of distinct kinds already present. For example, registering A
     * and then B gives A index 0 and B index 1, which match their positions in types as long as no
     * kind is registered twice.
     */
    public final void register(TabKind type) {
        if (type != TabKind.Invalid) {
            types.add(type);
            titles.add(titleMap.containsKey(type) ? titleMap.get(type) : new Pair(R.string.hhg, R.raw.orq));
            resources.add(iconMap.containsKey(type) ? iconMap.get(type) : new Pair(R.string.hhg, R.raw.orz));
            typeIndexMap.put(type, this.typeIndexMap.size());
        }
    }

    /**
     * Scans the four values for 0x13. None of 0x11, 0x10, 0x4 and 0x1F matches, so found stays
     * false and R.drawable.eo9 is returned; a value of 0x13 in the array would return R.color.cxa
     * instead.
     */
    public static int defaultIconRes() {
        int[] versionStyle = new int[]{0x11, 0x10, 0x4, 0x1F};
        int index = 0;
        int count = 4;
        boolean found = false;

        while (index < count) {
            int it = versionStyle[index];
            ++index;
            if (0x13 == it) {
                found = true;
                break;
            }
        }

        return found ? R.color.cxa : R.drawable.eo9;
    }
}
