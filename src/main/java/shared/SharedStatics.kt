package shared

import app.sync2.ImEventListener
import okhttp3.OkHttpClient

/** Values shared across modules: the IM event listener and the download client. */
object SharedStatics {
    @JvmField
    var imEventListener: ImEventListener? = null

    @JvmField
    var downloadClient: OkHttpClient? = null

    @JvmField
    var downloadClientReady: Boolean = false

    @JvmStatic
    fun <T> toList(items: Array<T>): List<T> = items.asList()
}
