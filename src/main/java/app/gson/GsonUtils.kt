package app.gson

import com.google.gson.Gson

/** JSON conversion with one shared Gson. */
object GsonUtils {
    private val gson = Gson()

    @JvmStatic
    fun <T> fromJson(type: Class<T>, json: String?): T = gson.fromJson(json, type)

    @JvmStatic
    fun toJson(value: Any?): String = gson.toJson(value)

    /** A list of [type] read from a JSON array. */
    @JvmStatic
    fun <T> fromJsonList(type: Class<T>, json: String?): List<T> =
        gson.fromJson(json, com.google.gson.reflect.TypeToken.getParameterized(List::class.java, type).type)
}
