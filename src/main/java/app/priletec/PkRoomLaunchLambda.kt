package app.priletec

import app.dialog.callback.DialogKt
import app.live.room4.LiveApi
import app.net3.ServiceFactory
import app.util6.CommonUtils
import kotlinx.coroutines.CoroutineStart
import androidx.lifecycle.lifecycleScope

class PkRoomLaunchLambda(private val viewHolder: PrileTecViewHolder) : () -> Unit {
    override fun invoke(): Unit {
        // An empty string is sent when the room info had no liveId.
        val roomId = viewHolder.roomId2
        val call = CommonUtils.toFlowWrapper(ServiceFactory.createService(LiveApi::class.java, true, true).operatePk(roomId, 2))
        val successHandler = ToggleOffLambda(viewHolder)
        // Both handlers are attached before launch so a fast result is not missed.
        call.dataObserver.observe(null, successHandler)
        val failureHandler = ReportErrorLambda(viewHolder)
        call.eventObserver.observe(null, failureHandler)
        call.observeWithoutOwner(viewHolder.owner.lifecycleScope, CoroutineStart.DEFAULT)
        DialogKt.clearListener(call)
    }
}
