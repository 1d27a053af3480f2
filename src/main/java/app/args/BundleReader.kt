package app.args

import android.os.Bundle

/** Reads fragment arguments. */
object BundleReader {
    /** The text stored under the key spelled by [key], or null. */
    @JvmStatic
    fun getString(key: CharArray, args: Bundle): String? = args.getString(String(key))
}
