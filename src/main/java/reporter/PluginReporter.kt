package reporter

/** Where the monitoring plugins report to: the host and the app's key there. */
class PluginReporter(val host: String, val appKey: String)
