package app.config8

import app.client.ClientInfoSource
import app.common.CarrierNames
import com.meldedor.lib.appjoint.AppJoint

internal object ConfigHolderInit : () -> RpcProvider.ConfigService {
    /**
     * Throws NullPointerException if AppJoint has no ClientInfoSource registered.
     */
    override fun invoke(): RpcProvider.ConfigService = CarrierNames.resolveInstance(
        AppJoint.resolve(ClientInfoSource::class.java)!!.info(),
        RpcProvider::class.java
    ).service2
}
