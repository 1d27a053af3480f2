package app.data

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** JSON form of cached lists. */
object JsonCache {
    private val gson = Gson()

    @JvmStatic
    fun toJson(list: List<*>?): String = gson.toJson(list)

    /** The list of [type] read from [json]. */
    @JvmStatic
    fun <T> parseList(type: Class<T>, json: String): ArrayList<T> =
        gson.fromJson(json, TypeToken.getParameterized(ArrayList::class.java, type).type)
}
