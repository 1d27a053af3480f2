package json;

import utils.CommonUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Wraps the given JSONArray without copying, so changes through either one are visible in both.
 */
final public class JsonArrayList implements JsonList
{
    private final JSONArray array;

    public JsonArrayList(final JSONArray array)
    {
        this.array = array;
    }

    final public static JsonArrayList create()
    {
        return new JsonArrayList(new JSONArray());
    }

    /**
     * Returns the backing array.
     */
    final synchronized public JSONArray getArray()
    {
        // Returned by reference, so callers can change the backing array.
        return array;
    }

    /**
     * Adds a String to the array.
     */
    final synchronized public boolean addString(final String value)
    {
        return addItem(value);
    }

    /**
     * Adds the JSONObject of a JsonMap to the array.
     */
    final synchronized public boolean addObject(final JsonMap object)
    {
        // Stores the map's backing JSONObject, so later changes to the map show up in the array.
        return addItem(object);
    }

    /**
     * Retrieves a reference of type JsonMap or null if the element was NULL or invalidated into a NULL
     */
    final synchronized public JsonMap getMapAt(final int index)
    {
        // Passing false leaves an unconvertible element as whatever the conversion yields for
        // invalid input.
        Object result = getAt(index);

        return CommonUtils.toJsonObjectOrEmpty(result, false);
    }

    /**
     * Retrieves a reference of type String, if the element was NULL
     * or not convertible to a valid String null is returned.
     */
    final synchronized public String getString(final int index)
    {
        Object o = getAt(index);

        return CommonUtils.toStringOrDefault(o, null);
    }

    /**
     * Retrieves a reference of type Double, if the element is NULL
     * or not convertible to a valid Double, null is returned.
     */
    final synchronized public Double getDouble(final int index)
    {
        Object o = getAt(index);

        return CommonUtils.toDoubleOrDefault(o, null);
    }

    /**
     * Retrieves a reference of type Integer, if the element was NULL
     * or not convertible to a valid Integer null is returned.
     */
    final public Integer getInt(final int index)
    {
        synchronized (this) {
            Integer result = CommonUtils.toIntOrNull(getAt(index));

            return result == null ? null : result;
        }
    }

    /**
     * Returns the number of elements in the array.
     */
    final synchronized public int length()
    {
        return array.length();
    }

    /**
     * Get a value from the array at index. {@link JSONObject} values
     * are returned as {@link JsonObjectMap} and {@link JSONArray} is returned
     * as {@link JsonArrayList}
     */
    public Object getAt(final int index)
    {
        // opt returns null for an index out of range, so this never throws on a bad index. Nested
        // containers are wrapped fresh on each call but share their data.
        Object o = array.opt(index);

        if (o == null) {
            return null;
        } else if (o instanceof JSONObject) {
            o = new JsonObjectMap((JSONObject) o);
        } else if (o instanceof JSONArray) {
            o = new JsonArrayList((JSONArray) o);
        }

        return o;
    }

    final synchronized public String toJsonString()
    {
        try {
            String scrubbed = array.toString(2);

            // org.json escapes '/' as "\/", and this turns it back into a plain slash. The output
            // is indented by 2.
            final String regex = "\\/";
            scrubbed = scrubbed.replace(regex, "/");

            return scrubbed;
        } catch (Exception e) {
            // Returned when serialization throws.
            return "[]";
        }
    }

    final public boolean equals(final Object o)
    {
        if (this == o) return true;

        if (o == null || JsonArrayList.class != o.getClass()) return false;

        final JsonArrayList that = (JsonArrayList) o;

        if (this.length() != that.length()) return false;

        if (this.length() == 0) return true;

        for (int i = 0; i < this.length(); i++) {
            final Object valueForA;
            synchronized (this) {
                valueForA = this.getAt(i); //it will be a value
            }

            if (valueForA == null) return false;

            // Each element of this is compared with the element of that at the same index.
            if (!that.isEqualAt(i, valueForA)) return false;
        }

        return true;
    }

    final synchronized public int hashCode()
    {
        // The hash is taken from the compact serialization.
        return this.toString().hashCode();
    }

    final public synchronized String toString()
    {
        String result = array.toString();

        if (result == null) result = "[]";

        return result;
    }

    /**
     * Wrappers are unwrapped to their backing JSONObject or JSONArray before storing, so nested
     * data is shared, not copied. Always returns true.
     */
    public boolean addItem(final Object value)
    {
        Object outbound = value;

        if (outbound instanceof JsonMap) {
            outbound = ((JsonMap) outbound).toJsonObject();
        } else if (outbound instanceof JsonList) {
            outbound = ((JsonList) outbound).getArray();
        }

        synchronized (this) {
            this.array.put(outbound);
        }

        return true;
    }

    /**
     * Used for testing inequality with container or value
     */
    public synchronized boolean isEqualAt(final int index, final Object value)
    {
        Object indexValue = getAt(index);
        Object compare = value;

        // When comparing against a JsonValue, the element is wrapped with of(), so a holder is
        // compared with a holder.
        if (value instanceof JsonValue) {
            indexValue = JsonValueHolder.of(indexValue);
        }

        return CommonUtils.isValueEqual(compare, indexValue);
    }
}
