package helpers

import android.net.Uri

/** URL helpers for web pages opened in the app. */
object UrlExt {

    /** The url with the query parameter key=value added (value encoded). */
    @JvmStatic
    fun appendQuery(url: String, key: String, value: String): String =
        Uri.parse(url).buildUpon().appendQueryParameter(key, value).build().toString()
}
