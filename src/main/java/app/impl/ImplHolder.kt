/*
 * Resolves the ServiceApi implementation through AppJoint on the first getImpl call and caches it
 * in one lazy that every caller shares.
 */
package app.impl

import activity.StringHelper
import app.callback.ServiceApi
import app.ui.base.BaseActivity
import com.meldedor.lib.appjoint.AppJoint

abstract class ImplHolder : BaseActivity() {
    object Provider {
        fun getImpl(): ServiceApi {
            return implLazy.value as ServiceApi
        }
    }

    companion object {
        val implLazy = lazy(ImplLookup)
    }


    object ImplLookup : Function0<Any> {

        override fun invoke(): Any {
            // A null result throws IllegalStateException, and because the lazy stores nothing in
            // that case, the next access tries again.
            val clazz: Any = AppJoint.i.i(ServiceApi::class.java)
                ?: throw IllegalStateException(StringHelper.appendClassName(ServiceApi::class.java, StringBuilder("Need impl "), " interface"))
            return clazz as ServiceApi
        }
    }
}
