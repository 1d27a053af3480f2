package app.bundle

import android.os.Bundle

/** Reads fragment arguments. */
object BundleStrings {
    /** The text stored under the key spelled by [key], or null. */
    @JvmStatic
    fun read(key: CharArray, args: Bundle): String? = args.getString(String(key))
}
