/*
 * Lazily builds and caches MomentSource.source() from the Hilt entry point on the client of the
 * AppJoint-registered ClientInfoSource.
 */
package app.config.lazy

import app.client.ClientInfoSource
import dagger.hilt.EntryPoints
import com.meldedor.lib.appjoint.AppJoint

object SettingsHolder {
    val lazyValue = lazy(SettingsInit)

    object SettingsInit : () -> Any {

        override fun invoke(): Any {
            return (EntryPoints.get(
                (AppJoint.getImpl(ClientInfoSource::class.java) as ClientInfoSource).client(),
                MomentSource::class.java
            ) as MomentSource).source()
        }
    }
}
