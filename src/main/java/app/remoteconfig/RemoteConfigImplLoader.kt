/*
 * Resolves the application Context from the ClientInfoSource service registered with AppJoint
 * under the "__app_joint_default" key. Any Throwable during the lookup is printed and treated as a
 * missing service, so a missing service and a failed construction both end in an
 * IllegalStateException from error().
 */
package app.remoteconfig

import app.client.ClientInfoSource
import com.meldedor.lib.appjoint.AppJoint

internal object RemoteConfigImplLoader : () -> Any? {
    override operator fun invoke(): Any? {
        val impl: ClientInfoSource? = try {
            val appJoint = AppJoint.instance
            // Cached instance first, otherwise instantiate the registered class and cache it
            var instance = appJoint.serviceCache()?.get(ClientInfoSource::class.java, "__app_joint_default") as? ClientInfoSource
            if (instance == null) {
                // With no registered class, instance stays null; newInstance needs an accessible
                // no-argument constructor, and any failure is caught below.
                val implClass = appJoint.serviceClasses().get(ClientInfoSource::class.java, "__app_joint_default") as Class<*>?
                instance = implClass?.newInstance() as? ClientInfoSource
                if (instance != null) {
                    // Only a non-null instance is cached, so a failed lookup runs again on the
                    // next call.
                    appJoint.serviceCache()?.put(ClientInfoSource::class.java, "__app_joint_default", instance)
                }
            }
            instance
        } catch (t: Throwable) {
            t.printStackTrace()
            null
        }
        return (impl ?: error("Need impl ${ClientInfoSource::class.java.name} interface")).getAppContext()
    }
}
