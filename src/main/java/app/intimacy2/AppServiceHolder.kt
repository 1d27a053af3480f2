package app.intimacy2

import app.client.ClientInfoSource
import com.meldedor.lib.appjoint.AppJoint
import dagger.hilt.EntryPoints

/** Hands out the intimacy repository of the application component (SceneSource.getRepository). */
object AppServiceHolder {
    @JvmStatic
    fun getService(): IntimacyRepositoryImpl =
        (EntryPoints.get(
            (AppJoint.getImpl(ClientInfoSource::class.java) as ClientInfoSource).client(),
            SceneSource::class.java
        ) as SceneSource).getRepository()
}
