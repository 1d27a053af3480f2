/*
 * Converts between JSON text and objects using Gson and org.json. The shared Gson is built lazily
 * on first use and writes null fields. The read helpers print the stack trace and return null or a
 * partial list instead of throwing. parseMap uses a separate Gson that has a custom adapter
 * registered for Map.
 */
package app.json

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import java.lang.reflect.Type
import org.json.JSONArray
import org.json.JSONException

object JsonUtils {

    /**
     * Created on the first access to value. The default mode of lazy is synchronized, so
     * concurrent first calls share one instance.
     */
    val gsonLazy: Lazy<Gson> = lazy { GsonBuilder().serializeNulls().create() }

    fun fromJsonString(clazz: Class<*>, jsonString: String?): Any? {
        return try {
            gsonLazy.value.fromJson(jsonString, clazz)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * A null or malformed string yields an empty list instead of an exception. Each element is
     * stored through toString, so numbers and nested objects become their text form.
     */
    fun parseStringList(jsonString: String?): ArrayList<String> {
        val result = ArrayList<String>()
        try {
            val jsonArray = JSONArray(jsonString)
            for (i in 0 until jsonArray.length()) {
                result.add(jsonArray.get(i).toString())
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return result
    }

    fun fromJsonObject(jsonObject: JsonObject?, clazz: Class<*>): Any? =
        try {
            gsonLazy.value.fromJson(jsonObject, clazz)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

    /**
     * Unlike the readers, this method does not catch exceptions thrown by Gson.
     */
    fun toJson(obj: Any?): String = gsonLazy.value.toJson(obj)

    /** toJson under the name its callers use (also static, for the Java ones). */
    @JvmStatic fun toJson2(obj: Any?): String = toJson(obj)

    object GsonHolder {
        // Built when GsonHolder is first accessed. This instance has no serializeNulls.
        val gson: Gson = GsonBuilder().registerTypeAdapter(Map::class.java, MapTypeAdapter()).create()
    }

    fun parseMap(jsonString: String?): Map<*, *>? {
        // Exceptions from malformed input are not caught here, unlike in fromJsonString.
        return GsonHolder.gson.fromJson<Map<*, *>>(jsonString, Map::class.java as Type)
    }
}
