package app.font

import android.content.res.AssetManager
import android.graphics.Typeface
import java.util.concurrent.ConcurrentHashMap

/** Typefaces from the app's assets, each file read once. */
object Fonts {
    private val cache = ConcurrentHashMap<String, Typeface>()

    @JvmStatic
    fun load(assets: AssetManager, path: String): Typeface = cache.getOrPut(path) { Typeface.createFromAsset(assets, path) }
}
