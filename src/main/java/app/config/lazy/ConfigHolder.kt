/*
 * Resolves a MomentNetworkApi once, through the Hilt MomentSource2 entry point on the
 * AppJoint-provided client. getConfig casts and returns that cached instance.
 */
package app.config.lazy

import app.client.ClientInfoSource
import dagger.hilt.EntryPoints
import com.meldedor.lib.appjoint.AppJoint

object ConfigHolder {
    private val lazyValue = lazy(ConfigInit)

    fun getConfig(): MomentNetworkApi {
        return lazyValue.value as MomentNetworkApi
    }

    object ConfigInit : () -> Any {

        override fun invoke(): Any {
            return (EntryPoints.get(
                (AppJoint.getImpl(ClientInfoSource::class.java) as ClientInfoSource).client(),
                MomentSource2::class.java
            ) as MomentSource2).source2()
        }
    }
}
