package await

import java.util.concurrent.Future
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Waits for a Future without blocking the caller's thread (CallStarter awaits a Glide download this way). */
object FutureAwait {

    /** The future's value, waited for on the IO dispatcher; its exceptions are thrown to the caller. */
    @JvmStatic
    suspend fun <T> await(future: Future<T>): T = withContext(Dispatchers.IO) { future.get() }
}
