package networkplugin

/** How often the network plugin samples the traffic (ms), and whether it starts by itself. */
class NetworkPluginOptions {
    var interval: Long = 60000L
    var enabled: Boolean = false
}
