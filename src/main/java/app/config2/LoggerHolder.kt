/*
 * Resolves a JointService through AppJoint on first use of logger. It takes the cached instance
 * for the default key, or else creates the registered class and caches it. Any error during lookup
 * is printed and leaves logger null, so callers reach it with ?.
 */
package app.config2

import app.joint.JointService
import com.meldedor.lib.appjoint.AppJoint

object LoggerHolder {
    private const val IMPL = "__app_joint_default"

    private val loggerHolder = lazy<JointService?> {
        try {
            val appJoint = AppJoint.instance
            (appJoint.serviceCache()?.get(JointService::class.java, IMPL) as? JointService).let {
                if (it == null) {
                    val clazz = appJoint.serviceClasses().get(JointService::class.java, IMPL) as Class<*>?
                    val instance = clazz?.newInstance() as? JointService
                    if (instance != null) {
                        appJoint.serviceCache()?.put(JointService::class.java, IMPL, instance)
                    }
                    return@let instance
                }
                return@let it
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

    val logger: JointService?
        get() = loggerHolder.value
}
