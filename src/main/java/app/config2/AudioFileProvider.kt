package app.config2

import android.os.Handler
import android.os.Looper
import com.meldedor.lib.cloudconfig.core.ConfigManager

/**
 * The cloud config's refresh timer (ConfigRefreshTask posts it): each run refreshes the config and
 * posts itself again after [intervalInSeconds]; a non-positive interval ends the runs.
 */
class AudioFileProvider : Runnable {
    @Volatile
    var intervalInSeconds: Long = 0L

    override fun run() {
        ConfigManager.refresh()
        val interval = intervalInSeconds
        if (interval > 0) {
            handler.postDelayed(this, interval * 1000)
        }
    }

    companion object {
        @JvmField
        val handler = Handler(Looper.getMainLooper())
    }
}
