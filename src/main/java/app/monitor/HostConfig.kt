package app.monitor

/**
 * The page the user is on, as reported with events: a main page name ([host]) and, under it, the
 * name of the part in use ([backupHost]). Nothing here names a server.
 */
object HostConfig {
    const val TAG = "HostConfig"

    @JvmField var host: String? = null
    @JvmField var backupHost: String? = null

    /**
     * Sets the main page name and the part name; a null leaves that name as it is. At [level] 2 or
     * more a new main page also clears the part name.
     */
    @JvmStatic
    @JvmOverloads
    fun setHosts(hostName: String? = null, newHostName: String? = null, level: Int = 2) {
        if (hostName != null) {
            host = hostName
            if (level >= 2) backupHost = null
        }
        if (newHostName != null) backupHost = newHostName
    }

    @JvmStatic
    fun modifyServerHost(hostName: String?, newHostName: String?, level: Int) = setHosts(hostName, newHostName, level)

    /** The part name if one is set, else the main page name (empty when neither is). */
    @JvmStatic
    fun getActiveHost(): String = backupHost ?: host ?: ""

    @JvmStatic
    fun resetBackupHost() {
        backupHost = null
    }
}
