/*
 * Holds the process-wide state shared by the IP mapping update. The network config and preference
 * store are lateinit and must be assigned before IpUpdateLoop.run reads them. A Main-dispatcher
 * coroutine scope keeps that loop going for as long as it is active. The current DomainMap is
 * replaced as a whole whenever a newer list arrives. The object also defines the report event for
 * each IP-list request and lazily resolves the ClientApi that sends those requests.
 */
package app.ipmapper

import app.bridge.ClientApi
import app.config5.AppNetConfig
import app.log2.NetLog
import app.net2.ContentType
import app.valtalio.BiReporter
import app.valtalio.ErrorHandlerEvent
import app.valtalio.ReportEvent
import app.prefs6.PrefsStore
import kotlinx.coroutines.Dispatchers
import com.meldedor.lib.appjoint.AppJoint
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

object IpMapper {
    lateinit var config: AppNetConfig;
    val protocol: ContentType = ContentType.PROTOBUF;

    lateinit var preferences: PrefsStore;
    val scope: CoroutineScope = CoroutineScope(kotlinx.coroutines.Dispatchers.Main);
    /**
     * Uncaught coroutine failures are logged with their stack trace and also reported as an
     * ErrorHandlerEvent tagged IpMapper.
     */
    val exceptionHandler: CoroutineExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
        CoroutineExceptionHandler {
        public override fun handleException(context: CoroutineContext, exception: Throwable) {
            val stackTrace = exception.stackTraceToString()
            NetLog.error("IpMapper", stackTrace)
            BiReporter.report(ErrorHandlerEvent("IpMapper", stackTrace))
        }
    };
    /**
     * Marked volatile so that a map assigned on one thread is seen by readers on other threads;
     * the update loop assigns a new object rather than editing this one.
     */
    @Volatile
    var mapper = DomainMap();

    internal data class IpListReqResult(
        val domains: String,
        val httpCode: String,
        val errorCode: String,
        val errorMsg: String
    ) : ReportEvent() {
        override fun getEventName(): String = "fl_dns_remote_ip_list_request_result"

        override fun getParams(): Map<String, String> {
                return mapOf(
                    "object" to domains,
                    "result" to httpCode,
                    "error_code" to errorCode,
                    "error_message" to errorMsg
                );
            }
    }

       /**
        * Takes a cached ClientApi from AppJoint; otherwise it creates the registered class through
        * its no-argument constructor and caches the result. Any lookup failure is printed and ends
        * in IllegalStateException, and because a lazy value is not stored when its initializer
        * throws, the next access tries again.
        */
       val appJointLazy: Lazy<ClientApi> = lazy {
           var api: ClientApi? = null
           try {
               val appJoint = AppJoint.instance
               var impl = appJoint.serviceCache()?.get(ClientApi::class.java, "__app_joint_default") as? ClientApi
               if (impl == null) {
                   val implClass = appJoint.serviceClasses().get(ClientApi::class.java, "__app_joint_default") as Class<*>?
                   impl = implClass?.newInstance() as? ClientApi
                   if (impl != null) {
                       appJoint.serviceCache()?.put(ClientApi::class.java, "__app_joint_default", impl)
                   }
               }
               api = impl
           } catch (th: Throwable) {
               th.printStackTrace()
           }
           if (api == null) {
               throw IllegalStateException(
                   ("Need impl " + ClientApi::class.java.name + " interface").toString()
               )
           }
           api
       }
}
