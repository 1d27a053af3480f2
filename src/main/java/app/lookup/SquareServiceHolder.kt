package app.lookup

import app.client.ClientInfoSource
import com.meldedor.lib.appjoint.AppJoint
import dagger.hilt.EntryPoints

/** Hands out the application component's LookupService (LookupModule.lookup), as AppServiceHolder does. */
object SquareServiceHolder {
    @JvmStatic
    fun getService(): LookupService =
        (EntryPoints.get(
            (AppJoint.getImpl(ClientInfoSource::class.java) as ClientInfoSource).client(),
            LookupModule::class.java
        ) as LookupModule).lookup()
}
