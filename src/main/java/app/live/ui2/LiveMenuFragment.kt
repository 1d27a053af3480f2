/*
 * Builds and updates a grid menu of room actions. The rows depend on the call type, whether the
 * viewer owns the room, the room kind, the viewer's role and switch flags. bindView attaches a
 * four-column RecyclerView to a BadgeProvider and fills it through rebuildMenuItems. It then
 * starts lifecycle-scoped collectors that set a row's red dot or "new" flag. Main-thread EventBus
 * handlers swap icons, insert or remove a seat row and report events, while room-info changes and
 * task refresh events rebuild the whole list. Rows are found only by their display string, so an
 * event reaches a row only if their names match.
 */
package app.live.ui2

import activity.MiscUtils
import activity.DebugLogger
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter2.BadgeProvider
import app.chat.ui2.ChatFragmentProvider
import app.core3.RankManager
import app.live.model.MicUpdateInfo
import app.live.model.ResourceItem
import app.live.model.WrappedResult
import app.log.LogHelper
import app.log.Untracked
import app.model2.ResultWrapper
import app.privateroom.SessionHolder
import app.status2.UserSessionManager
import app.telemetry3.PrefsStore
import app.telemetry3.UiUtils
import app.ui4.AppLog
import app.ui4.RedDotCache
import app.ui4.Collector
import app.ui4.getString2
import app.crypto.decodeText as toDecodeString2
import app.call.model.VisibilityEventGroup
import analytics3.EventFlagSets
import analytics3.ListenerRegistry
import com.meldedor.lib.appjoint.AppJoint
import com.meldedor.videocall.R
import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo
import com.meldedor.videocall.live.liveroom.data.SwitchConfig
import app.dispatch.ListenerDispatcher2
import org.greenrobot.eventbus.Subscribe as EventSubscribe
import app.internal.c4
import live.room.base.BaseRoomController
import org.greenrobot.eventbus.ThreadMode
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

/** The menu rows: BadgeProvider extends MultiTypeAdapter raw, so its rows are read back as [ResourceItem]s here. */
@Suppress("UNCHECKED_CAST")
private val BadgeProvider.menuItems: MutableList<ResourceItem>
    get() = items as MutableList<ResourceItem>

/** 房间菜单 */
@Untracked
class LiveMenuFragment(
    view: View,
    lifecycleOwner: LifecycleOwner,
    /** 直播类型 */
    private val callType: String,
    enabled: Boolean,
) : BaseRoomController(view, lifecycleOwner, enabled) {

    // Passes a decoded call type and enabled = true to the primary constructor.
    constructor(view: View, lifecycleOwner: LifecycleOwner) :
        this(view, lifecycleOwner, "kpankxgu".toDecodeString2(), true)

    /** Attaches a menu built with enabled = false, as the call screen does. */
    fun start() = attach()

    // These stay null until bindView runs. The menu helpers reach them through ?. calls, so a call
    // that arrives earlier leaves the grid untouched.
    private var contentLayout: ConstraintLayout? = null
    private var menuAdapter: BadgeProvider? = null
    private var recyclerView: RecyclerView? = null
    private var emptyView: TextView? = null
    /** 是否需要刷新菜单 */
    private var needsRefresh = false

    /** 是否开启麦克风 */
    var micOn = true

    // The adapter is attached before rebuildMenuItems so that setNewData reaches the grid. The
    // collectors start only after the first fill, so each one finds its row already present.
    override fun bindView(view: View) {
        contentLayout = view.findViewById(R.id.itf)
        emptyView = view.findViewById(R.id.kvq)
        AppLog.i(TAG, "kpkvWvknDvpNkuv".toDecodeString2())
        recyclerView = view.findViewById(R.id.k8r)
        // Four columns per row of the grid.
        recyclerView?.layoutManager = GridLayoutManager(context, 4)
        val adapter = BadgeProvider()
        menuAdapter = adapter
        // 绑定到 RecyclerView，不允许重复绑定
        if (adapter.recyclerView != null) {
            throw RuntimeException("Don't bind twice")
        }
        // The adapter keeps a back-reference to its RecyclerView, and the check above refuses a
        // second attachment of the same adapter.
        adapter.recyclerView = recyclerView
        recyclerView!!.adapter = adapter
        // 初始化数据
        rebuildMenuItems(
            (roomViewModel!!.roomInfo.value?.switchConfig)
        )


        // This local copy of owner gives every launch below the same lifecycle owner.
        val owner = owner
        owner.lifecycleScope.launch {

            // Each hasViewers value sets the red dot of the q2x row. updateItemRedDot redraws the
            // row only when the value actually changes.
            roomViewModel!!.hasViewers.collect {
                AppLog.i(TAG, "wrfcvgOguucigTgfFqv ".toDecodeString2().plus(it))
                updateItemRedDot(getString2(R.string.q2x), it)
            }
        }
        owner.lifecycle.coroutineScope.launch {
            // The red-dot flow drives the q76 row's red dot through setNoticeItemChecked. Each
            // Collector wraps the FlowCollector together with a decoded tag argument.
            RedDotCache.redDotsFlow.collect(Collector<Any>(FlowCollector<Boolean> {
                setNoticeItemChecked(this@LiveMenuFragment, it)
            }, "ogavcum".toDecodeString2()))
        }
        owner.lifecycle.coroutineScope.launch {
            RedDotCache.redDotsFlow.collect(Collector<Any>(FlowCollector<Boolean> {
                setNoticeItemChecked(this@LiveMenuFragment, it)
            }, "ogacpejqtavcum".toDecodeString2()))
        }
        owner.lifecycle.coroutineScope.launch {
            // drop(1) skips the first emission, because the row's initial "new" flag was already
            // set during rebuildMenuItems. Later values are passed unchanged to
            // setItemCheckedByName for the q2x row.
            EventFlagSets.viewOnlineV.flow.drop(1).collect {
                setItemCheckedByName(this@LiveMenuFragment, getString2(R.string.q2x), it)
            }
        }
        owner.lifecycle.coroutineScope.launch {
            EventFlagSets.viewModeV.flow.drop(1).collect {
                setItemCheckedByName(this@LiveMenuFragment, getString2(R.string.oue), it)
            }
        }
        owner.lifecycle.coroutineScope.launch {
            // Both the rank flag here and the detail flag below target the q76 name.
            // rebuildMenuItems adds at most one q76 row, a rank row or a detail row depending on
            // role, so both flags land on that same row.
            EventFlagSets.viewRankV.flow.drop(1).collect {
                setItemCheckedByName(this@LiveMenuFragment, getString2(R.string.q76), it)
            }
        }
        owner.lifecycle.coroutineScope.launch {
            EventFlagSets.viewDetailV.flow.drop(1).collect {
                setItemCheckedByName(this@LiveMenuFragment, getString2(R.string.q76), it)
            }
        }
    }



    /** 设置红点UI */
    private fun updateItemRedDot(itemName: String, show: Boolean) {
        // Finds the first row with this name. Nothing happens when the adapter is unset or no row
        // matches.
        menuAdapter?.menuItems?.find {
            it.name == itemName
        }?.let {
            // The -1 fallback applies only when the adapter has gone between the find and this
            // line.
            val pos = menuAdapter?.menuItems?.indexOf(it) ?: -1
            if (it.isShowRedDot() != show) {
                it.setShowRedDot(show)
                menuAdapter?.notifyItemChanged(pos)
            }
        }
    }

    companion object {
        private val TAG: String = LiveMenuFragment::class.java.simpleName

        /**
         * Lives in the companion object, so collectors pass the controller in explicitly. The red
         * dot is always written, but the row is redrawn only on a change: for example, orig false
         * and isChecked true leads to notifyItemChanged(itemIndex).
         */
        fun setNoticeItemChecked(liveUtil: LiveMenuFragment, isChecked: Boolean) {
            val itemName = getString2(R.string.q76)

            val itemsList = liveUtil.menuAdapter?.menuItems ?: return
            val itemIndex = itemsList.indexOfFirst { it.name == itemName }

            if (itemIndex == -1) return // 未找到

            val item = itemsList[itemIndex]

            val orig = item.isShowRedDot()
            item.setShowRedDot(isChecked)
            AppLog.i(TAG, "wrfcvgTgyctfPgyNcdgn ".toDecodeString2().plus(isChecked).plus(" ncuvUjqy?".toDecodeString2()).plus(orig))
            if (orig != isChecked) {
                AppLog.i(TAG, "wrfcvgTgyctfPgyNcdgn".toDecodeString2())
                liveUtil.menuAdapter?.notifyItemChanged(itemIndex)
            }
        }
        /**
         * Follows the same pattern as setNoticeItemChecked but for the "new" flag, and redraws the
         * row only when isNew() actually changed.
         */
        fun setItemCheckedByName(liveUtil: LiveMenuFragment, itemName: String, isChecked: Boolean) {
            AppLog.i(TAG, "wrfcvgOguucigPgyNcdgn ".toDecodeString2().plus(isChecked))
            val itemsList = liveUtil.menuAdapter?.menuItems ?: return
            val itemIndex = itemsList.indexOfFirst { it.name == itemName }

            if (itemIndex == -1) return // 未找到

            val item = itemsList[itemIndex]
            val orig = item.isNew()
            item.setNew(isChecked)
            if (orig != item.isNew()) {
                liveUtil.menuAdapter?.notifyItemChanged(itemIndex)
            }
        }

        const val DEFAULT_MODE: Int = 0

        /**
         * Looks up the ChatFragmentProvider implementation through AppJoint and returns true when
         * its tab count is above zero. If no implementation is registered it throws
         * IllegalStateException, so every rebuild path that adds the q2x row fails with it.
         */
        fun hasOnlineMembers(): Boolean {
            val provider = AppJoint.findImpl(ChatFragmentProvider::class.java)
                ?: throw IllegalStateException("Need impl ${ChatFragmentProvider::class.java.simpleName} interface")
            return provider.getTabCount() > 0
        }
    }


    /** 按名字查找元素并执行 action */
    fun forEachItemNamed(name: String, action: (ResourceItem)->Unit) {
        // Walks every row. return@forEach only ends the current lambda call, so a later row with
        // the same name also gets the action. needsRefresh is set before the action runs, so it
        // stays set even if the action throws. The actions change rows without notifying the
        // adapter; the redraw happens in the 81926 handler.
        menuAdapter?.menuItems?.forEach {
            try {
                if (it.name == name) {
                    needsRefresh=true
                    action(it)
                    return@forEach
                }
            } catch (ex: Exception) {
                LogHelper.logException("fs/ugewtkv{HqtGcej gttqt ", StringBuilder(), ex, "zju/nqi".toDecodeString2())
                // The first exception is logged and ends the whole walk, so rows after it are
                // skipped.
                return
            }
        }
    }


    /** 初始化菜单 */
    private fun rebuildMenuItems(switchConfig: SwitchConfig?) {
        AppLog.i(TAG, "qrgp oKuOkeGpcdng?".toDecodeString2().plus(micOn).plus(" uegpg?").plus(callType))
        val itemsList = mutableListOf<ResourceItem>()
        // The "call" type gets exactly two rows: q7a, whose new flag comes from viewVideoControl,
        // and qds, whose icon follows micOn.
        if (callType == "call") {
            itemsList.add(ResourceItem(getString2(R.string.q7a), 2).apply { setResId(R.mipmap.o4z);setNew(!EventFlagSets.viewVideoControl.get()) })
            itemsList.add(ResourceItem(getString2(R.string.qds), 2).apply { setResId( if (micOn) R.mipmap.o4v else R.mipmap.o4m) })
        } else {
            if (isOwnerRoom) {
                // This preference defaults to true when unset and chooses the qcy icon.
                val autoOpenMic = PrefsStore.getBoolean("mg{aecnnacdknkv{".toDecodeString2(), true)
                // micOn is refreshed from the registered controller's micEnabled and falls back to
                // true when the lookup yields null.
                micOn = (ListenerRegistry.findListener(if (isPkRoom) LiveMicController::class.java else PkVideoFragment::class.java) as LiveRoomController?)?.micEnabled ?: true

                // A video room owned by the viewer gets seven rows, ending with q2x and the
                // detail-style q76 row.
                if (isVideoRoom) {
                    itemsList.add(ResourceItem(getString2(R.string.qcx), 2).apply { setResId(R.mipmap.o4o) })
                    itemsList.add(ResourceItem(getString2(R.string.q7a), 2).apply { setResId(R.mipmap.o4z);setNew(!EventFlagSets.viewVideoControl.get()) })
                    itemsList.add(ResourceItem(getString2(R.string.qcy), 2).apply { setResId( if (autoOpenMic) R.mipmap.o4i else R.mipmap.o4p) })
                    itemsList.add(ResourceItem(getString2(R.string.qds), 2).apply { setResId(if (!micOn) R.mipmap.o4m else R.mipmap.o4v) })
                    itemsList.add(ResourceItem(getString2(R.string.hzd), 2).apply { setResId(R.mipmap.nyx) })
                    itemsList.add(ResourceItem(getString2(R.string.q2x), 2).apply { setResId(R.mipmap.o4r);setShowRedDot(hasOnlineMembers());setNew(!EventFlagSets.viewOnlineV.get()) })
                    itemsList.add(ResourceItem(getString2(R.string.q76), 2).apply { setResId( R.mipmap.olp ) ;setShowRedDot(RedDotCache.hasSubRedDot()); setNew(!EventFlagSets.viewDetailV.get())})
                } else if (isMultiGuest) {
                    itemsList.add(ResourceItem(getString2(R.string.qcx), 2).apply { setResId(R.mipmap.o4o) })
                    itemsList.add(ResourceItem(getString2(R.string.q7a), 2).apply { setResId(R.mipmap.o4z);setNew(!EventFlagSets.viewVideoControl.get() ) })
                    itemsList.add(ResourceItem(getString2(R.string.qcy), 2).apply { setResId( if (autoOpenMic) R.mipmap.o4i else R.mipmap.o4p) })
                    itemsList.add(ResourceItem(getString2(R.string.qds), 2).apply { setResId(if (!micOn) R.mipmap.o4m else R.mipmap.o4v) })
                    itemsList.add(ResourceItem(getString2(R.string.q2x), 2).apply { setResId(R.mipmap.o4r);setShowRedDot(hasOnlineMembers());setNew(!EventFlagSets.viewOnlineV.get()) })
                    if (c4.isAnchorOrInterviewee()) {
                        itemsList.add(ResourceItem(getString2(R.string.q76), 2).apply { setResId( R.mipmap.olp ) ;setShowRedDot(RedDotCache.hasSubRedDot()); setNew(!EventFlagSets.viewDetailV.get())})
                    } else if (RankManager.stateFlow.value) {
                        itemsList.add(ResourceItem(getString2(R.string.q76), 2).apply { setResId(R.mipmap.oli);setShowRedDot(RedDotCache.hasMainRedDot());setNew(!EventFlagSets.viewRankV.get()) })
                    }
                } else if (isPkRoom) {
                    // In a pk room the qcy row appears only for c4.isAnchorOrInterviewee(). The
                    // rows that follow are added for every owner in a pk room.
                    if (c4.isAnchorOrInterviewee()) {
                        itemsList.add(ResourceItem(getString2(R.string.qcy), 2).apply { setResId( if (autoOpenMic) R.mipmap.o4i else R.mipmap.o4p) })
                    }

                itemsList.add(ResourceItem(getString2(R.string.hvj), 2).apply { setResId(R.mipmap.o4x) })
                itemsList.add(ResourceItem(getString2(R.string.q6a), 2).apply { setResId(R.mipmap.o4q) })
                itemsList.add(ResourceItem(getString2(R.string.hzd), 2).apply { setResId(R.mipmap.nyx) })
                itemsList.add(ResourceItem(getString2(R.string.q2x), 2).apply { setResId(R.mipmap.o4r);setShowRedDot(hasOnlineMembers());setNew(!EventFlagSets.viewOnlineV.get()) })
                // The oue background row requires switchConfig to allow it, so a null config
                // leaves it out.
                if (switchConfig?.isShowRoomBackground() == true) {
                    itemsList.add(ResourceItem(getString2(R.string.oue), 2).apply { setResId(R.mipmap.o4n );setNew(!EventFlagSets.viewModeV.get()) })
                }
                    // This is the same detail-or-rank choice for q76 as in the multi-guest branch.
                    if (c4.isAnchorOrInterviewee()) {
                        itemsList.add(ResourceItem(getString2(R.string.q76), 2).apply { setResId( R.mipmap.olp );setShowRedDot(RedDotCache.hasSubRedDot()) ;setNew(!EventFlagSets.viewDetailV.get())})
                    } else if (RankManager.stateFlow.value) {
                        itemsList.add(ResourceItem(getString2(R.string.q76), 2).apply { setResId(R.mipmap.oli);setShowRedDot(RedDotCache.hasMainRedDot());setNew(!EventFlagSets.viewRankV.get()) })
                }
            }

                // The private-room item is appended last for owners, and only when private mode
                // and c4.isAnchorOrInterviewee() both hold.
                if (roomViewModel!!.isPrivateRoom && c4.isAnchorOrInterviewee()) itemsList.add(ResourceItem(getString2(R.string.hqu), 2).apply { setResId(R.mipmap.nz5) })

            } else {
                // For non-owners, the small-window row appears only in a pk room with the session
                // switch on.
                if (SessionHolder.smallWindowConfig?.smallWindowSwitch == true && isPkRoom) {
                    itemsList.add(ResourceItem(getString2(R.string.qdr), 2).apply { setResId(R.mipmap.o9h) })
                }
                // The hzd row for non-owners needs both conditions: not a video room and a pk
                // room.
                if (!isVideoRoom) {
                    if (isPkRoom) {
                        itemsList.add(ResourceItem(getString2(R.string.hzd), 2).apply { setResId(R.mipmap.nyx) })
                    }
                }
                itemsList.add(ResourceItem(getString2(R.string.q2x), 2).apply { setResId(R.mipmap.o4r);setShowRedDot(hasOnlineMembers());setNew(!EventFlagSets.viewOnlineV.get()) })
                // The rank row goes to viewers who are not c4.isAnchorOrInterviewee() in pk or
                // multi-guest rooms, gated by the rank state. For example, such a viewer in a
                // multi-guest room with the state true gets q2x followed by the rank q76 row.
                if (!c4.isAnchorOrInterviewee() && (isPkRoom || isMultiGuest)) {
                    if (RankManager.stateFlow.value) {
                        itemsList.add(ResourceItem(getString2(R.string.q76), 2).apply { setResId( R.mipmap.oli);setShowRedDot(RedDotCache.hasMainRedDot()); setNew(!EventFlagSets.viewRankV.get())})
                    }
                }
                if (c4.isAnchorOrInterviewee()) {
                    itemsList.add(ResourceItem(getString2(R.string.q76), 2).apply { setResId( R.mipmap.olp) ;setShowRedDot(RedDotCache.hasSubRedDot()); setNew(!EventFlagSets.viewDetailV.get())})
                }
            }


        }
        // 列表非空时显示列表，数据始终更新
        if (itemsList.isNotEmpty()) {
            emptyView?.let {
                UiUtils.setVisibleOrGone(it, false)
            }
            contentLayout?.let {
                UiUtils.setVisibleOrGone(it, true)
            }
        }
        // The rows are replaced wholesale from current sources. A qd8 seat row that
        // onPartyRoomEvent inserted is not rebuilt here, so it disappears until the next 77835
        // event.
        menuAdapter?.setNewData(itemsList)
    }



    override fun observeLiveData() {
        super.observeLiveData()

        // Clicks are handled by a ListenerDispatcher2 built with this controller and 27, attached
        // after the base observers are set up.
        menuAdapter?.itemClickListener = ListenerDispatcher2(this, 27)
    }


        /**
         * 直播间按钮事件
         */
        @EventSubscribe(threadMode = ThreadMode.MAIN)
        fun onLiveUtilBtnEvent(e: WrappedResult) {
            // Codes are matched as raw integers, and any other code is ignored.
            when (e.code) {
                81934 -> {
                    // e.value must be a Boolean, or the cast throws. The icon change is not
                    // redrawn here; it waits for the 81926 refresh.
                    micOn = e.value as Boolean
                    forEachItemNamed(getString2(R.string.qds)) {
                        it.setResId(if (micOn) R.mipmap.o4v else R.mipmap.o4m)
                    }
                }

                81925 -> {
                    // Re-reads viewVideoControl into the q7a row's new flag, without redrawing.
                    forEachItemNamed(getString2(R.string.q7a)) {
                        it.setNew(!EventFlagSets.viewVideoControl.get())
                    }
                }

                81926 -> {
                    // Reapplies the mic icon and then redraws once. Because forEachItemNamed marks
                    // needsRefresh on any match, a menu that has a qds row is always redrawn here
                    // and the flag is cleared.
                    AppLog.i(TAG, "fs/dvp pggfTghtguj?".toDecodeString2()
                        .plus(needsRefresh).plus(".oKuOkeGpcdng?")
                        .plus(micOn))
                    forEachItemNamed(getString2(R.string.qds)) {
                        it.setResId(if (micOn) R.mipmap.o4v else R.mipmap.o4m)
                    }
                    if (needsRefresh) {
                        needsRefresh = false
                        menuAdapter?.notifyDataSetChanged()
                    }
                    // Reports 4176 if at least one hzd row exists, 4179 if a q2x row exists and
                    // 4181 if an oue row exists. Each one depends only on the row being present.
                    menuAdapter?.menuItems?.filter {
                        it.name == getString2(R.string.hzd)
                    }.let {
                        if (!it.isNullOrEmpty()) {
                            MiscUtils.reportIntEvent(4176)
                        }
                    }
                    menuAdapter?.menuItems?.find {
                        it.name == getString2(R.string.q2x)
                    }?.let {
                        MiscUtils.reportIntEvent(4179)
                    }
                    menuAdapter?.menuItems?.find {
                        it.name == getString2(R.string.oue)
                    }?.let {
                        MiscUtils.reportIntEvent(4181)
                    }

                }

                81927 -> {
                    // The qcy icon follows the Boolean in e.value, and the change waits for a
                    // later redraw.
                    forEachItemNamed(getString2(R.string.qcy)) {
                        it.setResId(if (e.value as Boolean ) R.mipmap.o4i else R.mipmap.o4p)
                    }
                }

            }
        }
        @EventSubscribe(threadMode = ThreadMode.MAIN)
        fun onPartyRoomEvent(e: ResultWrapper) {
            when (e.code) {
                // Seat updates matter only in multi-guest or pk rooms. A value that is not a
                // MicUpdateInfo ends the handler.
                77835 -> {
                    if (isMultiGuest || isPkRoom) {
                        val info = e.value as? MicUpdateInfo ?: return
                        // 是否已上麦
                        val mine = roomViewModel!!.roomInfo.value?.findMicUserByRole(
                            UserSessionManager.getStoredId(),
                            info.micList
                        )
                        // 更新列表
                        val unseat = menuAdapter?.menuItems?.find {
                            it.name == getString2(R.string.qd8)
                        }
                        // No matching mic entry counts as off the mic, which removes the seat row
                        // if present.
                        val onMic = mine?.isMicTaken ?: false
                        if (onMic) {
                            if (unseat == null) {
                                // The seat row goes in at index 0, and only once thanks to the
                                // null check. A full notifyDataSetChanged follows because every
                                // position shifts.
                                menuAdapter?.menuItems?.add(0, ResourceItem(getString2(R.string.qd8), 2).apply { setResId(R.mipmap.o9g);})
                                menuAdapter?.notifyDataSetChanged()
                            }
                        } else {
                            unseat?.let {
                                menuAdapter?.menuItems?.remove(it)
                                menuAdapter?.notifyDataSetChanged()
                            }
                        }

                    }

                }
            }

        }


        /**
         * 任务列表刷新事件
         */
        @EventSubscribe(threadMode = ThreadMode.MAIN)
        fun refreshTaskItemEvent(e: VisibilityEventGroup.TaskRefreshEvent) {
            // Logs the rank level, then rebuilds the menu from the current room's switch config.
            // roomViewModel must already be set.
            AppLog.i(TAG, "tghtgujVcumKvgoGxgpv ".toDecodeString2().plus(RankManager.rankLevel))
            rebuildMenuItems((roomViewModel!!.roomInfo.value?.switchConfig))

    }

    // A new room info rebuilds the menu with its switch config, resetting all row flags from their
    // sources.
    override fun onRoomInfoChanged(roomInfo: LiveRoomInfo) {
        rebuildMenuItems(roomInfo.switchConfig)
    }

    override fun onResumed() {
    }

    override fun onDetach() {
    }


}
