/*
 * Periodically logs this app's received and sent byte counts. onStart schedules the sample
 * runnable on the main looper one interval ahead, each run logs and reschedules itself, and onStop
 * removes the pending run, which ends the loop.
 */
package networkplugin

import android.net.TrafficStats
import android.os.Handler
import android.os.Looper
import android.os.Process
import app.ui4.AppLog
import goldeneye.GoldenEye

/** Logs the app's received and sent bytes every [NetworkPluginOptions.interval] ms while started. */
class NetworkPlugin(private val options: NetworkPluginOptions) : GoldenEye.Plugin() {
    private val handler = Handler(Looper.getMainLooper())
    private val sample = object : Runnable {
        override fun run() {
            // TrafficStats gives running totals for the uid, not per-interval deltas.
            val uid = Process.myUid()
            AppLog.info("NetworkPlugin", "rx=" + TrafficStats.getUidRxBytes(uid) + " tx=" + TrafficStats.getUidTxBytes(uid))
            handler.postDelayed(this, options.interval)
        }
    }

    override fun onStart() {
        handler.postDelayed(sample, options.interval)
    }

    override fun onStop() {
        handler.removeCallbacks(sample)
    }
}
