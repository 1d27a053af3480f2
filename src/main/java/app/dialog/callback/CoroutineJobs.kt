package app.dialog.callback

import kotlinx.coroutines.Job

/** Jobs. */
object CoroutineJobs {
    /** A new active job with no parent. */
    @JvmStatic
    fun newJob(): Job = Job()
}
