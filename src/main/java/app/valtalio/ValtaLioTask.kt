package app.valtalio

import app.internal.c4
import kotlin.random.Random

abstract class ValtaLioTask : ReportEvent() {
    /**
     * Throws NullPointerException while the task is being constructed if n_10 is null.
     */
    val valtaLioConfig = c4.cachedConfig!!.valtaLioConfig

    // Sampling: reports when threshold > a random value in 0..99
    override fun shouldReport(): Boolean {
        // nextInt(100) yields 0..99, so threshold 10 passes 10 of 100 values, 0 never passes and
        // 100 always passes.
        return valtaLioConfig.threshold > Random.nextInt(100)
    }
}
