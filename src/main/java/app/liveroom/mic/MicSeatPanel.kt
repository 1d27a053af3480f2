package app.liveroom.mic

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.browse.LiveMicController
import androidx.recyclerview.widget.RecyclerView
import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo
import live.room.base.BaseRoomController

/**
 * The party room's mic seat panel (PartyRoomFragment.giftFeature). It holds the seat list; the
 * panel's click and report actions in this package (MicUserFragmentOpener, MicReportAction,
 * ReportAfterAction, ChatFragmentSupplier) read its activity, roomParams and roomViewModel.
 * The seat list's view is not in the room layout yet, so [micRecyclerView] stays null until it is.
 */
class MicSeatPanel(view: View, owner: LifecycleOwner) : BaseRoomController(view, owner) {

    /** The activity's mic view model (MicClickAction starts mic sessions through it, as MicSwitchHolder does). */
    val viewModel: LiveMicController by lazy { ViewModelProvider(activity!!).get(LiveMicController::class.java) }

    /** The seat list. */
    var micRecyclerView: RecyclerView? = null

    /** True while a game runs in the room (set by LayoutPreDrawListener before it refreshes). */
    @JvmField
    var gameActive: Boolean = false

    /** Binds the panel to its view, as PartyRoomFragment does right after building it. */
    fun bind() = bindView(view)

    override fun bindView(view: View) {
    }

    override fun onRoomInfoChanged(info: LiveRoomInfo) {
        refreshAdapter(gameActive)
    }

    /** Redraws the seats; [gameActive] is the game state they are drawn for. */
    fun refreshAdapter(gameActive: Boolean) {
        this.gameActive = gameActive
        micRecyclerView?.adapter?.notifyDataSetChanged()
    }
}
