/*
 * Requests a room's mic-seat list from LiveApi and passes it to the caller's callback. The shared
 * loading flag, kept by LoadingStateUpdater from the request's state stream, blocks new loads
 * while one is running unless forceLoad is set.
 */
package app.live.room5

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.CoroutineStart
import app.live.model.MicUpdateInfo
import app.live.room4.LiveApi
import app.log.Reporter
import app.core.toFlowWrapper
import app.model2.ResultWrapper
import app.net3.ServiceFactory
import app.state.ResourceLiveHolder
import com.meldedor.videocall.live.data.LiveMicUserInfo
import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo
import java.util.concurrent.atomic.AtomicBoolean

/*
麦位信息
 */
object RoomMicLoader {
    private val loading = AtomicBoolean(false)

    fun load(
        roomId: String,
        forceLoad: Boolean,
        onSuccess: (List<LiveMicUserInfo>) -> Unit
    ) {
        // forceLoad skips this check.
        if (loading.get() && !forceLoad) {
            return
        }
        val result = ServiceFactory.createService(
            LiveApi::class.java,
            true,
            true
        ).getMicList(roomId).toFlowWrapper()
        // Each call starts observation on a fresh MainScope with no lifecycle owner.
        result.observeWithoutOwner(
            kotlinx.coroutines.MainScope(),
            CoroutineStart.DEFAULT
        )
        result.stateObserver.observe(
            null,
            LoadingStateUpdater
        )
        result.dataObserver.observe(
            null,
            { data: LiveRoomInfo? ->
                val micInfo = data ?: return@observe
                val micList = micInfo.micList ?: return@observe
                val info = MicUpdateInfo(
                    micInfo.micUpdateAt,
                    micList
                )
                // The update time and list are reported before the callback runs.
                Reporter.logEvent(ResultWrapper(77835, info))
                onSuccess(micList)
            }
        )
    }

    private object LoadingStateUpdater : (ResourceLiveHolder.Status2) -> Unit {
        override fun invoke(status: ResourceLiveHolder.Status2) {
            // Any status other than LOADING clears the flag, so both success and failure allow the
            // next load.
            loading.set(status == ResourceLiveHolder.Status2.LOADING)
        }
    }
}
