package app.livegame

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.adapter2.GameSelectProvider
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.live.GameInfo
import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo
import live.room.base.BaseRoomController

/**
 * Room controller for the selectable game list of a live room: [games] is the list shown, and the
 * tapped (or the configured default) game is the one selected.
 */
class GameListPanel(view: View, owner: LifecycleOwner) : BaseRoomController(view, owner) {

    val games = ArrayList<GameInfo>()

    lateinit var gameAdapter: GameSelectProvider

    lateinit var gameList: RecyclerView

    lateinit var titleView: View

    override fun bindView(view: View) {
        titleView = view.findViewById(R.id.gameListTitle)
        gameList = view.findViewById(R.id.gameList)
        gameAdapter = GameSelectProvider()
        gameList.adapter = gameAdapter
        gameAdapter.setOnItemClickListener { _, _, position ->
            games.getOrNull(position)?.let { selectGame(it, true) }
        }
    }

    /** Marks [game] as the only selected one and redraws the list; [byUser] is true for a tap. */
    fun selectGame(game: GameInfo, byUser: Boolean) {
        for (item in games) {
            item.selected = item === game
        }
        gameAdapter.notifyDataSetChanged()
    }

    /** The first game whose selected flag is set, or null when none is. */
    fun findSelectedGame(): GameInfo? = games.firstOrNull { it.selected }

    fun setListVisible(visible: Boolean) {
        gameList.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun onRoomInfoChanged(info: LiveRoomInfo) {
    }
}
