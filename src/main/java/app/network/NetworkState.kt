package app.network

import java.io.Serializable

class NetworkState(private val type: String) : Serializable {
    var networkType = type
        private set
    private val createTime = System.currentTimeMillis()
    /**
     * Stale after 30 seconds when offline or unknown, otherwise after 5 minutes.
     */
    val isStale: Boolean
        get() = (networkType == "no_net" || networkType == "unknown") && (System.currentTimeMillis() - createTime >= 30 * 1000) || System.currentTimeMillis() - createTime >= 5 * 60 * 1000

    companion object {
        /** Channel status the live room sets (2 once it has joined); only held here. */
        @JvmField
        var status: Int = 0
    }
}
