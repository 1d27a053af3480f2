// Stand-in for the payment SDK's JSON helper (not served): a shared Gson.
package helper;

import com.google.gson.Gson;

public final class JsonCache {

    public static final Gson gson = new Gson();

    private JsonCache() {
    }

    public static String toJson(Object value) {
        return gson.toJson(value);
    }
}
