package app.traffic

import app.helpers.AppHelper
import java.util.concurrent.ConcurrentHashMap
import rtc.TrafficDetail

/**
 * The RTC traffic of the Flutter side per key. Nothing is counted until start() sets alive; the map is changed only
 * under lock.
 */
object FlutterTrafficStore {
    @Volatile
    @JvmField
    var alive: Int = 0

    @JvmField
    val lock = Any()

    @JvmField
    val TAG: String = AppHelper.prefixGe("FlutterTracer")

    @JvmField
    val trafficMap = ConcurrentHashMap<String, TrafficDetail>()

    @JvmStatic
    fun start() {
        alive = 1
    }

    /** Hands over what was counted since the last call and starts counting afresh. */
    @JvmStatic
    fun stats(): ConcurrentHashMap<String, TrafficDetail> = synchronized(lock) {
        val copy = ConcurrentHashMap(trafficMap)
        trafficMap.clear()
        copy
    }
}
