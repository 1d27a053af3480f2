/*
 * Sends acceptConnect for the holder's roomId2 with argument 1 and wires up the returned flow.
 * Data goes to ToggleOnLambda and error events go to ReportWarningLambda. Both observers are
 * attached before the flow is started in the owner's lifecycle scope, and clearListener is called
 * on the flow last.
 */
package app.priletec

import app.dialog.callback.clearListener
import app.helpers.AppHelper
import kotlinx.coroutines.CoroutineStart
import app.live.room4.LiveApi
import app.net3.ServiceFactory
import app.flow.toFlowWrapper

class LoadRoomLambda(val room: PrileTecViewHolder) : Function0<Unit> {
    override operator fun invoke() {
        val roomId = room.roomId2
        val api = ServiceFactory.createService(LiveApi::class.java, true, true)
        val flow = api.acceptConnect(roomId, 1).toFlowWrapper()
        val onSuccess = ToggleOnLambda(room)
        flow.dataObserver.observe(null, onSuccess)
        val onError = ReportWarningLambda(room)
        flow.eventObserver.observe(null, onError)
        flow.observeWithoutOwner(AppHelper.getLifecycleScope(room.owner), CoroutineStart.DEFAULT)
        clearListener(flow)
    }
}
