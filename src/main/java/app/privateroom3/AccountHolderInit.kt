package app.privateroom3

import app.client.ClientInfoSource
import app.common.CarrierNames
import com.meldedor.lib.appjoint.AppJoint

internal object AccountHolderInit : () -> PrivateRoomApi {
    /**
     * Throws NullPointerException when no ClientInfoSource is registered.
     */
    override fun invoke(): PrivateRoomApi = CarrierNames.resolveInstance(
        AppJoint.resolve(ClientInfoSource::class.java)!!.info(),
        PrivateRoomContainer::class.java
    ).api
}
