/*
 * Caches, on first access to lazyValue, the repository from the CardSource Hilt entry point on the
 * AppJoint-provided client.
 */
package app.profile.lazy

import app.client.ClientInfoSource
import dagger.hilt.EntryPoints
import com.meldedor.lib.appjoint.AppJoint

object ProfileHolder {
    val lazyValue = lazy(ProfileInit)

    object ProfileInit : () -> Any {

        override fun invoke(): Any {
            return (EntryPoints.get(
                (AppJoint.getImpl(ClientInfoSource::class.java) as ClientInfoSource).client(),
                CardSource::class.java
            ) as CardSource).repository()
        }
    }
}
