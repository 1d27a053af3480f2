/*
 * Routes the app's tagged log calls to a logging service found in the AppJoint registry on first
 * use. Each level method passes its tag through prefixTag first, so a fixed marker is added to
 * tags while MediaHelper.isLoading is true.
 */
package app.log2

import app.crypto.MediaHelper
import app.joint.JointService
import app.util6.LazyValue
import com.meldedor.lib.appjoint.AppJoint

object NetLog {
    // Looks up the registered logger implementation, instantiating and caching it when not cached yet
    @JvmField
    val lazyLogger = LazyValue {
        // A failed lookup is printed and swallowed here. That way a missing implementation and a
        // thrown lookup both end in the IllegalStateException below.
        var resolved: JointService? = null
        try {
            resolved = AppJoint.service(JointService::class.java, "__app_joint_default")
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        resolved ?: throw IllegalStateException("Need impl ${JointService::class.java.name} interface")
    }

    val logger: JointService by lazyLogger

    /**
     * A null tag becomes an empty string only when the prefix is added; otherwise the tag passes
     * through unchanged, null included.
     */
    fun prefixTag(tag: String?): String? {
        return if (MediaHelper.isLoading) {
            "[RayNet]" + (tag ?: "")
        } else {
            tag
        }
    }

    @JvmStatic
    fun debug(tag: String?, msg: String?) {
        logger.d(prefixTag(tag), msg)
    }

    @JvmStatic
    fun info(tag: String?, msg: String?) {
        logger.i(prefixTag(tag), msg)
    }

    @JvmStatic
    fun warn(tag: String?, msg: String?) {
        logger.w(prefixTag(tag), msg)
    }

    @JvmStatic
    fun error(tag: String?, msg: String?) {
        logger.e(prefixTag(tag), msg)
    }

    fun errorWithCause(tag: String?, msg: String?, cause: Throwable) {
        logger.e(prefixTag(tag), msg, cause)
    }
}
