package json;

/**
 * Defines the types of values held by the JSON wrappers.
 * To detect the type of a value use JsonType.typeOf(object).
 */
public enum JsonType {
    Invalid, Null, String, Boolean, Int, Long, Float, Double, JsonObject, JsonArray,;

    /**
     * Matches exact classes only, so a subclass of a listed type is Invalid.
     */
    public static JsonType typeOf(Object value) {
        // Both Java null and the JSON null sentinel count as Null.
        if (value == null || value == JsonValueHolder.NULL) return Null;

        //if we were initialized from an invalid type
        if (value == JsonValueHolder.INVALID) return Invalid;

        Class type = value.getClass();

        if (type == String.class) return String;

        if (type == Boolean.class || type == boolean.class) return Boolean;

        if (type == Integer.class || type == int.class) return Int;

        if (type == Long.class || type == long.class) return Long;

        if (type == Float.class || type == float.class) return Float;

        if (type == Double.class || type == double.class) return Double;

        // Raw JSONObject and JSONArray values are Invalid. getWrapped and getAt wrap them before
        // they reach here.
        if (type == JsonObjectMap.class || type == JsonMap.class) return JsonObject;

        if (type == JsonArrayList.class || type == JsonList.class) return JsonArray;

        return Invalid;
    }
}
