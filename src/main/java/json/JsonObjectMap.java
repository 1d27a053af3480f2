package json;

import utils.CommonUtils;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Wraps a JSONObject without copying. Methods lock this wrapper, while nested wrappers from
 * getWrapped lock separately.
 */
final public class JsonObjectMap implements JsonMap
{
    private final JSONObject jsonObject;

    public JsonObjectMap(final JSONObject jsonObject)
    {
        this.jsonObject = jsonObject;
    }

    final public static JsonObjectMap create()
    {
        return new JsonObjectMap(new JSONObject());
    }

    /**
     * Malformed input returns null, unless returnEmptyObjectOnFailure is set, in which case it
     * returns an empty map.
     */
    final public static JsonObjectMap parse(
            final String map,
            final boolean returnEmptyObjectOnFailure
    )
    {
        JsonObjectMap m = null;

        try {
            m = new JsonObjectMap(new JSONObject(map));
        } catch (Exception e) {
            if (returnEmptyObjectOnFailure) {
                m = new JsonObjectMap(new JSONObject());
            }
        }

        return m;
    }

    final public synchronized JSONObject toJsonObject()
    {
        // Returned by reference, so callers can change the backing object.
        return jsonObject;
    }

    final public synchronized int length()
    {
        return jsonObject.length();
    }

    final public synchronized ArrayList keys()
    {
        ArrayList keys = new ArrayList();
        Iterator<String> keysIterator = jsonObject.keys();

        while (keysIterator.hasNext()) {
            keys.add(keysIterator.next());
        }

        return keys;
    }

    final public synchronized boolean has(final String key)
    {
        return jsonObject.has(key);
    }

    final public synchronized boolean remove(final String key)
    {
        // JSONObject.remove returns the old value, so this is false when the key was absent.
        return jsonObject.remove(key) != null;
    }

    final public synchronized String toJsonString()
    {
        try {
            String scrubbed = jsonObject.toString(2);

            // Undoes org.json's "\/" escaping. Falls back to "{}" if serialization throws.
            return scrubbed.replace("\\/", "/");
        } catch (Exception e) {
            return "{}";
        }
    }

    final public synchronized String toString()
    {
        String result = jsonObject.toString();

        if (result == null) result = "{}";

        return result;
    }

    final public synchronized int hashCode()
    {
        return this.toString().hashCode();
    }

    /**
     * Copies every non-null value of {@code jsonObject} into {@code this}.
     * <br/>
     * The values in the passed {@code jsonObject} will override the values in {@code this}.
     */
    final synchronized public void merge(final JsonMap jsonObject)
    {
        // Merges top-level keys only. A nested map in the source replaces the nested map here as a
        // whole, by reference.
        final JSONObject source = jsonObject.toJsonObject();
        final JsonObjectMap jo = new JsonObjectMap(source);
        final Iterator<String> it = source.keys();

        while (it.hasNext()) {
            final String k = it.next();
            final Object v = jo.getWrapped(k);

            // Skips keys whose value is Java null. The JSON null sentinel is still copied.
            if (v == null) continue;

            put(v, k);
        }
    }

    /**
     * Returns a new JsonObjectMap, which contains
     * any keys and values that exist in {@code other},
     * and are different from the same key in {@code this}.
     * <br/>
     * This method will yield an empty object if the objects are equal.
     */
    final synchronized public JsonObjectMap diff(final JsonMap other)
    {
        // Nested values are compared whole. Keys present only in this are never reported. Example:
        // this {a:1,b:2} against other {a:1,b:3} gives {b:3}.
        JsonObjectMap diff = JsonObjectMap.create();
        JSONObject source = other.toJsonObject();
        final JsonObjectMap jo = new JsonObjectMap(source);
        final Iterator<String> it = source.keys();

        while (it.hasNext()) {
            final String k = it.next();
            final Object v = jo.getWrapped(k);

            if (v == null) continue;

            if (equalsValue(v, k)) continue;

            diff.put(v, k);
        }

        return diff;
    }

    /**
     * Wraps this map in a JsonValueHolder.
     *<br/>
     * The result of this conversion is not a copy.
     *
     * @return JsonValueHolder
     */
    final public synchronized JsonValueHolder asValue()
    {
        // The holder wraps this instance, so later changes to the map are visible through it.
        return new JsonValueHolder(this);
    }

    /**
     * Copies the JsonObjectMap.
     *
     * @return JsonObjectMap
     */
    final public synchronized JsonObjectMap copy()
    {
        // A deep copy through serializing and reparsing. If the reparse fails, the copy is an
        // empty map.
        return parse(jsonObject.toString(), true);
    }

    final public boolean equals(final Object o)
    {
        if (this == o) return true;

        if (o == null || JsonObjectMap.class != o.getClass()) return false;

        final JsonObjectMap that = (JsonObjectMap) o;

        // Equal lengths plus every key of this matching in that imply the key sets are the
        // same. Each map is locked on its own, never one inside the other.
        if (this.length() != that.length()) return false;

        if (this.length() == 0) return true;

        final Iterator<String> it = this.keys().iterator();

        while (it.hasNext()) {
            final String k = it.next();
            final Object v;
            synchronized (this) {
                v = this.getWrapped(k);
            }

            if (v == null || !that.equalsValue(v, k)) return false;
        }

        return true;
    }

    /**
     * Returns the value at key wrapped in a JsonValueHolder.
     *
     * @param returnIfNotValid
     *              If false, null is returned when the key is missing;
     *              otherwise a holder of NULL is returned.
     * @return JsonValueHolder
     */
    final synchronized public JsonValueHolder getValue(
            String key,
            final boolean returnIfNotValid
    )
    {
        Object value = getWrapped(key);

        // With returnIfNotValid set, a missing key gives a Null holder, and an unsupported raw
        // value gives an Invalid holder.
        if (value == null && !returnIfNotValid) return null;

        return JsonValueHolder.of(value);
    }

    final synchronized public JsonList getList(
            final String key,
            final boolean returnIfNotValid
    )
    {
        Object value = getWrapped(key);

        return CommonUtils.toJsonArrayOrEmpty(value, returnIfNotValid);
    }

    /**
     * Returns the map at key.
     *
     * @param returnIfNotValid
     *          Passed on to the conversion of the value at key.
     * @return JsonMap
     */
    final synchronized public JsonMap getMap(
            final String key,
            final boolean returnIfNotValid
    )
    {
        Object value = getWrapped(key);

        return CommonUtils.toJsonObjectOrEmpty(value, returnIfNotValid);
    }

    final synchronized public Boolean getBoolean(
            final String key,
            final Boolean defaultValue
    )
    {
        Object value = getWrapped(key);

        return CommonUtils.toBooleanOrDefault(value, defaultValue);
    }

    final synchronized public Integer getInt(
            final String key,
            final Integer defaultValue
    )
    {

        Integer result = null;

        Object val = getWrapped(key);

        result = CommonUtils.toIntOrNull(val);

        // The default is used when the key is missing or its value cannot be converted.
        return result != null ? result : defaultValue;
    }

    final synchronized public Double getDouble(
            final String key,
            final Double defaultValue
    )
    {
        Object val = getWrapped(key);

        return CommonUtils.toDoubleOrDefault(val, defaultValue);
    }

    final synchronized public Long getLong(
            final String key,
            final Long defaultValue
    )
    {
        Object val = getWrapped(key);

        return CommonUtils.toLongOrDefault(val, defaultValue);
    }

    final synchronized public String getString(
            final String key,
            final String defaultValue
    )
    {
        Object val = getWrapped(key);

        return CommonUtils.toStringOrDefault(val, defaultValue);
    }

    final synchronized public boolean putMap(
            final JsonMap map,
            final String key
    )
    {
        return put(map, key);
    }

    final synchronized public boolean putList(
            final String key,
            final JsonList list
    )
    {
        return put(list, key);
    }

    final synchronized public boolean setString(
            final String key,
            final String value
    )
    {
        return put(value, key);
    }

    final synchronized public boolean putBoolean(
            final String key,
            boolean value
    )
    {
        return put(value, key);
    }

    /**
     * putInt, putDouble, putLong and putMap take the value first and the key second, unlike
     * setString, putBoolean, putList and putValue.
     */
    final synchronized public boolean putInt(
            final int value,
            final String key
    )
    {
        return put(value, key);
    }

    final synchronized public boolean putDouble(
            final double value,
            final String key
    )
    {
        return put(value, key);
    }

    /**
     * Puts the raw value of a {@link JsonValue} at key.
     */
    final synchronized public boolean putValue(
            final String key,
            final JsonValue value
    )
    {
        return put(value.getRaw(), key);
    }

    final synchronized public boolean putLong(
            final long value,
            final String key
    )
    {
        return put(value, key);
    }

    /**
     * Stores value at key, unwrapping JsonMap and JsonList values.
     * Returns false if the JSONObject rejects the value.
     */
    public synchronized boolean put(final Object value, final String key)
    {
        // org.json rejects, for example, NaN or infinite doubles and a null key. Such failures are
        // caught and reported as false.
        try {
            Object valueWrapper = value;

            if (valueWrapper instanceof JsonMap) {
                valueWrapper = ((JsonMap) valueWrapper).toJsonObject();
            } else if (valueWrapper instanceof JsonList) {
                valueWrapper = ((JsonList) valueWrapper).getArray();
            }

            // Wrappers are stored by their backing object, so this map shares data with them
            // afterwards.
            jsonObject.put(key, valueWrapper);
        } catch (Exception e) {
            return false;
        }

        return true;
    }

    /**
     * Used for testing object against current map value
     */
    public synchronized boolean equalsValue(final Object o, final String key)
    {
        final Object v = getWrapped(key);
        Object compare = o;
        Object tested = v;

        // The stored value is wrapped with of(), so a missing key compares equal to a Null holder.
        if (o instanceof JsonValue) {
            compare = o;
            tested = JsonValueHolder.of(v);
        }

        return CommonUtils.isValueEqual(compare, tested);
    }

    /**
     * Returns null for a missing key. A nested JSONObject or JSONArray comes back as a fresh
     * wrapper over the same data.
     */
    public Object getWrapped(final String key)
    {
        Object result = jsonObject.opt(key);

        if (result == null) return null;

        if (result instanceof JSONObject) {
            result = new JsonObjectMap((JSONObject) result);
        } else if (result instanceof JSONArray) {
            result = new JsonArrayList((JSONArray) result);
        }

        return result;
    }
}
