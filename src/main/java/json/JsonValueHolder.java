/*
 * Holds one non-null value and derives its JsonType from it on every call through JsonType.typeOf.
 * The of factory normalizes its input first: null and JSONObject.NULL become NULL, and anything
 * typeOf does not recognize becomes the INVALID sentinel. Holders compare by type first, then by
 * value through CommonUtils.
 */
package json;

import utils.CommonUtils;

import org.json.JSONObject;

/**
 * Immutable holder of a single JSON value, typed by {@link JsonType}.
 */
final public class JsonValueHolder implements JsonValue
{
    public static final Object NULL;
    /**
     * A unique object that typeOf recognizes only by reference.
     */
    public static final Object INVALID = new Object();

    static {
        NULL = JSONObject.NULL;
    }

    private final Object value;

    /**
     * Unlike of, the constructor keeps an unrecognized object as it is; getType then reports
     * Invalid, but getRaw returns the object itself.
     */
    public JsonValueHolder(final Object value)
    {
        if (value == null) {
            throw new IllegalArgumentException("Argument cannot be null");
        }

        this.value = value;
    }

    public static JsonValueHolder of(final Object value)
    {
        final JsonType t = JsonType.typeOf(value);

        // Example: of(null) and of(JSONObject.NULL) both hold NULL, of(new Object()) holds
        // INVALID, and of(5) holds 5.
        if (value == null || t == JsonType.Null) return new JsonValueHolder(NULL);

        if (t == JsonType.Invalid) return new JsonValueHolder(INVALID);

        return new JsonValueHolder(value);
    }

    @Override
    final public boolean equals(Object o)
    {
        if (this == o) return true;

        if (o == null || JsonValueHolder.class != o.getClass()) return false;

        final JsonValueHolder that = (JsonValueHolder) o;

        final JsonType t = getType();

        if (t != that.getType()) return false;

        // Any two Null holders are equal, as are any two Invalid ones, whatever raw objects they
        // wrap.
        if (t == JsonType.Invalid || t == JsonType.Null) return true;

        return CommonUtils.isValueEqual(this.value, that.value);
    }

    @Override
    final public int hashCode()
    {
        final JsonType t = getType();

        // Appending the type name keeps values with the same text apart: Int 1 hashes "1Int" while
        // String "1" hashes "1String".
        return ((t == JsonType.Invalid ? "invalid" : value.toString()) + t).hashCode();
    }

    public static JsonValueHolder ofInt(int value) {
        return new JsonValueHolder(value);
    }

    public static JsonValueHolder ofNull() {
        return new JsonValueHolder(JsonValueHolder.NULL);
    }

    public static JsonValueHolder ofBoolean(boolean value) {
        return new JsonValueHolder(value);
    }

    /**
     * Returns the raw value of the object.
     * The returned value should be used read only,
     * and only recast to the type expected, given the
     * {@link JsonType}. Determine the concrete value type by calling {@link #getType()}.
     *
     * @return Object
     */
    public final Object getRaw() {
        return value;
    }

    public final boolean isNull()
    {
        return getType() == JsonType.Null;
    }

    public final boolean isValid()
    {
        return getType() != JsonType.Invalid;
    }

    public final JsonType getType()
    {
        return JsonType.typeOf(value);
    }

    public JsonMap asMap()
    {
        return CommonUtils.toJsonObjectOrEmpty(value, true);
    }

    public JsonList asList()
    {
        return CommonUtils.toJsonArrayOrEmpty(value, true);
    }

    public String asString()
    {
        // Falls back to an empty string when the value does not convert.
        return CommonUtils.toStringOrDefault(value, "");
    }

    public String toString()
    {
        return (getType() == JsonType.Invalid ? "invalid" : value.toString());
    }
}
