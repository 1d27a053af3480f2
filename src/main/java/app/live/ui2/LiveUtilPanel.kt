package app.live.ui2

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.crypto.decodeText as toDecodeString2
import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo
import live.room.base.BaseRoomController

/**
 * Room tool panel of the private room's top view and the call's bottom bar, built like
 * [LiveMenuFragment]. Its callers only create and start it; nothing in the app names its views or
 * what it does with room info, so it binds nothing yet.
 */
class LiveUtilPanel(
    view: View,
    lifecycleOwner: LifecycleOwner,
    /** 直播类型 */
    private val callType: String,
    enabled: Boolean,
) : BaseRoomController(view, lifecycleOwner, enabled) {

    constructor(view: View, lifecycleOwner: LifecycleOwner) :
        this(view, lifecycleOwner, "kpankxgu".toDecodeString2(), true)

    /** Attaches a panel built with enabled = false, as the call screen does. */
    fun start() = attach()

    override fun bindView(view: View) {}

    override fun onRoomInfoChanged(info: LiveRoomInfo) {}
}
