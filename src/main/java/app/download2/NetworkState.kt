package app.download2

import android.content.Context

/** Network state seen by the downloader: its context and the current connection type. */
object NetworkState {
    /** Set once by the download manager before the state is read. */
    lateinit var context: Context

    /** Name of the current connection type ("wifi", ...); empty until known. */
    var networkType: String = ""

    var isWifi: Boolean = false
}
