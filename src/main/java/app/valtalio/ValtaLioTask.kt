package app.valtalio

import app.internal.c4
import kotlin.random.Random

abstract class ValtaLioTask : ReportEvent() {
    /**
     * Throws NullPointerException while the task is being constructed if n_10 is null.
     */
    val valtaLioConfig = c4.cachedConfig!!.valtaLioConfig

    // Sampling: reports when threshold >= a random value in 0..100
    override fun shouldReport(): Boolean {
        // nextInt(101) yields 0..100, so threshold 10 passes 11 of 101 values and 100 always
        // passes.
        return valtaLioConfig.threshold >= Random.nextInt(101)
    }
}
