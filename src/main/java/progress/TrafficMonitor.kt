/*
 * Gathers network traffic statistics from several stores and reports them as one analytics event.
 * startGaze starts the ReportTask and every store. detectIssue posts traffic records carried by
 * issue requests to the main handler. onReport, the ReportTask listener callback, reads each
 * store's stats and drains the tracer map under its lock. It then either hands everything to
 * gatherStats when config.complete is set, or builds a JSON detail array with summed sent and
 * received bytes and reports it; skipFirstReport drops the first report after each start.
 */
package progress

import android.app.Application
import app.collections.MapBuilder
import app.util3.LogPrinter
import app.common.MainHandlerProvider
import app.gaze.GazeController
import app.gaze.GazeListener
import app.helpers.AppHelper
import app.analytics.EventReporter
import app.issue.IssueRequest
import app.issue.IssueResult
import app.report.ReportTask
import app.traffic.AgoraTrafficEvent
import app.traffic.BluetoothStatsStore
import app.traffic.FlutterTrafficStore
import app.traffic.MobileStatsStore
import app.traffic.NetworkTrafficMessage
import app.traffic.NetworkTrafficStore
import app.traffic.TrafficTracer
import app.traffic.TrafficUpdateTask
import app.traffic.OkHttpStatsStore
import kotlin.Pair
import app.util.AppUtils
import java.util.LinkedHashMap
import java.util.LinkedList
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONArray
import org.json.JSONObject
import rtc.RtcProvider
import rtc.TrafficDetail as RtcTrafficRecord
import rtc.TrafficRecord

class TrafficMonitor(val config: Snapshot) : GazeController(true), ReportTask.Listener<Any> {
    lateinit var reporter: ReportTask<Any>

    override fun init(application: Application, listener: GazeListener) {
        super.init(application, listener)
        val bytes = config.bytes
        // config.bytes is passed as both of the first two ReportTask arguments, with this monitor
        // as listener. Because reporter is lateinit, init must run before startGaze, or startGaze
        // throws UninitializedPropertyAccessException.
        reporter = ReportTask(bytes, bytes, this)
    }

    override fun startGaze() {
        super.startGaze()
        // This is set before the reporter starts, so the first onReport after any start returns
        // without reporting.
        skipFirstReport = true
        // The running check keeps a repeated startGaze from starting the same task again.
        if (!reporter.running) reporter.start()
        MobileStatsStore.start()
        OkHttpStatsStore.start()
        BluetoothStatsStore.start()
        TrafficTracer.INSTANCE.onAlive()
        FlutterTrafficStore.start()
        NetworkTrafficStore.start()
    }

    override suspend fun detectIssue(request: IssueRequest): IssueResult {
        // The parent's result wins, and the type switch below runs only when super returns null.
        return super.detectIssue(request) ?: when (request.issueType) {
            1793 -> {
                val traffic = request.params["agora_network_traffic"]
                // A value that is not an RtcTrafficRecord, including a missing key, is ignored but
                // still answered with success.
                if (traffic is RtcTrafficRecord) {
                    // Agora records become AgoraTrafficEvent, gated by TrafficTracer.alive. All
                    // other providers become TrafficUpdateTask, gated by
                    // FlutterTrafficStore.alive. In both cases the work runs later on the main
                    // handler, not inside this call.
                    if (traffic.provider == RtcProvider.Agora) {
                        if (TrafficTracer.alive != 0) {
                            MainHandlerProvider.handler().post(
                                AgoraTrafficEvent(traffic.txBytes, traffic.kind, traffic.name, traffic.rxBytes)
                            )
                        }
                    } else {
                        if (FlutterTrafficStore.alive != 0) {
                            MainHandlerProvider.handler().post(
                                TrafficUpdateTask(traffic.txBytes, traffic.kind, traffic.name, traffic.rxBytes)
                            )
                        }
                    }
                }
                // Code 0 is returned whether or not anything was posted.
                IssueResult(request, 0, "success")
            }

            1794 -> {
                val trafficList = request.params["network_traffic"]
                if (trafficList != null) {
                    try {
                        @Suppress("UNCHECKED_CAST")
                        val list = trafficList as List<String>
                        if (NetworkTrafficStore.alive != 0) {
                            MainHandlerProvider.handler().post(NetworkTrafficMessage(list))
                        }
                    } catch (e: Exception) {
                        LogPrinter.logger.e(logTag, "FlutterTracer error:" + e.message, e)
                    }
                }
                // Success is returned even after a logged failure.
                IssueResult(request, 0, "success")
            }

            else -> IssueResult(request, -1, "unknown issue type")
        }
    }

    override fun onCollect(map: LinkedHashMap<String, LinkedList<Any>>) {}

    override fun onStateChanged(started: Boolean) {
        MobileStatsStore.`$TAG`
        OkHttpStatsStore.TAG
        BluetoothStatsStore.TAG
        TrafficTracer.`$TAG`
        FlutterTrafficStore.TAG
        NetworkTrafficStore.TAG
    }

    /**
     * Recomputed through AppHelper.prefixGe on every access.
     */
    val logTag: String
        get() = AppHelper.prefixGe("TrafficMonitorGaze")

    override fun getTag2(): String = logTag

    override fun getTag(): String {
        return "traffic_monitor"
    }

    fun gatherStats(
        mobileStats: ConcurrentHashMap<String, TrafficRecord>,
        okHttpStats: ConcurrentHashMap<String, TrafficRecord>,
        bluetoothStats: ConcurrentHashMap<String, TrafficRecord>,
        rtcStats: ConcurrentHashMap<String, RtcTrafficRecord>,
        networkStats: ConcurrentHashMap<String, TrafficRecord>
    ) {
        val arrayList: MutableList<Any?> = ArrayList()
        for ((_, v) in mobileStats) {
            arrayList.add(v)
            val j = v.txBytes
            val j2 = v.rxBytes
        }
        for ((_, v2) in okHttpStats) {
            arrayList.add(v2)
            val j4 = v2.txBytes
            val j5 = v2.rxBytes
        }
        for ((_, v3) in bluetoothStats) {
            arrayList.add(v3)
            val j7 = v3.txBytes
            val j8 = v3.rxBytes
        }
        for ((_, v4) in networkStats) {
            arrayList.add(v4)
            val j10 = v4.txBytes
            val j11 = v4.rxBytes
        }
        for ((_, v5) in rtcStats) {
            // Each RTC record is turned into a TrafficRecord by copying its id, source, target,
            // protocol, byte counts and start and end times, so all five maps end up as one record
            // type.
            arrayList.add(
                TrafficRecord(
                    v5.id,
                    v5.source,
                    v5.target,
                    v5.protocol,
                    v5.txBytes,
                    v5.rxBytes,
                    v5.startTime,
                    v5.endTime
                )
            )
            val j13 = v5.txBytes
            val j14 = v5.rxBytes
        }
    }

    override fun onReport(map: LinkedHashMap<String, LinkedList<Any>>) {
        // The first report after the gaze (re)starts is skipped
        if (skipFirstReport) {
            skipFirstReport = false
            return
        }
        try {
            val mobileStats = MobileStatsStore.stats()
            val okHttpStats = OkHttpStatsStore.stats()
            val bluetoothStats = BluetoothStatsStore.stats()
            // Copy and clear run in one block synchronized on TrafficTracer.lock. They are atomic
            // with respect to other code holding that lock, and each report takes the entries
            // gathered since the previous drain.
            val rtcStats = synchronized(TrafficTracer.lock) {
                val tracerMap: ConcurrentHashMap<String, RtcTrafficRecord> = TrafficTracer.trafficMap
                val tracerCopy =
                    ConcurrentHashMap(tracerMap)
                tracerMap.clear()
                tracerCopy
            }
            // Flutter stats are merged into the drained copy. When both hold the same key, the
            // Flutter record replaces the tracer record; for example, key "a" from both yields
            // only Flutter's "a".
            rtcStats.putAll(FlutterTrafficStore.stats())
            val networkStats =
                NetworkTrafficStore.stats()
            // In complete mode the maps go to gatherStats and no event is reported.
            if (config.complete) {
                gatherStats(mobileStats, okHttpStats, bluetoothStats, rtcStats, networkStats)
                return
            }
            val details: JSONArray = JSONArray()
            val iterator: Iterator<*> = mobileStats.entries.iterator()
            // Collect the details of every store and sum up sent and received bytes
            var totalTxBytes = 0L
            var totalRxBytes = 0L
            while (iterator.hasNext()) {
                // The raw iterator yields untyped entries, so each value is cast to TrafficRecord.
                // A value of another type throws and ends the report in the catch below.
                val entry = iterator.next() as Map.Entry<*, *>
                details.put(AppUtils.statsToJson(entry.value as TrafficRecord))
                totalTxBytes += (entry.value as TrafficRecord).txBytes
                totalRxBytes += (entry.value as TrafficRecord).rxBytes
            }
            for ((_, value) in okHttpStats) {
                details.put(AppUtils.statsToJson(value))
                totalTxBytes += value.txBytes
                totalRxBytes += value.rxBytes
            }
            for ((_, value2) in bluetoothStats) {
                details.put(AppUtils.statsToJson(value2))
                totalTxBytes += value2.txBytes
                totalRxBytes += value2.rxBytes
            }
            for ((_, value3) in rtcStats) {
                // RTC records use the extended JSON form, unlike the other stores.
                details.put(AppUtils.statsToJsonExtended(value3))
                totalTxBytes += value3.txBytes
                totalRxBytes += value3.rxBytes
            }
            for ((_, value4) in networkStats) {
                details.put(AppUtils.statsToJson(value4))
                totalTxBytes += value4.txBytes
                totalRxBytes += value4.rxBytes
            }
            // The totals are sent as decimal strings. For example, mobile tx 100 and OkHttp tx 50
            // with nothing else give total_tx_bytes "150". The details field is a JSON object
            // string that wraps the array under the key details.
            val fields = MapBuilder.mapOf(
                Pair("total_tx_bytes", totalTxBytes.toString()),
                Pair("total_rx_bytes", totalRxBytes.toString()),
                Pair("details", JSONObject().apply { put("details", details) }.toString())
            )
            // The LinkedHashMap keeps the fields in insertion order, with cmver added last.
            LinkedHashMap<String, String?>().apply {
                putAll(fields)
                put("cmver", "1.1.4")
            }.run {
                EventReporter.report("fl_apm_app_network_traffic", this)
                LogPrinter.logger.d(logTag, "getTotalBytes, txTotalBytes:$totalTxBytes, rxTotalBytes:$totalRxBytes")
            }
        } catch (_: Throwable) {
        }
    }

    /**
     * This starts as true, so the first report after construction is skipped even before any
     * restart, and startGaze sets it again on each start.
     */
    var skipFirstReport: Boolean = true
}
