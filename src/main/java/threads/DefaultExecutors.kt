package threads

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** The shared I/O thread pool, made when first used. */
object DefaultExecutors {
    @JvmField
    val ioExecutor: Lazy<ExecutorService> = lazy { Executors.newCachedThreadPool() }
}
