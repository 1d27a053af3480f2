/*
 * Groups ConfigHolder requests by mic seat. queueForMic finds the sender's id, looks up that
 * user's micId in MicPositionManager.micUsers, adds the request to that seat's queue, and passes
 * the micId to the callback.
 */
package app.viewmodel

import analytics3.MicPositionManager
import androidx.lifecycle.ViewModel
import app.dialog.callback.BoundedQueue
import app.live.model.ConfigHolder
import com.meldedor.videocall.live.data.LiveMicUserInfo

class MicRequestQueue : ViewModel() {

    val pendingByMic = HashMap<Int, BoundedQueue<ConfigHolder>>()


    fun queueForMic(
        g: ConfigHolder,
        callback: (Int) -> Unit
    ) {
        // The primary's uid is used first. The secondary's userId is used only when primary is
        // null.
        val userId = when {
            null != (g.primary) -> (g.primary?.uid ?: "")
            null != (g.secondary) -> (g.secondary?.userId ?: "")
            else -> ""
        }
        val micId =
                MicPositionManager.micUsers?.find { it: LiveMicUserInfo ->
                    it.uid == userId
                }?.micId ?: 0

        // If micUsers is null, no user matches, or micId is 0 or less, the request is dropped and
        // the callback is not called.
        if (micId <= 0) return

        // Each seat's BoundedQueue is made with 100 on first use and reused after that.
        pendingByMic.getOrPut(micId) { BoundedQueue(100) }.enqueue(g)
        callback(micId)
    }
}
