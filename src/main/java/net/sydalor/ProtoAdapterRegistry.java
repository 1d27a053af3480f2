/*
 * Holds a shared, insertion-ordered table that maps a module name, then an action name, to a pair
 * of request and response Wire adapters, filled through register.
 */
package net.sydalor;

import kotlin.Pair;

import com.squareup.wire.ProtoAdapter;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ProtoAdapterRegistry {

    public static final LinkedHashMap<String,
            Map<String, Pair<ProtoAdapter<?>, ProtoAdapter<?>>>> registry = new LinkedHashMap();

    /**
     * Stores the request and response adapters of an action, grouped by module.
     */
    public static void register(String module, String action, ProtoAdapter<?> requestAdapter, ProtoAdapter<?> responseAdapter) {
        Map moduleMap;
        // An existing inner map is reused so the actions of one module accumulate, and registering
        // the same action again replaces its earlier adapter pair.
        if (registry.containsKey(module)) {
            moduleMap = registry.get(module);
        } else {
            moduleMap = new LinkedHashMap();
            registry.put(module, moduleMap);
        }
        if (moduleMap != null) {
            moduleMap.put(action, new Pair(requestAdapter, responseAdapter));
        }
    }
}
