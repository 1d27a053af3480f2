/*
 * The fragment is a screen for picking a room type and starting a live session from it. Room
 * configurations arrive from FlowRepository and are shown as tabs. The chosen tab's data is pushed
 * into panel holders for games, themes, the mic list and the room card, and a start tap then
 * launches LiveRoomSwitchSync through SwitchViewModel. initView must run before initObservers,
 * which reads the view models it sets. onViewReady builds the holders that showRoomInfo and
 * applyTabData fill. EventBus subscribers and four click listener classes drive the remaining
 * state changes, and each listener blocks its view for 600 ms after a tap.
 */
package app.live.room3

import app.analytics.EventReporter2
import app.adapter2.TabAdapter
import app.live.feature.TaggedEntry
import app.rtc2.VideoSettings
import app.telemetry3.PrefsStore
import app.dialog.callback.setVisibleOrGone
import app.databinding2.ListScreenBinding2
import app.dialog.callback.ViewUtils
import app.log.Untracked as BindEventBus
import app.event.EventBusUtils
import app.image.loader.ImageLoader
import app.live.entry.LiveEntryState
import app.live.model.GameRoomConfig
import app.live.model.SmallWindowConfig
import app.browse.FlowRepository
import app.browse.NetworkMonitorViewModel
import app.browse.LiveRoomViewModel
import app.live.ui2.ChatInputDialog
import app.livegame.GameListPanel
import app.live.ui2.GameListViewHolder
import app.live.ui2.ListenerBase
import app.live.ui2.TakeMicListPanel
import app.live3.EventMessage
import app.liveroom.sync.LiveRoomSwitchSync
import app.liveroom.sync.SwitchViewModel
import app.call.model.AppMainEvent
import app.model2.ResultWrapper
import activity.DebugLogger
import tracking.EventParams
import app.log.LogHelper
import tracking.EventFields
import app.pair.CodedPayload
import app.status2.UserSessionManager
import analytics3.SessionTracker
import app.ui.base.BaseFragment
import app.privateroom.SessionHolder
import app.ui4.AppLog
import app.ui4.ResourceUtils
import app.ui4.ToastUtil
import app.crypto.StringTable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import cipher.CharRotate
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.live.AnchorInfo
import com.meldedor.videocall.live.liveroom.data.LiveRoomInfo
import com.opensource.svgaplayer.SVGAImageView
import app.internal.c4
import org.greenrobot.eventbus.ThreadMode
import permission.PermissionHelper
import unnamed.CharShift
import kotlinx.coroutines.launch

/** Decodes a string literal stored with a shifted character table. */
private fun shiftDecode(encoded: String): String {
    // The output has the same length as the input, and each character is mapped on its own with no
    // state carried between positions.
    val chars = CharArray(encoded.length)
    for (index in encoded.indices) {
        var code = encoded[index].code
        // Only codes 33 through 127 are remapped; spaces, control characters and non-ASCII
        // characters are copied through unchanged.
        if (code <= 127 && code >= 33) {
            var shifted = CharShift.shift(code, -33, -2, 94)
            // A negative result is wrapped back into the 94-slot range before the 33 offset is
            // added again. For example, -2 becomes 92, which gives code 125.
            if (shifted < 0) {
                shifted += 94
            }
            code = shifted + 33
        }
        chars[index] = code.toChar()
    }
    return String(chars)
}

/** Decodes a string literal stored with a rotated character table. */
private fun rotateDecode(encoded: String): String {
    val chars = CharArray(encoded.length)
    for (index in encoded.indices) {
        var code = encoded[index].code
        if (code <= 127 && code >= 33) {
            // Same scheme as shiftDecode, but it calls CharRotate.rotate with +2 where shiftDecode
            // passes -2 to CharShift.shift. Negative results are wrapped by 94 in the same way.
            var rotated = CharRotate.rotate(code, -33, 2, 94)
            if (rotated < 0) {
                rotated += 94
            }
            code = rotated + 33
        }
        chars[index] = code.toChar()
    }
    return String(chars)
}

@BindEventBus
class LiveRoomFragment : BaseFragment() {


    /**
     * Stays null unless onViewReady runs with a non-null context. showRoomInfo then skips the tab
     * list, and the start paths fall back to room type 0.
     */
    var tabAdapter: TabAdapter? = null
    /**
     * Assigned in onViewReady. applyTabData calls setStatus on it without a check, so applyTabData
     * must not run before onViewReady.
     */
    lateinit var roomStateHolder: ListenerBase
    /**
     * Set to true only by SinglePermissionClickListener and never reset here. onLiveRoomEvent
     * restarts the live game only when it is true.
     */
    var permissionRequested: Boolean = false
    /**
     * Assigned in initView. onAppMainEvent checks isInitialized because bus events can arrive
     * before initView has run.
     */
    lateinit var roomConfigModel: FlowRepository
    /**
     * These panel holders are all null until onViewReady creates them, so every use goes through a
     * safe call and quietly does nothing before then.
     */
    var bottomPanelHolder: TakeMicListPanel? = null
    var giftPanelHolder: GameListPanel? = null
    var gameCardBinding: GameListViewHolder? = null
    var roomCardBinding: ChatInputDialog? = null
    /**
     * When non-null, its roomType takes priority over the stored preference in showRoomInfo.
     */
    var currentTabInfo: GameRoomConfig? = null
    /**
     * Each denied check in either start listener adds one, and each granted check resets it to 0.
     * From the second denial in a row the listeners add a long toast and a SessionTracker record.
     */
    var permissionDenyCount: Int = 0
    /**
     * Taken from the host activity, so every screen that uses that activity shares this status,
     * code and game info state.
     */
    lateinit var roomViewModel: SwitchViewModel


    override fun getLayoutResId(): Int = R.layout.n57

    /** The live room view model the host activity shares with the room's screens. */
    fun sharedViewModel(): LiveRoomViewModel = ViewModelProvider(hostActivity!!).get(LiveRoomViewModel::class.java)

    /** The view the screen's panels (room card, game lists, mic list) are bound to: this screen's root. */
    fun panelContainer(): View = binding.root
    /**
     * Inflated once on first access, whether through cachedView, panelContainer or a direct use,
     * and every later call returns the same root.
     */
    val binding: ListScreenBinding2 by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
    ) { ListScreenBinding2.inflate(layoutInflater) }

    override fun initView() {
        // Both models are scoped to the host activity, so they outlive this fragment's view.
        // hostActivity!! throws if the fragment is detached.
        roomViewModel = ViewModelProvider(hostActivity!!).get(SwitchViewModel::class.java)
        roomConfigModel =
            ViewModelProvider(hostActivity!!).get<FlowRepository>(FlowRepository::class.java)
        LiveEntryState.mode = 1
        val action = shiftDecode("ujqy")
        val reporter = EventReporter2(
            StringTable.decode("nkxgartgrctg")
        )
        EventFields.putAndSend("gxgpvacevkqp", reporter, action, reporter, false, 3)
    }

    override val cachedView: View?
        get() = binding.root
    override fun initObservers() {
        val str = ResourceUtils.getString2(R.string.q4y)
        // Every status first hides the loading overlay. It then toasts the status message, or the
        // prefix plus the status's string form when the message is empty.
        roomViewModel.statusData.observe(
            viewLifecycleOwner, { status ->
                showLoading(false)
                if (!TextUtils.isEmpty(status.message)) {
                    ToastUtil.showShortToast(status.message)
                } else {
                    ToastUtil.showShortToast("$str:$status")
                }
                // For code 4003 on a type-2 tab, the card's edited content text is replaced by the
                // tab's announcement.
                if (status.code == 4003) {
                    roomCardBinding?.let { card ->
                        val tabInfo = card.mediaState
                        if (tabInfo != null && tabInfo.roomType == 2)
                            card.contentView.text = tabInfo.announcement
                    }

                }

            })
        roomViewModel.codeData.observe(
            viewLifecycleOwner, { code ->
                showLoading(false)
                val str2 = str
                // Code 10 shows a toast. Code 20 shows a toast and posts EventMessage(8198) only
                // while flagData is not true. Any other code only hides loading.
                if (code != null && code == 10) {
                    ToastUtil.showShortToast("$str2:$code")
                } else if (code != null && code == 20) {
                    if (roomViewModel.flagData.value != true) {
                        ToastUtil.showShortToast(str2 + shiftDecode(".eqfg?") + code)
                        EventBusUtils.post(EventMessage(8198))
                    }
                }
            })
        roomViewModel.gameInfoData.observe(
            viewLifecycleOwner, { info ->
                if (info != null) {
                    // Builds the shared room state from the game info plus the signed-in user.
                    // ownerRole falls back to 0 when there is no user.
                    val properties = UserSessionManager.getUserInfo()
                    val roomInfo = LiveRoomInfo(
                        liveId = info.liveId,
                        roomId = info.roomId,
                        token = info.token,
                        chatRoomId = info.chatRoomId,
                        liveModel = info.liveModel,
                        pkInfo = info.pkInfo,
                        profileInfo = info.profileInfo,
                        ownerRole = properties?.getUserType() ?: 0,
                        switchConfig = info.switchConfig,
                        captureConf = info.captureConf,
                        officialAnnouncement = info.profileInfo?.announcement,
                        roomBackground = info.roomBackground,
                        micUpdateAt = info.micUpdateAt,
                        goldRankCount = info.goldRankCount,
                        consumeRankUsers = info.consumeRankUsers,
                    )
                    // The anchor's id, avatar, nickname and level come from the current session.
                    // Only the avatar frame is taken from info.liveOwnerInfo.
                    val anchorInfo = AnchorInfo(
                        anchorUid = UserSessionManager.getStoredId(),
                        avatarUrl = properties?.getAvatarUrl(),
                        nickname = properties?.getNickName(),
                        anchorLevel = properties?.getLevelV2() ?: 0,
                        avatarFrame = info.liveOwnerInfo?.avatarFrame,
                    )
                    roomInfo.anchorInfo = anchorInfo
                    // The mic list is copied into a new ArrayList, so later changes to info's list
                    // do not alter roomInfo's list.
                    roomInfo.micList = info.micList?.let { ArrayList(it) }
                    roomInfo.showMicList = info.showMicList
                    roomInfo.micApplicantCount = info.micApplicantCount
                    roomInfo.roomBackgroundAnim = info.roomBackgroundAnim
                    roomInfo.roomType = info.roomType
                    roomInfo.gameInfo = info.gameInfo
                    // postValue delivers on the main thread after this observer returns, so shared
                    // observers see the full roomInfo, including the fields set above.
                    sharedViewModel().roomInfo.postValue(roomInfo)
                    // Without a push token the live start has failed
                    if (TextUtils.isEmpty(info.token)) {
                        DebugLogger.logChars(shiftDecode("uvctvNkxgHckngf").toCharArray(), TAG)
                        // setValue runs the codeData observer above right away, which shows the
                        // code-10 toast. roomInfo has already been posted at that point.
                        roomViewModel.codeData.setValue(10)
                    }
                }
            })
        // The config is kept in SessionHolder so that onViewReady can redraw the tabs when a new
        // view is built.
        roomConfigModel.eventsResult.observe(viewLifecycleOwner) { roomConfig ->
            showLoading(false)
            SessionHolder.smallWindowConfig = roomConfig
            showRoomInfo(roomConfig)
            // Each room is checked for type 2 with status 1. continue moves on to the next room,
            // and break is reached only after an exception, so one failing entry stops the scan of
            // the rest.
            val iterator = roomConfig.list.iterator()
            while (iterator.hasNext()) {
                try {
                    val tabInfo = iterator.next()
                    if (tabInfo.roomType == 2 && tabInfo.status == 1) {
                        reportEvent(StringTable.decode("vkvng"), StringTable.decode("ujqy"))
                        reportEvent(StringTable.decode("eqxgt"), StringTable.decode("ujqy"))
                        val themes = tabInfo.themeList
                        if (themes == null || themes.isEmpty()) {
                            reportEvent(StringTable.decode("vjgog"), StringTable.decode("ujqy"))
                        }
                    }
                    continue
                } catch (e: Exception) {
                    val tag = StringTable.decode("zju/nqi")
                    LogHelper.logException("fs/ugewtkv{HqtGcej gttqt ", StringBuilder(), e, tag)
                }
                break
            }
        }
        // Errors only hide the loading overlay, with no toast.
        roomConfigModel.errorData.observe(viewLifecycleOwner) {
            showLoading(false)
        }
        // onAppMainEvent calls this again later if no config result has arrived yet.
        roomConfigModel.observeEvents()
    }

    override fun initData() {
        // Order matters here: showLoading(true) sets the card's flagState to true, and the next
        // line sets it back to false while the overlay stays visible.
        showLoading(true)
        roomCardBinding?.flagState = false
        // The same key is flipped by BeautyToggleClickListener. Writing true here and in
        // onViewReady matches the o50 icon set in onViewReady.
        PrefsStore.putBoolean(shiftDecode("mg{aecnnacdknkv{"), true)
        binding.backgroundImage.setVisibleOrGone(VideoSettings.enabled)
        // When this check is false, the title is shown and the button bar and tab list are hidden.
        if (!c4.isAnchorOrInterviewee()) {
            ViewUtils.show(binding.titleText)
            ViewUtils.hide(binding.buttonBar)
            ViewUtils.hide(binding.giftList)
        }
    }

    override fun onViewReady() {
        // All holders bind to the same root. They are created before the adapter so that
        // showRoomInfo at the end can fill them.
        roomStateHolder = ListenerBase(panelContainer(), this)
        giftPanelHolder = GameListPanel(panelContainer(), this)
        roomCardBinding = ChatInputDialog(panelContainer(), this)
        gameCardBinding = GameListViewHolder(panelContainer(), this)
        bottomPanelHolder = TakeMicListPanel(panelContainer(), this)
        context?.let {
            tabAdapter = TabAdapter(it, ResultHandler(this))
            // The span count equals the number of tab labels, in a vertical grid, so with three
            // labels each tab gets one of three columns. GridLayoutManager rejects a span count
            // below 1, so tabLabels must not be empty.
            binding.giftList.layoutManager = GridLayoutManager(getContext(), tabAdapter!!.tabLabels.size, 1, false)
            binding.giftList.adapter = tabAdapter
        }
        PrefsStore.putBoolean(shiftDecode("mg{aecnnacdknkv{"), true)
        binding.avatarView.alpha = 1f
        binding.avatarView.setImageResource(R.mipmap.o50)
        // Redraws from the config stored by the observer. On first entry, while nothing is stored,
        // it returns at once.
        showRoomInfo(SessionHolder.smallWindowConfig)
    }

    override fun initListeners() {

        binding.titleText.setOnClickListener(SinglePermissionClickListener(binding.titleText, this))
        binding.nameText.setOnClickListener(PermissionClickListener(binding.nameText, this))
        binding.avatarView.setOnClickListener(BeautyToggleClickListener(binding.avatarView, this))
        binding.backgroundImage.setOnClickListener(SettingsClickListener(binding.backgroundImage, this))

    }


    /**
     * The tab to show is chosen in this order: currentTabInfo's type, then the stored type, then
     * the first room in the list.
     */
    fun showRoomInfo(roomConfig: SmallWindowConfig?) {
        if (roomConfig == null) {
            return
        }
        var selectedType = PrefsStore.getInt(shiftDecode("mg{augngevatqqoav{rg"))
        val current = currentTabInfo
        if (current != null) {
            selectedType = current.roomType
        }
        var tabInfo = roomConfig.list.firstOrNull { it.roomType == selectedType }
        // Fall back to the first room when the selected type is not offered
        if (tabInfo == null) {
            // With an empty room list there is nothing to show.
            tabInfo = roomConfig.list.firstOrNull() ?: return
        }
        // applyTabData already calls updateTabState before it refills the panels. This second call
        // runs after the refill, so the selected game ids it reads belong to the new tab.
        applyTabData(tabInfo)
        updateTabState(tabInfo)
        tabAdapter?.let { adapter ->
            adapter.tabData = roomConfig
            val items = adapter.tabs
            // The list is cleared and the adapter notified before the refill, and notified again
            // once it is complete.
            items.clear()
            adapter.notifyDataSetChanged()
            for (room in roomConfig.list) {
                if (selectedType == room.roomType) {
                    // items.size before the add is this tab's index. For types [1, 2, 3] with
                    // selectedType 2, it is 1. In the fallback case no type matches, so
                    // selectedIndex keeps its old value.
                    adapter.selectedIndex = items.size
                }
                // Labels are looked up by room type, and a type with no label gets the default
                // icon and string pair.
                var item = adapter.tabLabels[room.roomType]
                if (item == null) {
                    item = Pair(R.mipmap.o51, R.string.q16)
                }
                items.add(item)
            }
            adapter.notifyDataSetChanged()
        }
    }



    /**
     * Starts a live session of the given room type. It stops early when the network is down, or
     * when a type-2 room has an empty announcement.
     */
    fun startLiveGame(type: Int) {
        if (!NetworkMonitorViewModel.networkAvailable) {
            ToastUtil.showShortToastResource(R.string.hlp)
            return
        }
        if (type == 2) {
            val theme = roomCardBinding?.contentView?.text?.toString()
            if (theme == null || theme.length == 0) {
                val string = getString(R.string.q9k)
                ToastUtil.showShortToast(string)
                return
            }
        }
        // Loading is shown before the busy check, so on the busy path it stays visible until an
        // observer or event hides it.
        showLoading(true)
        // Uses the shared anchor id when one is set, otherwise the stored session id.
        val currentPartnerId = sharedViewModel().anchorUidLive.value ?: UserSessionManager.getStoredId()
        val gameItem = giftPanelHolder?.findSelectedGame()
        val themeItem = gameCardBinding?.findSelectedGame()
        // The tab is read before the launch and is used only for the type-2 change reports at the
        // end.
        val tabInfo = tabAdapter?.let { it.getItem(it.selectedIndex) }
        val title = (roomCardBinding?.titleView?.text?.toString() ?: "")
        val cover = (roomCardBinding?.imageUrl ?: "")
        val announcement = (roomCardBinding?.contentView?.text?.toString() ?: "")
        val takeMicWay = bottomPanelHolder?.selectedIndex ?: 0
        val viewModel = roomViewModel
        val gameId = gameItem?.gameId ?: ""
        val themeId = themeItem?.gameId ?: ""
        SessionTracker.reset()
        SessionTracker.userId = currentPartnerId
        SessionTracker.pagePath = type.toString()
        SessionTracker.targetName = gameId
        // Only this method sets busy here. While it is true, a tap shows a toast and launches
        // nothing.
        if (viewModel.busy) {
            ToastUtil.showShortToast(
                ResourceUtils.getString2(
                    R.string.q_j
                )
            )
        } else {
            viewModel.busy = true
            c4.getViewModelScope(viewModel).launch(block = LiveRoomSwitchSync(title, currentPartnerId, type, gameId, cover, announcement, themeId, takeMicWay, viewModel, null) as suspend kotlinx.coroutines.CoroutineScope.() -> kotlin.Unit)
        }
        // For type 2, each value that differs from the tab's defaults is reported. For example, a
        // title edited from the tab's title adds one report.
        if (type == 2) {
            val str = roomCardBinding?.titleView?.text?.toString()
            if (str != tabInfo?.title) {
                reportEvent(StringTable.decode("vkvng"), StringTable.decode("oqfkh{"))
            }
            val theme = tabInfo?.themeList?.firstOrNull { it.selected }?.gameId
            // This gameId is the theme card's selection and hides the outer gameId, which came
            // from the game panel.
            val gameId = gameCardBinding?.findSelectedGame()?.gameId
            if (gameId != theme) {
                reportEvent(StringTable.decode("eqxgt"), StringTable.decode("oqfkh{"))
            }
        }
    }

    /**
     * Sends one report with the given name and location, plus a role value chosen by the check,
     * through sendDefault.
     */
    fun reportEvent(name: String, loca: String) {
        val v = StringTable.decode("dghqtgankxg")
        val eid = StringTable.decode(if (c4.isAnchorOrInterviewee()) "cpejqt" else "wugt")
        val reporter = EventReporter2(
            StringTable.decode(
                "oqfkh{akphqtocvkqp"
            )
        )
        EventParams.put("v{rg", reporter, name, "gxgpvacevkqp", loca, "htqo", v, "tqng", eid)
        reporter.sendDefault()
    }


    /**
     * Also toggles the card's flagState. The overlay is made invisible rather than gone, so it
     * keeps its layout space.
     */
    fun showLoading(loading: Boolean) {
        roomCardBinding?.flagState = loading
        val progress = binding.overlay?.findViewById<SVGAImageView>(R.id.jg4)
        if (loading) {
            progress?.ae()
            binding.overlay?.apply {
                ViewUtils.show(this)
            }
        } else {
            binding.overlay?.apply {
                ViewUtils.makeInvisible(this)
            }
            progress?.aN()
        }
    }

    /**
     * targetName is the game panel's selected id for type 1, the theme card's selected id for type
     * 2, and empty for other types.
     */
    fun updateTabState(tabInfo: GameRoomConfig) {
        SessionTracker.pagePath = tabInfo.roomType.toString()
        val roomType = tabInfo.roomType
        if (roomType != 1) {
            if (roomType == 2) {
                val name = gameCardBinding?.findSelectedGame()?.gameId ?: ""
                SessionTracker.targetName = name
            } else {
                val name = ""
                SessionTracker.targetName = name
            }
        } else {
            val name = giftPanelHolder?.findSelectedGame()?.gameId ?: ""
            SessionTracker.targetName = name
        }
        // The title and theme bar appear only for type 2, the bar only when themes exist, and the
        // game list only for type 1 with games. The background image and icon swap places for type
        // 2.
        binding.titleView.setVisibleOrGone(tabInfo.roomType == 2)
        binding.bottomBar.setVisibleOrGone(tabInfo.roomType == 2 && (tabInfo.themeList.size > 0))
        if (tabInfo.roomType == 1) {
            giftPanelHolder?.setListVisible(tabInfo.gameList.size > 0)
        } else {
            giftPanelHolder?.setListVisible(false)
        }
        if (tabInfo.roomType == 2) {
            binding.backgroundImage.visibility = View.GONE
            binding.iconView.visibility = View.VISIBLE
        } else {
            binding.backgroundImage.visibility = View.VISIBLE
            binding.iconView.visibility = View.GONE
        }

    }

    fun applyTabData(tabInfo: GameRoomConfig) {
        updateTabState(tabInfo)
        giftPanelHolder?.let { panel ->
            panel.games.apply {
                this.clear()
                addAll(tabInfo.gameList)
            }.also {
                panel.gameAdapter.setNewData(it as MutableList<Any>)
            }
            val titleView = panel.titleView
            titleView.setVisibleOrGone(
                tabInfo.roomType != 0
            )
        }
        bottomPanelHolder?.let {
            if (tabInfo.roomType == 2) {


                val micListContainer = it.micListContainer
                ViewUtils.show(micListContainer)
                it.setMicList(tabInfo.takeMicWayList)
            } else {
                ViewUtils.hide(it.micListContainer)
            }
        }
        gameCardBinding?.let {
            it.games.apply {
                this.clear()
                addAll(tabInfo.themeList)

            }.let { games ->
                it.gameAdapter.setNewData(games as MutableList<Any>)
                it.subtitleText.setVisibleOrGone(
                    tabInfo.roomType != 0
                )
                it.statusText.setVisibleOrGone(
                    tabInfo.roomType == 2
                )
                // Every selected theme loads its cover, scrolls to itself and sets the status
                // text, which is hidden for the chat id. If several themes are selected, the last
                // one decides the final state.
                games.forEachIndexed { index, any ->
                    if (any.selected) {
                        ImageLoader.loadWithPlaceholder(it.hostActivity(), it.coverImage, any.themeBgUrl, placeholderRes = R.mipmap.npi)
                        it.gameList.smoothScrollToPosition(index)
                        it.statusText.setVisibleOrGone(any.gameId != "chat")
                    }
                }
            }

        }
        roomStateHolder.setStatus(tabInfo.rules)
        // When this check is false, the title view is shown for every type, overriding
        // updateTabState's type-2 rule.
        if (!c4.isAnchorOrInterviewee()) {
            ViewUtils.show(binding.titleView)
        }
        val roomType = tabInfo.roomType
        val status = tabInfo.status
        // The header is shown only for a type-2 room with status 2, and the button text changes
        // with it.
        if (c4.isAnchorOrInterviewee()) {
            if (roomType == 2 && status == 2) {
                binding.headerBinding.root.setVisibleOrGone(true)
                binding.nameText.text = ResourceUtils.getString2(R.string.omu)
            } else {
                binding.headerBinding.root.setVisibleOrGone(false)
                binding.nameText.text = ResourceUtils.getString2(R.string.q7f)
            }
        }
        roomCardBinding?.let {
            it.mediaState = tabInfo
            val cover = tabInfo.cover
            it.imageUrl = cover.toString()
            it.titleView.text = tabInfo.title
            // A null announcement is counted as an empty string.
            var announcement = tabInfo.announcement
            if (announcement == null) {
                announcement = ""
            }
            it.updateCounter(announcement)
            it.avatarView.let { it2 ->
                val url = cover
                ImageLoader.loadRounded(it.hostActivity(), it2, url, 8f, R.mipmap.nln)
            }
            // Type 2 uses a different card background and shows the name view.
            if (tabInfo.roomType == 2) {
                val imageView = it.imageView
                imageView?.setBackgroundResource(R.drawable.ei3)
                ViewUtils.show(it.nameView)
            } else {
                val imageView = it.imageView
                imageView?.setBackgroundResource(R.drawable.ei_)
                ViewUtils.hide(it.nameView)
            }
        }
    }

    /**
     * The layout's visibility follows loginState. A true value also clears the card flag and sets
     * LiveEntryState.mode back to 1.
     */
    fun updateBottomBar(loginState: Boolean) {
        binding.constraintLayout?.let { constraintLayout ->
            constraintLayout.setVisibleOrGone(loginState)
        }
        AppLog.logInfo(TAG, shiftDecode("tguvctv nkxg.ujqyWK?") + loginState)
        if (loginState) {
            roomCardBinding?.flagState = false
            LiveEntryState.mode = 1
        }
    }



    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    fun onFaceBeauty(evt: CodedPayload) {
        // Only code 4097 is handled. The payload must be a Boolean, or the cast throws
        // ClassCastException. true hides the four controls and false shows them.
        if (evt.code != 4097) {
            return
        }
        val showBeauty = evt.payload as Boolean
        val i = if (showBeauty) View.GONE else View.VISIBLE
        binding.run {
            giftList.visibility = i
            backgroundImage.visibility = i
            avatarView.visibility = i
            nameText.visibility = i
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    fun onAppMainEvent(event: AppMainEvent) {
        // When the selection is true and no config has arrived yet, the config is requested again.
        if (event.code == 16385) {
            val selected = event.data as Boolean
            AppLog.logDebug(TAG, shiftDecode("pgvyqtmUvcvwu?") + selected)
            if (selected) {
                if (::roomConfigModel.isInitialized && roomConfigModel.eventsResult.value == null) {
                    roomConfigModel.observeEvents()
                }

            }
        }
    }


    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    fun onPushRoomEvent(event: EventMessage) {
        // Handles only code 8201. The layout is hidden when the current game info is type zero or
        // type one. The info is forwarded as code 8193, a preference is stored, and loading is
        // hidden.
        if (event.code != 8201) {
            return
        }
        AppLog.logInfo(TAG, StringTable.decode("GXGPVaRWUJaLQKPaEJCPPGN"))
        AppLog.logInfo(TAG, StringTable.decode("uvctvNkxgUweeguu"))
        val gameInfo = roomViewModel.gameInfoData.value
        val hidden = (gameInfo != null && gameInfo.isTypeZero) || (gameInfo != null && gameInfo.isTypeOne)
        binding.constraintLayout?.let {
            it.setVisibleOrGone(!hidden)
        }
        EventBusUtils.post(EventMessage(8193, gameInfo))
        PrefsStore.putValue(true, StringTable.decode("mg{auvctvankxg"))
        showLoading(false)
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    fun onPartyRoomEvent(party: ResultWrapper) {
        // Only code 77844 is handled, and it always hides the bottom layout.
        if (party.code != 77844) {
            return
        }
        updateBottomBar(false)
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(request: TaggedEntry) {
        if (request.index != 4137) {
            return
        }
        // A buffer that is not an Int becomes null and is ignored.
        val code = request.buffer as? Int
        AppLog.logInfo(
            TAG,
            rotateDecode("qpTgswguvRgtokuukqpuTguwnv GXGPVaNKXGaTQQOaRGTOKUUKQPUaTGUWNV tgswguvEqfg?") + code
        )
        // 5003 is the request code passed by SinglePermissionClickListener. permissionRequested is
        // set only by that click, so a result arriving without that click starts nothing. The
        // restart uses the selected tab's type, or 0 when there is none.
        if (code != null && code == 5003) {

            if (permissionRequested) {
                val adapter = tabAdapter
                startLiveGame(adapter?.getItem(adapter.selectedIndex)?.roomType ?: 0)
            }
        }
    }

    companion object {
        /**
         * The tag combines a decoded prefix with the class's simple name.
         */
        @JvmStatic
        val TAG = shiftDecode("fs/") + LiveRoomFragment::class.java.simpleName
    }


}

/**
 * A start tap that needs one permission. A grant starts the selected tab's type, and a denial
 * requests the permission with code 5003.
 */
class SinglePermissionClickListener(view: TextView, fragment: LiveRoomFragment) : View.OnClickListener {
    val view: View = view
    val fragment: LiveRoomFragment = fragment

    override fun onClick(v: View) {
        val target = view
        target.isClickable = false
        val host = fragment
        host.permissionRequested = true
        // A return value of 0 is PackageManager.PERMISSION_GRANTED.
        if (androidx.core.content.ContextCompat.checkSelfPermission(
                host.requireActivity(),
                StringTable.decode("cpftqkf0rgtokuukqp0TGEQTFaCWFKQ")
            ) == 0
        ) {
            host.permissionDenyCount = 0
            val adapter = host.tabAdapter
            val roomType = adapter?.getItem(adapter.selectedIndex)?.roomType ?: 0
            host.startLiveGame(roomType)
        } else {
            host.permissionDenyCount++
            AppLog.logInfo(LiveRoomFragment.TAG, StringTable.decode("pq TGEQTFaCWFKQ rgtokuukqp"))
            val string = host.getString(R.string.q0t)
            PermissionHelper.requestPermission(host.requireActivity(), string, 5003, StringTable.decode("cpftqkf0rgtokuukqp0TGEQTFaCWFKQ"))
            // The first denial only requests the permission. From the second denial in a row, a
            // long toast and a tracker record are added.
            if (host.permissionDenyCount >= 2) {
                ToastUtil.showLongToast(string)
                SessionTracker.start(
                    StringTable.decode("enkemauvctvankxg"),
                    StringTable.decode("hckngf"),
                    StringTable.decode("gttqt<") + ResourceUtils.getString2(R.string.q0t)
                )
            }
        }
        BG.K.afterLiveStartClick(host.requireActivity())
        // The view is disabled at the start of onClick and enabled again 600 ms later, so quick
        // double taps are ignored.
        target.postDelayed({ target.isClickable = true }, 600L)
    }
}

/**
 * Same flow as SinglePermissionClickListener, but it needs two permissions and requests them with
 * code 5001. onLiveRoomEvent acts only on 5003, so a grant from this request needs another tap to
 * start.
 */
class PermissionClickListener(view: TextView, fragment: LiveRoomFragment) : View.OnClickListener {
    val view: View = view
    val fragment: LiveRoomFragment = fragment

    override fun onClick(v: View) {
        val target = view
        target.isClickable = false
        AppLog.logInfo(
            LiveRoomFragment.TAG,
            StringTable.decode("ecnn gpcdng<") + PrefsStore.getBoolean(StringTable.decode("mg{aecnnacdknkv{"), true)
        )
        val host = fragment
        val activity = host.requireActivity()
        val permissions = arrayOf(
            StringTable.decode("cpftqkf0rgtokuukqp0ECOGTC"),
            StringTable.decode("cpftqkf0rgtokuukqp0TGEQTFaCWFKQ")
        )
        var granted = true
        for (permission in permissions) {
            // The && stops at the first missing permission, and the later ones are not checked.
            granted = granted && androidx.core.content.ContextCompat.checkSelfPermission(activity, permission) == 0
        }
        if (granted) {
            host.permissionDenyCount = 0
            // Falls back to type 0 when there is no adapter or no selected item.
            var roomType = 0
            val adapter = host.tabAdapter
            if (adapter != null) {
                val tabInfo = adapter.getItem(adapter.selectedIndex)
                if (tabInfo != null) {
                    roomType = tabInfo.roomType
                }
            }
            host.startLiveGame(roomType)
        } else {
            host.permissionDenyCount++
            AppLog.logInfo(LiveRoomFragment.TAG, StringTable.decode("pq ECOGTC qt TGEQTFaCWFKQ rgtokuukqp"))
            val string = host.getString(R.string.q43)
            PermissionHelper.requestPermission(
                host.requireActivity(),
                string,
                5001,
                StringTable.decode("cpftqkf0rgtokuukqp0ECOGTC"),
                StringTable.decode("cpftqkf0rgtokuukqp0TGEQTFaCWFKQ")
            )
            if (host.permissionDenyCount >= 2) {
                ToastUtil.showLongToast(string)
                SessionTracker.start(
                    StringTable.decode("enkemauvctvankxg"),
                    StringTable.decode("hckngf"),
                    StringTable.decode("gttqt<") + ResourceUtils.getString2(R.string.q43)
                )
            }
        }
        BG.K.afterLiveStartClick(host.requireActivity())
        target.postDelayed({ target.isClickable = true }, 600L)
    }
}

/**
 * Flips a stored boolean, which defaults to true, and reads it back to choose the icon: o50 when
 * true, o52 when false.
 */
class BeautyToggleClickListener(view: ImageView, fragment: LiveRoomFragment) : View.OnClickListener {
    val view: View = view
    val fragment: LiveRoomFragment = fragment

    override fun onClick(v: View) {
        val target = view
        target.isClickable = false
        val host = fragment
        val enabled = PrefsStore.getBoolean(StringTable.decode("mg{aecnnacdknkv{"), true)
        PrefsStore.putBoolean(StringTable.decode("mg{aecnnacdknkv{"), !enabled)
        host.binding.avatarView.setImageResource(
            if (PrefsStore.getBoolean(StringTable.decode("mg{aecnnacdknkv{"), true)) R.mipmap.o50 else R.mipmap.o52
        )
        target.postDelayed({ target.isClickable = true }, 600L)
    }
}

/**
 * Opens a fragment in container j6e with a decoded tag. Nothing opens while the fragment has no
 * activity, but the view is still enabled again after 600 ms.
 */
class SettingsClickListener(view: ImageView, fragment: LiveRoomFragment) : View.OnClickListener {
    val view: View = view
    val fragment: LiveRoomFragment = fragment

    override fun onClick(v: View) {
        val target = view
        target.isClickable = false
        val activity = fragment.activity
        if (activity != null) {
            app.util.ClearTask.showFragment(activity, R.id.j6e, shiftDecode("dghqtgankxg"))
        }
        target.postDelayed({ target.isClickable = true }, 600L)
    }
}
