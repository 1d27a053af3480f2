package app.traffic

import app.helpers.AppHelper
import java.util.concurrent.ConcurrentHashMap
import rtc.TrafficRecord

/**
 * The traffic the Flutter side reports per key (NetworkTrafficMessage). Nothing is counted until start() sets alive; the map is changed only
 * under lock.
 */
object NetworkTrafficStore {
    @Volatile
    @JvmField
    var alive: Int = 0

    @JvmField
    val lock = Any()

    @JvmField
    val TAG: String = AppHelper.prefixGe("NetworkTracer")

    @JvmField
    val trafficMap = ConcurrentHashMap<String, TrafficRecord>()

    @JvmStatic
    fun start() {
        alive = 1
    }

    /** Hands over what was counted since the last call and starts counting afresh. */
    @JvmStatic
    fun stats(): ConcurrentHashMap<String, TrafficRecord> = synchronized(lock) {
        val copy = ConcurrentHashMap(trafficMap)
        trafficMap.clear()
        copy
    }
}
