package app.json

import com.google.gson.Gson

/** The shared Gson. */
object GsonProvider {
    @JvmField
    val gson: Gson = Gson()
}
