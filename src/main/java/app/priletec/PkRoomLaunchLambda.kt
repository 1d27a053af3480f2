package app.priletec

import app.dialog.callback.DialogKt
import app.live.room4.LiveApi
import app.net3.ServiceFactory
import app.flow.toFlowWrapper
import kotlinx.coroutines.CoroutineStart
import androidx.lifecycle.lifecycleScope

class PkRoomLaunchLambda(private val viewHolder: PrileTecViewHolder) : () -> Unit {
    override fun invoke(): Unit {
        // An empty string is sent when the room info had no liveId.
        val roomId = viewHolder.roomId2
        // The same accept_connect request LoadRoomLambda sends with op 1, here with op 2.
        val call = ServiceFactory.createService(LiveApi::class.java, true, true).acceptConnect(roomId, 2).toFlowWrapper()
        val successHandler = ToggleOffLambda(viewHolder)
        // Both handlers are attached before launch so a fast result is not missed.
        call.dataObserver.observe(null, successHandler)
        val failureHandler = ReportErrorLambda(viewHolder)
        call.eventObserver.observe(null, failureHandler)
        call.observeWithoutOwner(viewHolder.owner.lifecycleScope, CoroutineStart.DEFAULT)
        DialogKt.clearListener(call)
    }
}
