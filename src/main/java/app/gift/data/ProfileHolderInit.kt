/*
 * Reads dataSource from the DataSourceProvider Hilt entry point on ClientInfoSource.info(); the !!
 * throws when AppJoint resolves no ClientInfoSource.
 */
package app.gift.data

import app.client.ClientInfoSource
import dagger.hilt.EntryPoints
import com.meldedor.lib.appjoint.AppJoint

internal object ProfileHolderInit : () -> DataSource2 {
    override fun invoke(): DataSource2 = EntryPoints.get(
        AppJoint.resolve(ClientInfoSource::class.java)!!.info(),
        DataSourceProvider::class.java
    ).dataSource
}
