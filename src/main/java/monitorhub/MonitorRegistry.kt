package monitorhub

import monitor.AppMonitor

/** The attached application monitor. */
object MonitorRegistry {
    @JvmField
    var monitor: AppMonitor? = null
}
