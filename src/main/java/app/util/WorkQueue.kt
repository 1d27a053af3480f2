package app.util

/** A queue of work items; each [Job] runs its work in [Job.execute]. */
class WorkQueue {
    fun interface Job {
        fun execute()
    }
}
