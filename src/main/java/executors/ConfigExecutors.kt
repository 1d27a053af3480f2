package executors

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** The single background thread that cloud-config fetches run on. */
object ConfigExecutors {
    @JvmField
    val executor: ExecutorService = Executors.newSingleThreadExecutor { runnable -> Thread(runnable, "cloud-config").apply { isDaemon = true } }
}
