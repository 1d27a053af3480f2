/*
 * Turns batched CPU and memory usage samples into one analytics event per report cycle. As the
 * listener of usageSampler, the class gets onFlush calls that append one peak and one average per
 * metric to eight comma-separated strings. onClear then strips the trailing commas, sends the
 * lists as an "fl_rtc_stats_info" event and resets all eight strings. Those strings are the only
 * state shared between the two callbacks, so flushes after a clear build the next report.
 */
package app.stats2

import android.os.Looper
import app.batch.BatchQueue
import app.compat.AppHelper
import analytics.AnalyticsService as EventReportService
import app.ui4.AppLog
import com.meldedor.lib.appjoint.AppJoint
import java.util.LinkedHashMap
import java.util.Locale

/**
 * flushIntervalSeconds, triggerThreshold and looper go straight to the BatchQueue; channel is put
 * into every report.
 */
open class CpuMemoryStatsReporter(
    private val channel: String,
    flushIntervalSeconds: Long,
    triggerThreshold: Long,
    looper: Looper
) : BatchQueue.BatchListener<Double> {

    /**
     * Each of these eight holds values like "20.00,15.10," with one comma-terminated entry added
     * per flush that had samples for that metric.
     */
    private var appCpuPeak: String = ""
    private var appCpuAvg: String = ""
    private var sysCpuPeak: String = ""
    private var sysCpuAvg: String = ""
    private var appMemoryPeak: String = ""
    private var appMemoryAvg: String = ""
    private var sysMemoryPeak: String = ""
    private var sysMemoryAvg: String = ""
    /**
     * The property initializers run in order, so the strings above exist before this is handed to
     * the queue as its listener.
     */
    val usageSampler = BatchQueue(
        flushIntervalSeconds,
        triggerThreshold,
        this,
        looper
    )

    override fun onFlush(buffer: java.util.LinkedHashMap<*, *>) {
        // The cast is not checked at runtime, and keys other than the four matched below are
        // ignored.
        @Suppress("UNCHECKED_CAST")
        val keyedEvents = buffer as LinkedHashMap<String, List<Double>>
        for (entry in keyedEvents) {
            when (entry.key) {
                "app_cpu_usage" -> {
                    // An empty sample list gives null, and continue skips the entry, so the lists
                    // can end up with different lengths.
                    val max = entry.value.maxOrNull() ?: continue
                    // For samples 0.1234 and 0.2, the peak appends "20.00," and the average
                    // appends "16.17,". Locale.ENGLISH keeps the decimal point from clashing with
                    // the comma separator.
                    appCpuPeak = "$appCpuPeak${String.format(Locale.ENGLISH, "%.2f", max * 100.0)},"
                    appCpuAvg = "$appCpuAvg${String.format(Locale.ENGLISH, "%.2f", entry.value.average() * 100.0)},"
                    logger("OnMergeDatasEvent->APP_CPU_USAGE({$appCpuPeak}, {$appCpuAvg})")
                    AppHelper.sdkConfig?.execute()
                }

                "sys_cpu_usage" -> {
                    val max = entry.value.maxOrNull() ?: continue
                    sysCpuPeak = "$sysCpuPeak${String.format(Locale.ENGLISH, "%.2f", max * 100.0)},"
                    sysCpuAvg = "$sysCpuAvg${String.format(Locale.ENGLISH, "%.2f", entry.value.average() * 100.0)},"
                    logger("OnMergeDatasEvent->SYS_CPU_USAGE({$sysCpuPeak}, {$sysCpuAvg})")
                    AppHelper.sdkConfig?.execute()
                }

                "app_memory_usage" -> {
                    val max = entry.value.maxOrNull() ?: continue
                    // Memory values are formatted as given, without the x100 scaling applied to
                    // CPU peaks and averages.
                    appMemoryPeak = "$appMemoryPeak${String.format(Locale.ENGLISH, "%.2f", max)},"
                    appMemoryAvg = "$appMemoryAvg${String.format(Locale.ENGLISH, "%.2f", entry.value.average())},"
                    logger("OnMergeDatasEvent->APP_MEMORY_USAGE({$appMemoryPeak}, {$appMemoryAvg})")
                    AppHelper.sdkConfig?.execute()
                }

                "sys_memory_usage" -> {
                    val max = entry.value.maxOrNull() ?: continue
                    sysMemoryPeak = "$sysMemoryPeak${String.format(Locale.ENGLISH, "%.2f", max)},"
                    sysMemoryAvg = "$sysMemoryAvg${String.format(Locale.ENGLISH, "%.2f", entry.value.average())},"
                    logger("OnMergeDatasEvent->SYS_MEMORY_USAGE({$sysMemoryPeak}, {$sysMemoryAvg})")
                    AppHelper.sdkConfig?.execute()
                }
            }
        }
    }

    override fun onClear() {
        // Only app CPU data decides whether a report is sent, so a cycle with only memory or
        // system samples sends nothing but is still reset below.
        if (appCpuPeak.isNotEmpty()) {
            // Drop the trailing comma of each accumulated list
            val appCpuPeakStr = appCpuPeak.substring(0, appCpuPeak.length - 1)
            val appCpuAvgStr = appCpuAvg.substring(0, appCpuAvg.length - 1)
            // removeSuffix leaves an empty list as "", whereas substring(0, length - 1) would
            // throw on it. This matters because only app CPU is known to be non-empty here.
            val sysCpuPeakStr = sysCpuPeak.removeSuffix(",")
            val sysCpuAvgStr = sysCpuAvg.removeSuffix(",")
            val appMemoryPeakStr = appMemoryPeak.removeSuffix(",")
            val appMemoryAvgStr = appMemoryAvg.removeSuffix(",")
            val sysMemoryPeakStr = sysMemoryPeak.removeSuffix(",")
            val sysMemoryAvgStr = sysMemoryAvg.removeSuffix(",")
            logger {
                "action:fl_rtc_stats_info,channel:${channel}" +
                    ",app_cpu_peak:$appCpuPeakStr,app_cpu_avg:$appCpuAvgStr" +
                    ",sys_cpu_peak:$sysCpuPeakStr,sys_cpu_avg:$sysCpuAvgStr" +
                    ",app_memory_peak:$appMemoryPeakStr,app_memory_svg:$appMemoryAvgStr" +
                    ",sys_memory_peak:$sysMemoryPeakStr,sys_memory_svg:$sysMemoryAvgStr"
            }
            AppHelper.sdkConfig?.execute()
            // If no implementation is registered, the throw skips the resets below, so the
            // accumulated lists carry over.
            val reportService = AppJoint.instance.service(EventReportService::class.java)
                ?: throw IllegalStateException("Need impl ${EventReportService::class.java.name} interface")
            val event = reportService.newEvent("fl_rtc_stats_info")
            event.put("channel", channel)
            event.put("app_cpu_peak", appCpuPeakStr)
            event.put("app_cpu_avg", appCpuAvgStr)
            event.put("sys_cpu_peak", sysCpuPeakStr)
            event.put("sys_cpu_avg", sysCpuAvgStr)
            event.put("app_memory_peak", appMemoryPeakStr)
            event.put("app_memory_svg", appMemoryAvgStr)
            event.put("sys_memory_peak", sysMemoryPeakStr)
            event.put("sys_memory_svg", sysMemoryAvgStr)
            event.sampleRate = 0
            event.flush()
        }

        // Every list is cleared whether or not an event was sent.
        appCpuPeak = ""
        appCpuAvg = ""
        sysCpuPeak = ""
        sysCpuAvg = ""
        appMemoryPeak = ""
        appMemoryAvg = ""
        sysMemoryPeak = ""
        sysMemoryAvg = ""
    }

    /** Debug trace of the merged samples. */
    private fun logger(message: String) {
        AppLog.logDebug("CpuMemoryStatsReporter", message)
    }

    private inline fun logger(message: () -> String) {
        logger(message())
    }
}
