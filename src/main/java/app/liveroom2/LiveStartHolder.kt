package app.liveroom2

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.flow.toFlowWrapper
import app.live.room4.LiveApi
import app.net3.ServiceFactory
import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo
import kotlinx.coroutines.CoroutineStart
import live.room.base.BaseRoomController

/**
 * The live start holder of a room, created by LiveRoomFragment2. Once the room is bound it fetches
 * the live status of the room's channel, the same request PkVideoFragment makes, and hands the
 * answer to StatusEventHandler.
 */
class LiveStartHolder(view: View, owner: LifecycleOwner) : BaseRoomController(view, owner) {

    override fun bindView(view: View) {
    }

    override fun onViewBound() {
        val channelId = roomParams?.liveChannelInfo?.liveId.orEmpty()
        val request = ServiceFactory.createService(LiveApi::class.java, true, true)
            .getLiveStatus(channelId)
            .toFlowWrapper()
        request.dataObserver.observe(null, StatusEventHandler(this))
        request.observeWithoutOwner(owner.lifecycleScope, CoroutineStart.DEFAULT)
    }

    override fun onRoomInfoChanged(info: LiveRoomInfo) {
    }
}
