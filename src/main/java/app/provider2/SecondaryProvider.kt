/*
 * Lazily looks up the client through AppJoint, failing if absent, and reads getCallRequest from
 * its Hilt CallRequestHolder entry point.
 */
package app.provider2

import app.util6.LazyValue
import app.client.ClientInfoSource
import com.meldedor.lib.appjoint.AppJoint
import dagger.hilt.EntryPoints

val session = LazyValue {
  val ci = AppJoint.service(ClientInfoSource::class.java)!!
  EntryPoints.get(ci.client(), CallRequestHolder::class.java).getCallRequest()
}
