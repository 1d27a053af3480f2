package app.live.ui2

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo
import live.room.base.BaseRoomController

/**
 * The gold bar over the room (the k65 frame it is given). The room fragments hide it with the rest
 * of the room by setting visibleState; the frame follows it.
 */
class LiveGoldBar(view: View, owner: LifecycleOwner) : BaseRoomController(view, owner) {

    val visibleState: MutableLiveData<Boolean> = MutableLiveData(true)

    init {
        // Here rather than in bindView, which may run inside the base constructor, before
        // visibleState is set.
        visibleState.observe(owner) { visible ->
            view.visibility = if (visible == false) View.GONE else View.VISIBLE
        }
    }

    override fun bindView(view: View) {
    }

    override fun onRoomInfoChanged(info: LiveRoomInfo) {
    }
}
