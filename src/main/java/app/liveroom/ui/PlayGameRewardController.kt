/*
 * Shows the game reward dialog when an EventBus TaggedEntry with index 4159 arrives. The handler
 * asks the activity-scoped GameRewardViewModel to load rewards for the current live id and mirrors
 * the LOADING state in the loading flag, so repeat events are ignored during a load. When reward
 * data arrives, it adds a GameRewardDialog under a fixed tag or shows the one already added.
 * bindView must run first; until it does, viewModel is null and every event is dropped.
 */
package app.liveroom.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.browse.GameRewardViewModel
import app.crypto.MediaHelper
import app.dialog.callback.clearListener
import app.dialog3.GameRewardDialog
import app.live.feature.TaggedEntry
import app.log.Untracked
import app.observe.BaseObservable
import app.state.ResourceLiveHolder
import app.ui4.AppLog
import com.meldedor.videocall.live.base_comm.BaseRoomParams
import com.meldedor.videocall.live.data.PlayGameAllRewardInfo
import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo
import org.greenrobot.eventbus.Subscribe as EventSubscribe
import live.room.base.BaseRoomController
import org.greenrobot.eventbus.ThreadMode
import unnamed.CharShift

@Untracked
class PlayGameRewardController(
    view: View,
    owner: LifecycleOwner
) : BaseRoomController(view, owner) {

    @JvmField
    var viewModel: GameRewardViewModel? = null

    /**
     * True only while the load reports LOADING; any other status from the same observer clears it,
     * which lets the next 4159 event start a new load.
     */
    @JvmField
    var loading: Boolean = false

    override fun bindView(view: View) {
        this.viewModel = ViewModelProvider(this.activity!!)
            .get(GameRewardViewModel::class.java)
    }

    override fun onRoomInfoChanged(info: LiveRoomInfo) {
    }

    override fun onDetach() {
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun liveRoomEvent(entry: TaggedEntry) {
        // Other indexes return at once, and so does a 4159 that arrives while a load is still
        // running.
        if (entry.index != 4159) return
        if (this.loading) return

        val gameViewModel: GameRewardViewModel? = this.viewModel
        if (gameViewModel == null) return

        val liveId: String = this.roomParams?.getLiveId() ?: String(CharArray(0))
        val handle: BaseObservable<PlayGameAllRewardInfo> = gameViewModel.loadPlayGameReward(liveId)

        handle.stateObserver.observe(this.owner) { status ->
            loading = status == ResourceLiveHolder.Status2.LOADING
        }

        handle.dataObserver.observe(this.owner) { data ->
            val rewardInfo: PlayGameAllRewardInfo? = data as? PlayGameAllRewardInfo
            if (rewardInfo != null) {
                val dialogTag: String = "cB"
                val activity: FragmentActivity? = this.activity
                val roomInfo: BaseRoomParams? = this.roomParams

                // The transaction is skipped when the activity is null, finishing or destroyed, so
                // nothing is committed against a fragment manager that is going away.
                if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                    val fm: FragmentManager = activity.getSupportFragmentManager()
                    val ft: androidx.fragment.app.FragmentTransaction = fm.beginTransaction()
                    // The tag lookup reuses an existing dialog: a second reward result shows that
                    // fragment instead of adding another one.
                    val existing: Fragment? = fm.findFragmentByTag(dialogTag)

                    if (existing != null) {
                        AppLog.logDebug(dialogTag, shiftBack("Rnc{IcogTgyctfFkcnqi ujqy"))
                        ft.show(existing)
                    } else {
                        AppLog.logDebug(dialogTag, MediaHelper.decodeText("Rnc{IcogTgyctfFkcnqi cff"))
                        val dialog: Fragment = GameRewardDialog()
                        val args = Bundle()
                        // The reward info and the room params go into the dialog's arguments as
                        // Parcelables; roomInfo may be null here.
                        args.putParcelable(MediaHelper.decodeText("rnc{aicogatgyctfacnnakphq"), rewardInfo)
                        args.putParcelable(MediaHelper.decodeText("rnc{aicogatgyctfatqqoarctcou"), roomInfo)
                        dialog.setArguments(args)
                        ft.add(dialog, dialogTag)
                    }

                    // The same commit covers both branches, showing the existing fragment or
                    // adding the new one.
                    ft.commit()
                }
            }
        }

        clearListener(handle)
    }

    // Decodes an inline literal by shifting each printable ASCII character
    private fun shiftBack(text: String): String {
        // Same shift as the companion in PartyMicController: codes 33 to 127 step by -2 over 94
        // codes through CharShift.offset, a negative result wraps by adding 94, and all other
        // characters are copied as they are.
        val cs = CharArray(text.length)
        for (index in text.indices) {
            var charAt: Int = text[index].code
            if (charAt <= 127 && charAt >= 33) {
                var shifted: Int = CharShift.offset(charAt, -33, -2, 94)
                if (shifted < 0) {
                    shifted += 94
                }
                charAt = shifted + 33
            }
            cs[index] = charAt.toChar()
        }
        return String(cs)
    }
}
