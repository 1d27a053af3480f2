package cloudconfig

import android.content.Context

/** Where the cloud config is fetched from, how often, and who is told of each fetch. */
class CloudConfigOptions(builder: Builder) {
    val context: Context? = builder.context
    val host: String? = builder.host
    val path: String? = builder.path
    val intervalSeconds: Long = builder.intervalSeconds
    val callback: Callback? = builder.callback

    /** Told whether a fetch succeeded. */
    interface Callback {
        fun onFetched(success: Boolean)
    }

    class Builder(val context: Context?) {
        var host: String? = null
        var path: String? = null
        var intervalSeconds: Long = 0L
        var callback: Callback? = null
    }
}
