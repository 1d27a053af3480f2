package app.traffic

/**
 * One Agora traffic sample (totals sent and received under a key), posted by progress/TrafficMonitor:
 * folded into TrafficTracer's map by TrafficUpdateTask, the Agora tracer's update. Argument order is tx
 * total, bizType, key, rx total.
 */
class AgoraTrafficEvent(
    private val txTotal: Long,
    private val bizType: Int,
    private val key: String?,
    private val rxTotal: Long
) : Runnable {
    override fun run() {
        TrafficUpdateTask(txTotal, bizType, key, rxTotal).run()
    }
}
