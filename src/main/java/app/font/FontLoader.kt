package app.font

import android.content.res.AssetManager
import android.graphics.Typeface

/** Typefaces from the app's assets, each file read once. */
object FontLoader {
    @JvmStatic
    fun load(assets: AssetManager, path: String): Typeface = Fonts.load(assets, path)

    @JvmStatic
    fun loadFromAssets(assets: AssetManager, path: String): Typeface = Fonts.load(assets, path)
}
