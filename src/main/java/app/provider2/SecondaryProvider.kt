package app.provider2

import app.util6.LazyValue
import client.ClientInfoSource
import com.meldedor.lib.appjoint.AppJoint
import dagger.hilt.EntryPoints

/**
 * The cast assumes CarrierNames.create returns an instance of the requested
 * BatchGetCommentResponse class.
 */
val session = LazyValue {
  val ci = AppJoint.i.i(ClientInfoSource::class.java)
  (EntryPoints.get(ci.clientInfo(), BatchGetCommentResponse::class.java) as BatchGetCommentResponse).response()
}
