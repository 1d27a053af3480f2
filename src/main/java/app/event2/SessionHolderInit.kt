/*
 * Reads service from the EventSource Hilt entry point on ClientInfoSource.info(); the !! throws
 * when AppJoint resolves no ClientInfoSource.
 */
package app.event2

import app.client.ClientInfoSource
import dagger.hilt.EntryPoints
import com.meldedor.lib.appjoint.AppJoint

internal object SessionHolderInit : () -> EventService {
    override fun invoke(): EventService = EntryPoints.get(
        AppJoint.resolve(ClientInfoSource::class.java)!!.info(),
        EventSource::class.java
    ).service
}
