package app.live.ui2

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.adapter2.MusicListAdapter
import app.core2.App
import app.dao.MusicDao
import app.live.rtc.AgoraLivePusher
import app.telemetry3.visibleOrGone
import com.meldedor.videocall.lib_commons.database.DatingDataBase
import com.meldedor.videocall.lib_commons.model.MusicInfo
import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import live.room.base.BaseRoomController

/**
 * The room's music panel: the stored song list (MusicListLoader reads it from [dao] and hands it
 * to [updateSongs] on the main thread), shown by [songAdapter]. LiveRoomController hands it the
 * engine as [pusher].
 */
class MusicPanel(view: View, owner: LifecycleOwner) : BaseRoomController(view, owner) {

    /** The panel's layout binding; RevealRootLambda shows its root. */
    var binding: ViewDataBinding? = null

    /** The live engine, set by LiveRoomController.initEngine. */
    var pusher: AgoraLivePusher? = null

    @JvmField
    val dao: MusicDao = DatingDataBase.getInstance(App.Provider.getInstance()).musicDao()

    /** attach() has run in the base constructor, so the host activity is known here. */
    @JvmField
    val songAdapter: MusicListAdapter = MusicListAdapter(hostActivity()) { _, _, _ -> }

    /** Running song number; MusicListUpdater numbers loaded songs from it. */
    @JvmField
    var songNumber: Int = 0

    /** True while MusicListLoader runs; the loader clears it when it ends. */
    @JvmField
    var isLoading: Boolean = false

    override fun bindView(view: View) {
    }

    override fun onRoomInfoChanged(info: LiveRoomInfo) {
    }

    /** Loads the stored songs: MusicListLoader reads them off the main thread. */
    fun start() {
        isLoading = true
        owner.lifecycleScope.launch(
            Dispatchers.IO,
            block = MusicListLoader(this, null) as suspend CoroutineScope.() -> Unit
        )
    }

    fun updateSongs(list: List<MusicInfo>?, selecting: Boolean) {
        songAdapter.setSongs(list ?: emptyList(), selecting)
    }

    /** Shows the panel's content when hidden and hides it when shown. */
    fun toggleContent() {
        val root = binding?.root ?: return
        root.visibleOrGone(root.visibility != View.VISIBLE)
    }

    companion object {
        /** An engine event for the panel (DispatchTask). No event has a handler yet. */
        @JvmStatic
        fun applyEvent(panel: MusicPanel, code: Int) {
        }
    }
}
