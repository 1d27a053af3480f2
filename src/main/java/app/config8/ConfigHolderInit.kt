/*
 * Reads service2 from the RpcProvider Hilt entry point on ClientInfoSource.info(); the !! throws
 * when AppJoint resolves no ClientInfoSource.
 */
package app.config8

import app.client.ClientInfoSource
import dagger.hilt.EntryPoints
import com.meldedor.lib.appjoint.AppJoint

internal object ConfigHolderInit : () -> RpcService {
    override fun invoke(): RpcService = EntryPoints.get(
        AppJoint.resolve(ClientInfoSource::class.java)!!.info(),
        RpcProvider::class.java
    ).service2
}
