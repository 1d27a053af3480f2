package app.priletec

import app.dialog.callback.DialogKt
import app.live.room4.LiveApi
import app.net3.ServiceFactory
import app.util6.bg
import kotlinx.coroutines.CoroutineStart
import androidx.lifecycle.lifecycleScope

class PkRoomLaunchLambda(private val viewHolder: PrileTecViewHolder) : () -> Unit {
    override fun invoke(): Unit {
        // An empty string is sent when the room info had no liveId.
        val roomId = viewHolder.roomId2
        val call = bg.fx(ServiceFactory.create(LiveApi::class.java, true, true).operatePk(roomId, 2))
        val successHandler = PkRoomSuccessLambda(viewHolder)
        // compareAndSet keeps any handler already set. Both handlers are attached before launch so
        // a fast result is not missed.
        call.onSuccess.compareAndSet(null, successHandler)
        val failureHandler = PkRoomFailureLambda(viewHolder)
        call.onFailure.compareAndSet(null, failureHandler)
        call.launch(viewHolder.owner.lifecycleScope, CoroutineStart.DEFAULT)
        DialogKt.clearListener(call)
    }
}
