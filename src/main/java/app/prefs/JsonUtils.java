/*
 * Converts between objects and JSON text through one shared Gson instance built with default
 * settings. Serializing catches any failure, logs it and returns an empty JSON object instead. The
 * list reader parses the text into a tree and converts each array element separately, letting
 * parse or shape errors reach the caller.
 */
package app.prefs;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Iterator;

public final class JsonUtils {

    public static final Gson gson = new GsonBuilder().create();

    public static String toJson(Object value) {
        try {
            return gson.toJson(value);
        } catch (Throwable e) {
            Log.e("JsonUtils error", e.toString());
        }
        // Reached only when serialization threw, so callers receive "{}" even when the value was a
        // list or a primitive.
        return "{}";
    }

    /**
     * Throws if json is not JSON or its root is not an array; each element is converted on its own
     * with the shared Gson.
     */
    public static <T> ArrayList<T> fromJsonList(Class<T> cls, String json) throws Exception {
        JsonElement root = JsonParser.parseString(json);
        JsonArray asJsonArray = root.getAsJsonArray();
        ArrayList<T> arrayList = new ArrayList<>();
        Iterator<JsonElement> iterator = asJsonArray.iterator();
        while (iterator.hasNext()) {
            JsonElement next = iterator.next();
            T fromJson = gson.fromJson(next, cls);
            arrayList.add(fromJson);
        }
        return arrayList;
    }

    /**
     * Unlike toJson there is no catch here, so Gson's syntax or type errors propagate to the
     * caller.
     */
    public static <T> T fromJson(Class<T> cls, String json) {
        return gson.fromJson(json, cls);
    }
}
