package app.event2

import app.client.ClientInfoSource
import app.common.CarrierNames
import com.meldedor.lib.appjoint.AppJoint

internal object SessionHolderInit : () -> EventSource.SessionService {
    /**
     * Throws NullPointerException if AppJoint has no ClientInfoSource registered.
     */
    override fun invoke(): EventSource.SessionService = CarrierNames.resolveInstance(
        AppJoint.resolve(ClientInfoSource::class.java)!!.info(),
        EventSource::class.java
    ).service
}
