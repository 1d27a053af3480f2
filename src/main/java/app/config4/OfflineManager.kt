/*
 * Holds process-wide offline-resource state as a singleton: a lazily resolved application context,
 * coroutine scopes, the config store, a listener registry and pending lists. The context is
 * resolved on first read through the ClientInfoSource service registered with AppJoint, so that
 * service must exist before anything reads context. config, configStore and workScope are lateinit
 * and throw if they are read before being assigned.
 */
package app.config4

import android.content.Context
import app.client.ClientInfoSource
import app.log.Logs
import app.network.params.NetworkParams
import com.meldedor.lib.appjoint.AppJoint
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import java.util.HashMap
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

internal object OfflineManager {

    /**
     * The value is computed on the first read that succeeds; if the initializer throws, that read
     * fails and the next read tries again.
     */
    @JvmField
    internal val appContextLazy: Lazy<Context> = lazy { OfflineImplLoader() as Context }

    object OfflineImplLoader {
        /**
         * Any Throwable from the lookup is printed and turned into null, so a missing
         * implementation and a failed lookup both end in an IllegalStateException from error().
         */
        operator fun invoke(): Any? {
            val impl: ClientInfoSource? = try {
                // Cached instance first, otherwise instantiate the registered class and cache it
                AppJoint.service(ClientInfoSource::class.java)
            } catch (t: Throwable) {
                t.printStackTrace()
                null
            }
            return (impl ?: error("Need impl ${ClientInfoSource::class.java.name} interface")).getAppContext()
        }
    }

    @JvmStatic
    val context: Context get() = appContextLazy.value

    /**
     * Handles uncaught coroutine failures by logging them under the offline-resource tag; it does
     * not rethrow them.
     */
    private class OfflineExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Logs.logger.e("offline-resource:OfflineManager", "msg:" + exception.message, exception)
        }
    }

    /**
     * Created eagerly when the object initializes, and runs on the main thread.
     */
    internal val scope: CoroutineScope = CoroutineScope(Dispatchers.Main)

    lateinit var workScope: CoroutineScope

    /** The offline-resource service settings, set once at start-up. */
    lateinit var config: offline.OfflineConfig

    @JvmField
    internal val store: OfflineConfigCenter = OfflineConfigCenter()

    lateinit var configStore: AppConfig

    @JvmField
    val listenerRegistry: ResourceEventRegistry = ResourceEventRegistry()

    @JvmField
    val pendingRequests: ArrayList<String> = arrayListOf()
    @JvmField
    internal val pendingListeners: ArrayList<String> = arrayListOf()

    var initialized: Boolean = false

    val exceptionHandler: CoroutineExceptionHandler = OfflineExceptionHandler()

    internal val resourceKeys: HashMap<String, Set<String>> = hashMapOf()

    /**
     * Read once, at object initialization, from the session parameters; it is null when there is
     * no bucket entry.
     */
    val bucket: String? = NetworkParams.buildSessionParams()["bucket"] as String?

}
