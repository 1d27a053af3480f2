package monitoring

import android.os.Handler
import android.os.Looper
import app.ui4.AppLog

/** Some seconds after start-up, logs how long the main thread's queue has been busy. */
object IdleChecker {
    @JvmField
    val handler: Handler = Handler(Looper.getMainLooper())

    @JvmField
    var delaySeconds: Int = 10

    private val postedAt: Long = System.currentTimeMillis()

    @JvmField
    val checkRunnable: Runnable = Runnable {
        val late = System.currentTimeMillis() - postedAt - delaySeconds * 1000L
        AppLog.info("IdleChecker", "main thread idle check, late by " + late + " ms")
    }
}
