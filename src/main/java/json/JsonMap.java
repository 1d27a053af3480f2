package json;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Map access over a JSON object. Getters take a default, or a returnIfNotValid flag that controls
 * what comes back when the value is missing or of the wrong type.
 */
@SuppressWarnings("unused")
public interface JsonMap
{
    /**
     * Merges the passed object into {@code this}; its values
     * override the values of the same keys in {@code this}.
     */
    void merge(final JsonMap jsonObject);

    /**
     * Returns a new JsonObjectMap, which contains
     * any keys and values that exist in {@code other},
     * and are different from the same key in {@code this}.
     * <br/>
     * This method will yield an empty object if the objects are equal.
     */
    JsonObjectMap diff(final JsonMap other);

    /**
     * Wraps this map in a JsonValueHolder.
     * The result of this conversion is not a copy.
     *
     * @return JsonValueHolder
     */
    JsonValueHolder asValue();

    int length();

    /**
     * In JsonObjectMap, this serializes and reparses, giving an empty map if the reparse fails.
     */
    JsonObjectMap copy();

    String toString();

    JSONObject toJsonObject();

    String toJsonString();

    Integer getInt(final String key, final Integer defaultValue);

    Double getDouble(final String key, final Double defaultValue);

    Boolean getBoolean(final String key, final Boolean defaultValue);

    Long getLong(final String key, final Long defaultValue);

    String getString(final String key, final String defaultValue);

    /**
     * In JsonObjectMap, returnIfNotValid is passed on to the conversion of the stored value.
     */
    JsonList getList(final String key, final boolean returnIfNotValid);

    JsonMap getMap(final String key, final boolean returnIfNotValid);

    JsonValueHolder getValue(final String key, final boolean returnIfNotValid);

    /**
     * In JsonObjectMap, the put methods return false when the backing JSONObject rejects the
     * value.
     */
    boolean setString(final String key, final String value);

    boolean putMap(final JsonMap value, final String key);

    boolean putValue(final String key, final JsonValue value);

    boolean has(final String key);

    boolean remove(final String key);

    ArrayList keys();
}
