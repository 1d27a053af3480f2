/*
 * Exposes a single JointService found through the AppJoint default-implementation lookup, resolved
 * on the first getConfig call and then reused.
 */
package app.selrotor

import app.joint.JointService
import com.meldedor.lib.appjoint.AppJoint

object ConfigProvider {
    /**
     * Kotlin's default lazy is synchronized, so the lookup runs once after it succeeds. If it
     * throws, the next getConfig call tries again.
     */
    private val configLazy: JointService by lazy(ConfigLookup)

    fun getConfig(): JointService {
        return configLazy
    }

    // Lookup for default JointService implementation
    object ConfigLookup : () -> JointService {
        override fun invoke(): JointService {
            var service: JointService? = null
            try {
                val joint = AppJoint.instance
                service = joint.serviceCache()?.get(JointService::class.java, "__app_joint_default") as? JointService
                if (service == null) {
                    service = (joint.serviceClasses().get(JointService::class.java, "__app_joint_default") as Class<*>?)?.newInstance() as? JointService
                    if (service != null) {
                        joint.serviceCache()?.put(JointService::class.java, "__app_joint_default", service)
                    }
                }
            } catch (t: Throwable) {
                t.printStackTrace()
            }

            // A failed or missing lookup is raised as IllegalStateException, so getConfig never
            // returns null.
            if (service == null) {
                throw IllegalStateException("Need impl ${JointService::class.java.name} interface")
            }

            return service
        }
    }
}
