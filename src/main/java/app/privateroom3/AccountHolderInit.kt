/*
 * Reads api from the PrivateRoomContainer Hilt entry point on ClientInfoSource.info(); the !!
 * throws when AppJoint resolves no ClientInfoSource.
 */
package app.privateroom3

import app.client.ClientInfoSource
import dagger.hilt.EntryPoints
import com.meldedor.lib.appjoint.AppJoint

internal object AccountHolderInit : () -> PrivateRoomApi {
    override fun invoke(): PrivateRoomApi = EntryPoints.get(
        AppJoint.resolve(ClientInfoSource::class.java)!!.info(),
        PrivateRoomContainer::class.java
    ).api
}
