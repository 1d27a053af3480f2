/*
 * Shows two horizontal gift-rank lists, one for this room's side and one for the opposing side,
 * and keeps them filled from room info, placeholder data and command messages on the event bus.
 * bindView wires the views, the two adapters and a divider shared by both lists, and onViewBound
 * then seeds each list with three placeholder entries. onRoomInfoChanged and onPKRoomEvent later
 * replace both lists together. The companion showRankDialog writes static fields on
 * TabbedSheetFragment and adds or removes that sheet under a fixed tag, and onPkStateChanged
 * dismisses the stored sheet once PK is no longer live.
 */
package app.priletec

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.EventReporter2
import app.browse.CountdownController
import app.anchor.TabbedSheetFragment
import app.live.model.PkRoomState
import app.live3.CommandMessage
import app.log.Untracked
import app.pager.GridDividerDecoration
import app.priletec.ResetStyleLambda as VideoRenderer
import app.pk.PkGiftRankCmd
import app.pk.PkStateCmd
import app.adapter3.ViewTaskRunner
import app.analytics.EventSender
import app.ui.pkgift.PkGiftRankAdapter
import app.ui4.AppLog
import app.crypto.MediaHelper
import com.meldedor.videocall.lib_commons.model.live.PKRoomGiftRankInfo
import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo
import org.greenrobot.eventbus.Subscribe as EventSubscribe
import live.room.base.BaseRoomController
import org.greenrobot.eventbus.ThreadMode

@Untracked
class PKGiftRankFragment : BaseRoomController {
    lateinit var rankTabView: View

    lateinit var guestAdapter: PkGiftRankAdapter
    lateinit var hostAdapter: PkGiftRankAdapter
    var infoButton: View? = null
    lateinit var guestRankList: RecyclerView
    lateinit var hostRankList: RecyclerView
    lateinit var countdownController: CountdownController
    var roundIndex: Int = 0

    /** Height of the host rank list down to the screen bottom, set once the list is laid out. */
    @JvmField var rankListHeight: Int = 0

    constructor(root: View, owner: LifecycleOwner) : super(root, owner)

    override fun bindView(root: View) {
        // The CountdownController is scoped to the activity, so PKRoomFragment gets this same
        // instance from ViewModelProvider; activity!! throws if the controller isn't attached to
        // an activity yet.
        countdownController = ViewModelProvider(activity!!).get(CountdownController::class.java)

        hostRankList = root.findViewById(com.meldedor.videocall.R.id.jyk)
        guestRankList = root.findViewById(com.meldedor.videocall.R.id.jyt)
        rankTabView = root.findViewById(com.meldedor.videocall.R.id.k0t)
        infoButton = root.findViewById(com.meldedor.videocall.R.id.k0m)

        hostAdapter = PkGiftRankAdapter(false)
        guestAdapter = PkGiftRankAdapter(true)


        // Each RecyclerView needs its own LayoutManager, because RecyclerView rejects a
        // LayoutManager that is already attached to another list.
        val hostLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val guestLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        // A single decoration instance is added to both lists, so any change made to it affects
        // host and guest spacing alike.
        val divider = GridDividerDecoration()
        VideoRenderer(divider)

        hostRankList.adapter = hostAdapter
        hostRankList.layoutManager = hostLayoutManager
        hostRankList.addItemDecoration(divider)

        guestRankList.adapter = guestAdapter
        guestRankList.layoutManager = guestLayoutManager
        guestRankList.addItemDecoration(divider)

        // Posting defers the task to the view's message queue, so it runs after the current layout
        // pass rather than inside bindView.
        hostRankList.post(ViewTaskRunner(this, 6))
        rankTabView.setOnClickListener(DelayedClickListener(rankTabView, this))
        // findViewById can return null, so the !! makes a layout without this view fail here at
        // bind time.
        infoButton!!.setOnClickListener(ToggleClickListener(infoButton!!, this))
    }

    override fun onRoomInfoChanged(newData: LiveRoomInfo) {
        // Applies only when the room is a PK live and the shared countdown belongs to another
        // room; for example, countdown roomId "A" with new roomId "A" leaves both lists unchanged.
        if (newData.isPkLive && countdownController.roomId != newData.roomId) {
            AppLog.logDebug(MediaHelper.decodeText("TqqoRMIkhvTcpmEqpvtqnngt"), MediaHelper.decodeText("gpvgtTqqoWrfcvgFcvc"))
            val pkInfo = newData.pkInfo
            // The safe-call chain hands null to the adapter when pkInfo or that side's info is
            // missing.
            hostAdapter.setNewData(pkInfo?.selfInfo?.topRankList)
            guestAdapter.setNewData(pkInfo?.pkTargetInfo?.topRankList)
        }
    }

    override fun onPkStateChanged(newState: PkRoomState?) {
        // A null state or a null isPkLive also counts as not live, and the safe call makes this a
        // no-op when no sheet instance was ever stored.
        if(newState?.isPkLive != true){
            TabbedSheetFragment.instance?.dismiss()
        }
    }

    /**
     * Replaces whatever either list shows with three placeholder entries per side, the boolean
     * choosing which side's entries PKRoomGiftRankInfo builds.
     */
    fun loadDefaultRanks() {
        AppLog.logDebug(MediaHelper.decodeText("TqqoRMIkhvTcpmEqpvtqnngt"), MediaHelper.decodeText("kpkvTcpmFcvc"))
        val hostRanks = PKRoomGiftRankInfo.add(3, true)
        val guestRanks = PKRoomGiftRankInfo.add(3, false)
        hostAdapter.setNewData(hostRanks)
        guestAdapter.setNewData(guestRanks)
    }

    override fun onDetach() {}

    override fun onViewBound() {
        loadDefaultRanks()
    }

    /**
     * ThreadMode.MAIN delivers on the main thread, which the adapter updates below need.
     */
    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onPKRoomEvent(message: CommandMessage) {


        val commandMessage = message.payload
        val type = message.type
        // The payload is cast by message type, so the payload's class must match its type code or
        // the cast throws ClassCastException.
        if (type == 69636) {
            val pkStateCmd = commandMessage as PkStateCmd
            // Only an ongoing state resets the lists to placeholders; any other state leaves the
            // current ranks in place.
            if (pkStateCmd.isOngoing()) {
                loadDefaultRanks()
            }
        } else if (type == 69639) {
            val pkGiftRankCmd = commandMessage as PkGiftRankCmd
            // Both sides are replaced from the same command, so the two lists always update
            // together.
            hostAdapter.setNewData(
                pkGiftRankCmd.meGiftRankList)
            guestAdapter.setNewData(pkGiftRankCmd.targetGiftRankList)

            AppLog.logDebug(MediaHelper.decodeText("TqqoRMIkhvTcpmEqpvtqnngt"), MediaHelper.decodeText("GXGPVaRMaTQQOaIKHVaTCPMaEJCPIG"))
        }

    }

    companion object {
        @JvmStatic
        fun showRankDialog(fragment: PKGiftRankFragment, firstTab: Boolean) {
            // roomViewModel!! throws if the view model is absent; a missing room id becomes an
            // empty string, while the anchor id may stay null.
            val roomId = fragment.roomViewModel!!.roomIdLive.value?:""
            val anchorId = fragment.roomViewModel!!.anchorUidLive.value
            val activity: FragmentActivity? = fragment.activity
            var pageIndex: Int = fragment.roundIndex

            // The sheet is only touched while the activity is alive, because a transaction on a
            // finishing or destroyed activity can't run.
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                // These static fields are written before the check below, so they change even when
                // the existing sheet is about to be removed.
                TabbedSheetFragment.tabKeyA =roomId
                TabbedSheetFragment.tabKeyB=anchorId
                TabbedSheetFragment.startOnFirstTab = firstTab
                TabbedSheetFragment.pageIndex=pageIndex
                val supportFragmentManager = activity.supportFragmentManager
                val beginTransaction = supportFragmentManager.beginTransaction()
                val find = supportFragmentManager.findFragmentByTag(MediaHelper.decodeText("RMTqqoEqpvtkdwvgTcpmFkcnqi"))
                // Acts as a toggle: an existing sheet under the tag is removed, otherwise a new
                // one is created, stored in the static instance and added.
                if (find != null) {
                    beginTransaction.remove(find)
                } else {
                    TabbedSheetFragment.instance=TabbedSheetFragment()
                    beginTransaction.add(TabbedSheetFragment.instance!!, MediaHelper.decodeText("RMTqqoEqpvtkdwvgTcpmFkcnqi"))
                }
                // commit schedules the transaction rather than running it at once, and throws
                // IllegalStateException if the activity state has already been saved.
                beginTransaction.commit()
            }
            // Reporting sits outside the activity check, so the event is sent even when no sheet
            // was shown.
            val action = MediaHelper.decodeText("enkem")
            val param = EventReporter2(MediaHelper.decodeText("rmatcpm"))
            EventSender.putAndReport("v{rg", param, action, param, false, 3)
        }
    }
}
