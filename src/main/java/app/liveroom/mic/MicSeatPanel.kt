package app.liveroom.mic

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.adapter2.LiveMicItemModel
import app.browse.LiveMicController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meldedor.videocall.R
import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo
import live.room.base.BaseRoomController

/**
 * The party room's mic seat panel (PartyRoomFragment.giftFeature). It holds the seat list; the
 * panel's click and report actions in this package (MicUserFragmentOpener, MicReportAction,
 * ReportAfterAction, ChatFragmentSupplier) read its activity, roomParams and roomViewModel.
 * The seats are the room's mic list (LiveRoomInfo.micList), four to a row in the seat layout
 * (LiveMicItemModel type 2): a tap on a seat opens its user's card (MicUserFragmentOpener), a tap on
 * a seat's view asks for that mic (MicClickAction).
 */
class MicSeatPanel(view: View, owner: LifecycleOwner) : BaseRoomController(view, owner) {

    /** The activity's mic view model (MicClickAction starts mic sessions through it, as MicSwitchHolder does). */
    val viewModel: LiveMicController by lazy { ViewModelProvider(activity!!).get(LiveMicController::class.java) }

    /** The seat list. */
    var micRecyclerView: RecyclerView? = null

    /** The seats' adapter, made with the seat list (the base controller binds the view while it is built). */
    var seats: LiveMicItemModel? = null

    /** True while a game runs in the room (set by LayoutPreDrawListener before it refreshes). */
    @JvmField
    var gameActive: Boolean = false

    /** Binds the panel to its view, as PartyRoomFragment does right after building it. */
    fun bind() = bindView(view)

    override fun bindView(view: View) {
        // PartyRoomFragment binds the panel itself right after building it; the lifecycle binds it again.
        if (micRecyclerView != null) return
        val list = view.findViewById<RecyclerView>(R.id.mic_seat_list) ?: return
        val adapter = LiveMicItemModel(2)
        adapter.onItemClick = MicUserFragmentOpener(this)
        adapter.onViewClick = { seatView, micUser -> MicClickAction(this, micUser).invoke(seatView) }
        list.layoutManager = GridLayoutManager(view.context, 4)
        list.adapter = adapter
        seats = adapter
        micRecyclerView = list
        roomViewModel?.roomInfo?.value?.let { adapter.submitList(it.micList) }
    }

    override fun onRoomInfoChanged(info: LiveRoomInfo) {
        seats?.submitList(info.micList)
        refreshAdapter(gameActive)
    }

    /** Redraws the seats; [gameActive] is the game state they are drawn for. */
    fun refreshAdapter(gameActive: Boolean) {
        this.gameActive = gameActive
        micRecyclerView?.adapter?.notifyDataSetChanged()
    }
}
