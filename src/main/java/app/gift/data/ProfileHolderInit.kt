package app.gift.data

import app.client.ClientInfoSource
import app.common.CarrierNames
import com.meldedor.lib.appjoint.AppJoint

internal object ProfileHolderInit : () -> DataSourceProvider.DataSourceService {
    /**
     * Throws NullPointerException if AppJoint has no ClientInfoSource registered, before any
     * lookup.
     */
    override fun invoke(): DataSourceProvider.DataSourceService = CarrierNames.resolveInstance(
        AppJoint.resolve(ClientInfoSource::class.java)!!.info(),
        DataSourceProvider::class.java
    ).dataSource
}
