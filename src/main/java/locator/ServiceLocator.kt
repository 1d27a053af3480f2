package locator

import com.meldedor.lib.appjoint.AppJoint

/** Looks up a registered service implementation by its interface (AppJoint). */
object ServiceLocator {

    @JvmStatic
    fun <T> getService(service: Class<T>): T = AppJoint.instance.getService(service)!!
}
