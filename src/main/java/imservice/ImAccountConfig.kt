package imservice

/** The IM account and servers the app is configured with (an AppJoint service; IM starts only when there is one). */
interface ImAccountConfig {
    fun appKey(): String
    fun primaryHost(): String
    fun backupHost(): String
    fun account(): String
    fun token(): String
}
