package gate

import java.util.concurrent.CopyOnWriteArrayList

/** Opens once start-up is done; work queued before then runs when it opens. */
object StartupGate {
    @Volatile
    private var ready: Boolean = false
    private val pending = CopyOnWriteArrayList<Runnable>()

    @JvmStatic
    fun isReady(): Boolean = ready

    @JvmStatic
    fun setReady(value: Boolean) {
        ready = value
        if (value) {
            val queued = pending.toList()
            pending.clear()
            queued.forEach(Runnable::run)
        }
    }

    @JvmStatic
    fun runWhenReady(task: Runnable) {
        if (ready) task.run() else pending.add(task)
    }
}
