/*
 * Hosts the game fragment inside a room view and drives it from room changes and bus events.
 * bindView must run first, because it creates the activity-scoped view model and the fragment that
 * every later method uses through lateinit fields. Room info changes start a game for rooms of
 * type one and clear it otherwise. For BaiShun games, the start waits on an async room query. Bus
 * events pause, resume, clear or reload the fragment, and wasShown tracks foreground changes
 * between events.
 */
package app.livegame

import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.call.model.AppMainEvent
import app.ui4.AppLogs.logDebug
import app.browse.RoomViewModel2
import com.meldedor.videocall.R
import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo
import live.room.base.BaseRoomController
import app.core3.GameType
import org.greenrobot.eventbus.Subscribe as EventSubscribe
import app.live.feature.TaggedEntry
import org.greenrobot.eventbus.ThreadMode
import app.live.room2.LiveGameFragment
import app.crypto.StringTable
import tasks.TaskRunner
import app.log.Untracked
import util.replaceFragment

@Untracked
class GameRoomController(v: View, owner: LifecycleOwner) :
        BaseRoomController(v, owner, false) {

    /**
     * lateinit fields: methods used before bindView throw.
     */
    lateinit var viewModel: RoomViewModel2
    lateinit var gameFragment: LiveGameFragment
    /**
     * Starts true, so the first foreground signal does not reload the game.
     */
    var wasShown = true

    override fun bindView(v: View) {
        val frgContainerId = R.id.d1d
        val gameContainer = v.findViewById<FrameLayout>(frgContainerId)
        // Both activity and roomParams must be non-null here. The view model is scoped to the
        // activity, so it is shared with other users of that activity.
        viewModel = ViewModelProvider(activity!!).get(RoomViewModel2::class.java)
        gameFragment = LiveGameFragment.newInstance(roomParams!!)
        // The owner must be a Fragment, or this cast throws.
        val fm = (owner as Fragment).childFragmentManager
        replaceFragment(fm, frgContainerId, gameFragment)
    }

    override fun onRoomInfoChanged(roomInfo: LiveRoomInfo) {
        val isSingle = roomInfo.isRoomTypeOne
        if (isSingle) {
            logDebug(StringTable.decode("ouo/nqi"), StringTable.decode("qpTqqoKphqEjcpigf< kuIcogTqqo"))
            // The game type comes from roomViewModel's current room info, not the roomInfo
            // argument, while startGame gets the argument's gameInfo.
            val gType = roomViewModel!!.roomInfo.value?.gameInfo?.getGameType() ?: GameType.NONE
            if (gType == GameType.BaiShun) {
                val gameId = roomViewModel!!.roomInfo.value?.gameInfo?.gameId
                // A missing gameId falls back to a table string. The query result is observed
                // under the owner's lifecycle before the task starts, and a null result never
                // starts the game.
                val topUp = viewModel.queryRooms(gameId ?: StringTable.decode(""), roomViewModel!!.getRoomId())
                topUp.dataObserver.observe(owner) {
                    if (it != null) {
                        gameFragment.startGame(roomInfo.gameInfo, it)
                    }
                }
                TaskRunner.start(topUp)
            } else {
                gameFragment.startGame(roomInfo.gameInfo)
            }
        } else {
            logDebug(StringTable.decode("ouo/nqi"), StringTable.decode("qpTqqoKphqEjcpigf< kuNkxgTqqo"))
            gameFragment.clearGame()
        }
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(holder: TaggedEntry) {
        val tag = holder.index
        when (tag) {
            // Maps each bus code to an action. 4109 clears the game, 4121 pauses it and 4158
            // resumes it. Other codes are ignored.
            4109 -> gameFragment.clearGame()
            4121 -> {
                logDebug(StringTable.decode("ouo/nqi"), StringTable.decode("qpNkxgTqqoGxgpv< GXGPVaTQQOaKPHQaEJCPIG"))
                gameFragment.setGamePaused(true)
            }
            4158 -> {
                logDebug(StringTable.decode("ouo/nqi"), StringTable.decode("qpNkxgTqqoGxgpv< GXGPVaGPVGTaRKRaUWEEGUU"))
                gameFragment.setGamePaused(false)
            }
        }
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(holder: AppMainEvent) {
        if (holder.code == 16385) {
            // The value is cast without a check, so a non-Boolean value under this code throws.
            val frontNow = holder.value as Boolean
            // Reloads only on a background-to-foreground change. For example, the signals false
            // then true give one reload, and a repeated true gives none.
            if (frontNow && !wasShown) {
                gameFragment.reloadGame()
            }
            wasShown = frontNow
        }
    }

    override fun onDetach() {

    }
}
