/*
 * Caches, on first read of lazyValue, the publish source from the Hilt MomentPublishProvider entry
 * point. That entry point is reached via the client of the AppJoint-registered ClientInfoSource.
 */
package app.config.lazy

import app.client.ClientInfoSource
import dagger.hilt.EntryPoints
import com.meldedor.lib.appjoint.AppJoint

object AccountHolder {
    val lazyValue = lazy(AccountInit)

    object AccountInit : () -> Any {

        override fun invoke(): Any {
            return (EntryPoints.get(
                (AppJoint.getImpl(ClientInfoSource::class.java) as ClientInfoSource).client(),
                MomentPublishProvider::class.java
            ) as MomentPublishProvider).getPublishSource()
        }
    }
}
