/*
 * Converts JSON text into a ParamMap by recursion. parse builds a JSONObject, toMap copies each
 * key into a new ParamMap through toValue, and toValue turns nested objects into ParamMaps and
 * arrays into ArrayLists. Strings, numbers and booleans pass through unchanged.
 */
package app.params;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Reads JSON text into a ParamMap (nested objects as ParamMap, arrays as lists). */
public final class ParamParser {
    private ParamParser() {}

    /** The object of the text, or null for null or empty text; malformed text throws. */
    public static ParamMap parse(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        try {
            return toMap(new JSONObject(text));
        } catch (JSONException e) {
            // The unchecked wrapper lets callers skip a try block.
            throw new IllegalArgumentException(e);
        }
    }

    private static ParamMap toMap(JSONObject object) throws JSONException {
        ParamMap map = new ParamMap();
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, toValue(object.get(key)));
        }
        return map;
    }

    private static Object toValue(Object value) throws JSONException {
        if (value instanceof JSONObject) {
            return toMap((JSONObject) value);
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>(array.length());
            for (int i = 0; i < array.length(); i++) {
                list.add(toValue(array.get(i)));
            }
            return list;
        }
        // JSONObject.NULL is a marker object, so {"a":null} becomes key a with Java null.
        return value == JSONObject.NULL ? null : value;
    }
}
