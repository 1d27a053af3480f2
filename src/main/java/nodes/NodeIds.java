package nodes;

import android.util.ArrayMap;

/**
 * Singleton that maps fully qualified node class names to short node ids, which LinkInfo reports
 * as its source and destination node ids (the node-side twin of app.graph.ModuleRegistry).
 * No node class is registered in the tree, so an unlisted name gives 0, the id LinkInfo keeps
 * when it has no node.
 */
public final class NodeIds {

    public static final NodeIds INSTANCE = new NodeIds();

    public final ArrayMap<String, Short> nodeIds = new ArrayMap<>();

    /** The node id registered for a class name, or 0 when it is not registered. */
    public short idOf(String className) {
        Short id = nodeIds.get(className);
        return id != null ? id.shortValue() : (short) 0;
    }
}
