/*
 * View of a JSON array: its length, typed element getters, serialization and the backing
 * JSONArray.
 */
package json;

import org.json.JSONArray;

@SuppressWarnings("unused")
public interface JsonList
{
    int length();

    String toJsonString();

    Integer getInt(int index);

    Double getDouble(int index);

    String getString(int index);

    JsonMap getMapAt(int index);

    JSONArray getArray();
}
