/*
 * HashMap from host name to IpRecord whose lookup, containment and removal overrides first check
 * argument types: a key that is not a String, or a value that is not an IpRecord, gives false,
 * null or the supplied default without touching the map. entrySet, keySet, values and size only
 * delegate to HashMap.
 */
package app.ipmapper;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class DomainMap extends HashMap<String, IpRecord> implements Serializable {
    @Override
    public final boolean containsKey(Object key) {
        return !(key instanceof String) ? false : super.containsKey((String) key);
    }

    @Override
    public final boolean containsValue(Object value) {
        return !(value instanceof IpRecord) ? false : super.containsValue((IpRecord) value);
    }

    @Override
    public final Set<Map.Entry<String, IpRecord>> entrySet() {
        return super.entrySet();
    }

    @Override
    public final IpRecord get(Object key) {
        return !(key instanceof String) ? null : super.get((String) key);
    }

    @Override
    public final IpRecord getOrDefault(Object key, IpRecord defaultValue) {
        // A non-String key returns the caller's default, so getOrDefault(42, r) gives r even if
        // the map is empty.
        return !(key instanceof String) ? defaultValue : super.getOrDefault((String) key, defaultValue);
    }

    @Override
    public final Set<String> keySet() {
        return super.keySet();
    }

    @Override
    public final Collection<IpRecord> values() {
        return super.values();
    }

    @Override
    public final boolean remove(Object key, Object value) {
        // Both checks must pass; if either the key or the value has the wrong type, the method
        // returns false and nothing is removed.
        return !(key instanceof String) ? false : !(value instanceof IpRecord) ? false : super.remove((String) key, (IpRecord) value);
    }

    @Override
    public final IpRecord remove(Object key) {
        return !(key instanceof String) ? null : super.remove((String) key);
    }

    @Override
    public final int size() {
        return super.size();
    }
}
