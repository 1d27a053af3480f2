package app.traffic

import org.json.JSONException
import org.json.JSONObject
import rtc.TrafficRecord

/**
 * The traffic records the Flutter side hands over (issue "network_traffic"), one JSON object a line in
 * the form AppUtils.statsToJson writes; each is added to NetworkTrafficStore under its id. A line that
 * is not such an object is skipped.
 */
class NetworkTrafficMessage(private val records: List<String>) : Runnable {
    override fun run() {
        synchronized(NetworkTrafficStore.lock) {
            for (line in records) {
                val json = try {
                    JSONObject(line)
                } catch (e: JSONException) {
                    continue
                }
                val id = json.optString("id")
                val txBytes = json.optLong("tx_bytes")
                val rxBytes = json.optLong("rx_bytes")
                val record = NetworkTrafficStore.trafficMap[id]
                if (record != null) {
                    record.txBytes += txBytes
                    record.rxBytes += rxBytes
                    record.endTime = json.optLong("end_time", record.endTime)
                } else {
                    NetworkTrafficStore.trafficMap[id] = TrafficRecord(
                        id,
                        json.optString("source").ifEmpty { null },
                        json.optString("target").ifEmpty { null },
                        json.optString("protocol").ifEmpty { null },
                        txBytes,
                        rxBytes,
                        json.optLong("start_time"),
                        json.optLong("end_time")
                    )
                }
            }
        }
    }
}
