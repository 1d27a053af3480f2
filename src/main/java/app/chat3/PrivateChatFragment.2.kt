/*
 * Runs a one-to-one chat screen. It connects the message list, the input panel, the call and rate
 * panel, banners and floating panels to ChatViewModel and PrivateRoomViewModel. The lifecycle
 * hooks build on each other: initViews reads the arguments and builds the list panel before the
 * input panel, because the input panel is handed the list panel; setupData then adds banners and
 * the delayed scroll; bindViewModel starts the flow collectors and LiveData observers. An outgoing
 * message goes from sendMessage to sendChatMessage, which applies the pay gate, tags the message
 * with remote extensions, reports analytics and passes it to MessageSender. EventBus subscribers
 * refresh status after calls end, payments succeed or gift events arrive, and onResume and onPause
 * set and clear the chatting account with the IM message service.
 */
package app.chat3

import android.app.Dialog
import android.graphics.Color
import android.media.AudioManager
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.status2.UserSessionManager as AccountManager
import app.analytics.AnalyticsEvent
import app.banner.BannerStore
import app.call.CallSource
import app.monitor.NetworkState as CallStateManager
import app.call.entry.CallEntry
import app.call.mode.CallMode
import app.ringer.RingtonePlayer as RingPlayer
import app.call.video.VideoCallLauncher
import app.chat.guide.ChatGuide
import app.chat.input.ChatInputPanel
import app.chat.input.DefaultChatInputPanel
import app.chat.input.LiveChatInputPanel
import app.chat.list.MessageItemActions
import app.chat.list.MessageListStyle
import app.im.filter.AbstractAppFragment
import app.chat4.CallInfoPanel
import app.chat4.TopBar
import app.chat5.BannerShownReporter
import app.chat5.ChatPermissionState
import app.chat5.ChatViewModel
import app.chat5.FreeImStatus
import app.chat5.PaidReplyReporter
import app.chat5.RelationLoader
import app.chat5.SendCounter
import app.chat8.AnchorChatBar
import app.chat8.BannerController
import app.chat8.FloatingPanel
import app.chat.ClickDispatcher as FragmentAction
import app.common.IndexedAction
import app.call.model.AppMainEvent
import app.call.model.CallEndEvent
import app.events.FreeCallUpdateEvent
import app.call.model.PaySuccessEvent
import app.liveroom.LiveRoomActivity
import app.bus.model.CodeEvent as GiftPanelEvent
import app.dialogs.PrivateRoomPriceDialogFactory as PriceDialogs
import app.guide.ReplyGuide
import app.host.HostActivity
import extension.ExtensionKey as CallFlow
import app.im.SendWay
import app.message2.GiftMessage
import app.im.attachment.ProfileCardAttachment
import app.message2.HintMessage
import app.im.event.NewMessageEvent
import app.im.MessageExtensions as MsgExt
import app.chat6.MessageSender
import app.intimacy.CrushButtonRefreshEvent
import app.gson.GsonUtils as JsonUtils
import app.log.EventPoster
import app.log.Untracked
import app.gift6.PayLauncher as PayRouter
import app.pay.PayTrigger
import app.pay.ReplyTracker
import app.price.PriceConfig
import app.chat10.PrivateRoomViewModel
import app.privateroom.RoomStatusLoader
import notify.PrivateRoomCallScene
import app.privateroom.model.PrivateRoomState
import app.privateroom4.CallRole as PrivateRoomCallRole
import app.recharge.FirstRechargeGuide
import app.upload.ImageLoader
import app.storage.ChatGuard
import app.telemetry3.PrefsStore as MmkvStore
import app.telemetry3.UiUtils as ViewExt
import app.crypto.MediaHelper as LiveMsgViewHolderFactory
import app.crypto.MediaHelper.Companion.decode
import app.util.defaults.DefaultParams
import app.tracking.TrackStore
import source.ChatSource as ChatSourceType
import app.ui4.ActivityStack
import app.ui4.setSafeClickListener
import app.ui4.FileLog
import app.ui4.LevelTable
import app.ui4.AppLog as Logger
import app.ui4.ResourceUtilsKt as ResText
import app.ui4.ToastUtil
import app.dialog.callback.ViewUtils as Views
import app.account4.StatusCallback as BlockListener
import app.account4.BlockListManager as BlockManager
import app.account4.UserRepository
import app.util2.DefaultMsgViewHolderFactory
import app.vip.DialogCloseListener
import app.vip.VipDialogCounter
import app.gift.dialog2.VipChatButtonListener as VipEntryConfirmListener
import com.airbnb.lottie.LottieAnimationView
import com.google.gson.JsonObject
import com.meldedor.lib.cloudconfig.core.ConfigManager
import com.meldedor.lib.gift.view.SvgGiftView
import com.meldedor.lib.images.InflaterProvider as LayoutInflaters
import com.meldedor.videocall.R
import com.meldedor.videocall.data.model.privat.PrivateRoomCallInfo
import com.meldedor.videocall.data.model.privat.PrivateRoomPriceSetting
import com.meldedor.videocall.lib_commons.constants.ChatScreenType
import com.meldedor.videocall.lib_commons.model.BlockInfo
import com.meldedor.videocall.lib_commons.model.PayExtraInfo
import com.meldedor.videocall.lib_commons.model.bag.PersonalDecorationsData
import com.meldedor.videocall.lib_commons.model.UserInfo
import com.meldedor.videocall.lib_commons.model.pay.EventScene
import com.meldedor.videocall.live.intimate.PrivateRoomActivity
import com.netease.nim.base.common.NimHelper
import com.netease.nim.base.common.sound.AVChatSoundPlayer
import com.netease.nim.uikit.business.session.module.Container
import com.netease.nim.uikit.business.session.module.ModuleProxy
import com.netease.nim.uikit.business.session.module.list.MessageListPanelEx
import com.netease.nim.uikit.business.session.module.list.getMessageListFlow
import com.netease.nim.uikit.business.session.viewholder.IMsgViewHolderFactory
import com.netease.nim.uikit.business.uinfo.ImUserExtInfo
import com.netease.nim.uikit.impl.NimUIKitImpl
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig
import com.netease.nimlib.sdk.msg.model.IMMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.Serializable
import java.util.ArrayList

/**
 * Passes itself as the ModuleProxy to the Container built in initViews. That is how draft saving,
 * sending, resending and input-panel expand and collapse requests come back to this fragment.
 */
@Untracked
class PrivateChatFragment : AbstractAppFragment(), ModuleProxy {
    /**
     * Shown only when the screen type is not LiveDialog (set in setupData).
     */
    var frameContainer: FrameLayout? = null
    /**
     * Host layout for BannerController; while it is null, setupData builds no banner controller.
     */
    var inviteLayout: ConstraintLayout? = null
    var giftView: SvgGiftView? = null
    /**
     * Shown by refreshRoomEntrance only while the peer is living and a live window or the host's
     * room is visible; hidden otherwise.
     */
    var callBottomLayout: ConstraintLayout? = null
    var giftAnimationView: LottieAnimationView? = null
    var messageRecyclerView: RecyclerView? = null
    var nameText: TextView? = null
    var priceText: TextView? = null
    /**
     * refreshRoomEntrance sets it from the peer's party status, and hides it again when the live
     * entrance is shown instead.
     */
    var bottomPanel: ConstraintLayout? = null
    var callAnimationView: LottieAnimationView? = null
    /**
     * Created at most once per fragment; the null check in setupData stops a second controller
     * from being built.
     */
    var bannerController: BannerController? = null
    /**
     * Tapping it opens the gift panel and hides the layout; updateSelectGift hides it on gift
     * event type 32771.
     */
    var giftPanelLayout: ConstraintLayout? = null
    /**
     * Read from the arguments and passed to setChattingAccount in onResume together with
     * sessionId.
     */
    var sessionType: SessionTypeEnum? = null
    /**
     * One-shot flag consumed by onAppMainEvent: it is cleared before startPrivateRoomCall runs, so
     * a repeated event does not start a second call.
     */
    var pendingSelveRen: Boolean = false
    /**
     * Taken from UserRepository's cache in initViews and may be null, which is why almost every
     * reader goes through a safe call.
     */
    var userInfo: UserInfo? = null
    var chatGuide: ChatGuide? = null
    /**
     * ChatList and Notification take the latest-message branch in fillMessageExtras and
     * setCallFrom; every other source, or null, takes the CallSource branch.
     */
    var chatSourceType: ChatSourceType? = null
    var callInfoPanel: CallInfoPanel? = null
    var floatingPanel: FloatingPanel? = null
    /**
     * Parsed from stored JSON in initViews; its avatar and chat frames are copied into
     * ImUserExtInfo as the user's own frames.
     */
    var decorations: PersonalDecorationsData? = null
    /**
     * Holds a DefaultChatInputPanel or a LiveChatInputPanel, chosen by screen type; only the
     * default kind is reached by the gift-panel cast in setupListeners.
     */
    var inputPanel: ChatInputPanel? = null
    /**
     * Stays null when the recycler view is missing, so every use goes through a safe call; onPause
     * and onDestroy forward to it.
     */
    @JvmField
    var messageListPanel: MessageListPanelEx? = null
    /** Set once the first scroll to the bottom has run (ScrollToBottomTask). */
    @JvmField
    var isStarted: Boolean = false
    /**
     * The peer account from the arguments; the block listener compares returned uids against it,
     * and the reply guide keys on it.
     */
    var sessionId: String? = null
    /** The chat's status view and the job of the running session request; CancelSessionAction hides and cancels them. */
    var statusView: View? = null
    var sessionJob: kotlinx.coroutines.Job? = null

    /**
     * Fragment-scoped view model that supplies screen type, permission state, follow state, user
     * info, tags and scroll events.
     */
    val chatViewModel: ChatViewModel by viewModels()

    /** The running message sync job (ActionRunnable kind 2); a new one cancels it first. */
    var eventHandler: kotlinx.coroutines.Job? = null
    /**
     * Fragment-scoped view model for the private-room call: its callInfo, priceSetting, errorCode
     * and roomState are observed in bindViewModel.
     */
    val contactViewModel: PrivateRoomViewModel by viewModels()

    /**
     * One instance for the fragment's life: registerMessageObserver registers and unregisters this
     * same object, so replacing it would leave the old observer registered.
     */
    val messageObserver: IncomingMessageObserver = IncomingMessageObserver(this)

    /**
     * Added to and removed from BlockManager.blockCallbacks by identity, so it must stay the same
     * object between register and unregister.
     */
    val callbackListener: BlockListener = object : BlockListener {

        // Failures are ignored; the input panel keeps its current state.
        override fun onError(operator: String?, blockList: java.util.ArrayList<*>, allBlocked: Boolean) {
        }

        // Refreshes the input panel only when the returned block list contains the current peer.
        override fun onSuccess(
                operator: String?,
                blockList: java.util.ArrayList<*>,
                allBlocked: Boolean
        ) {
            // Each element is read as BlockInfo; a list without an entry whose uid equals
            // sessionId returns here and leaves the panel untouched.
            blockList.firstOrNull { (it as BlockInfo).getUid() == sessionId } ?: return
            inputPanel?.refreshState()
        }
    }

    // Message counts at which the VIP entry dialog is shown
    var freeImCounts: ArrayList<Int> = arrayListOf(2, 6, 15, 22, 33)

    /**
     * Binds a new user to the input panel, refreshes the rate text and republishes the frame
     * values to ImUserExtInfo. A null info only logs, and any exception is caught and logged so it
     * does not escape to the caller.
     */
    fun updateUserInfo(info: UserInfo?, flag: Boolean) {
        try {
            Logger.debug(decode("EjcvHtciogpv"), decode("fs/wugtKphq jcuTgncvkqp?") + info?.hasRelation)
            if (info != null) {
                inputPanel?.bindUser(flag, info)
                // The panel also gets both account-kind checks, so special and configured accounts
                // can be rendered differently.
                inputPanel?.updateUser(info, chatViewModel.isSpecialAccount(), chatViewModel.isConfiguredAccount())
                // refreshRateText reads the userInfo field, not the info argument, so it shows the
                // rate of whatever user the field holds.
                refreshRateText()
                ImUserExtInfo.mineAvatarFrame = decorations?.avatarFrame
                ImUserExtInfo.mineChatFrame = decorations?.chatFrame
                // The friend frames also come from the userInfo field rather than from info.
                ImUserExtInfo.friendAvatarFrame = userInfo?.getAvatarFrame()
                ImUserExtInfo.friendChatFrame = userInfo?.getChatFrame()
            }
        } catch (e: Exception) {
            Logger.error(decode("EjcvHtciogpv"), decode("wrfcvgD{WugtKphq gttqt?") + e)
        }
    }

    /**
     * Builds the profile-card attachment for a user. It loads the content list from the view
     * model, drops the excluded items, picks the level scale and gender, and falls back to a
     * string resource when the intro is empty.
     */
    suspend fun buildProfileCard(user: UserInfo, excludedIds: String?): Serializable {
        var contents = chatViewModel.loadContentList()
        // excludedIds is tested with a case-sensitive substring check. For example, "12,34" drops
        // items with ids "12" and "34", and also "2" or "3", because those occur inside the
        // string. Items with a null itemId are always kept.
        if (!excludedIds.isNullOrEmpty()) {
            contents = contents.filter { content ->
                val itemId = content.itemId
                if (itemId != null) !excludedIds.contains(itemId, false) else true
            }
        }
        val nickName = user.getNickName() ?: ""
        val levelV2 = user.getLevelV2()
        // Anchors use the anchor level table and everyone else the user table, both fed the same
        // levelV2 value.
        val level = if (user.isAnchor) LevelTable.anchorLevel(levelV2) else LevelTable.userLevel(levelV2)
        // Female is tested first; a user for whom neither isFemale nor isMale holds gets Unknown.
        val gender = if (user.isFemale()) {
            ProfileCardAttachment.Gender.Female
        } else if (user.isMale()) {
            ProfileCardAttachment.Gender.Male
        } else {
            ProfileCardAttachment.Gender.Unknown
        }
        // A null or empty intro falls back to string qb2; when the fragment is detached (context
        // null), an empty string is used.
        val intro = user.intro?.takeIf { it.isNotEmpty() } ?: context?.getString(R.string.qb2) ?: ""
        // Without an intimacy space, the button value is 0 and crushGift is null.
        val button = user.getIntimacySpace()?.button ?: 0
        val crushGift = user.getIntimacySpace()?.crushGift
        return ProfileCardAttachment(user.getUid(), nickName, level, user.addressNew, user.getAge(), gender, intro, contents, button, crushGift)
    }

    override fun setupListeners() {
        // Each listener receives the clicked view and this fragment.
        callAnimationView?.let { it.setOnClickListener(LiveRoomClickListener(it, this)) }
        giftAnimationView?.let { it.setOnClickListener(PartyRoomClickListener(it, this)) }

        //礼物弹窗
        this.giftPanelLayout.setSafeClickListener {
            (this.inputPanel as? DefaultChatInputPanel)?.showGiftPanel(true)
            // The prompt layout goes away once it is used; updateSelectGift hides it the same way
            // on gift event type 32771.
            Views.hide(giftPanelLayout)
        }
    }

    /**
     * Order matters here. Views are looked up first; then the arguments build the Container, the
     * list panel and the input panel (the input panel takes the list panel); then the decorations,
     * the VIP dialog count and the relation load run whether or not there were arguments.
     */
    override fun initViews() {
        inviteLayout = rootView?.findViewById(R.id.iod)
        nameText = rootView?.findViewById(R.id.kk0)
        frameContainer = rootView?.findViewById(R.id.j6f)
        bottomPanel = rootView?.findViewById(R.id.ipp)
        giftAnimationView = rootView?.findViewById(R.id.js_)
        callBottomLayout = rootView?.findViewById(R.id.ipo)
        callAnimationView = rootView?.findViewById(R.id.js5)
        messageRecyclerView = rootView?.findViewById(R.id.jty)
        giftView = rootView?.findViewById(R.id.kcy)
        giftPanelLayout = rootView?.findViewById(R.id.j8r)
        priceText = rootView?.findViewById(R.id.j1s)

        // Without arguments, no list panel, input panel or IM message observer is created; the
        // code after this block still runs.
        val args = this.arguments
        if (args != null) {
            // The int argument is used as an index into ChatSourceType.values(); a value outside
            // that range throws.
            chatSourceType = ChatSourceType.values()[args.getInt(decode("htqo"))]
            sessionId = args.getString(decode("ceeqwpv"))
            // A missing sessionId looks up the cache with an empty string.
            userInfo = UserRepository.getCachedUser(sessionId ?: "")
            sessionType = args.getSerializable(decode("v{rg")) as SessionTypeEnum?
            val anchor = args.getSerializable(decode("cpejqt")) as IMMessage?

            val container = Container(activity, sessionId, sessionType, this, false)
            // The panel gets ClickDispatcher kind 17 as its action, which leads to openVideoCall.
            val infoPanel = CallInfoPanel(view, lifecycle, FragmentAction(this, 17))
            callInfoPanel = infoPanel
            val recyclerView = messageRecyclerView
            // The list panel exists only when the recycler view was found. The view-holder factory
            // follows the screen type: Default gets DefaultMsgViewHolderFactory and LiveDialog
            // gets LiveMsgViewHolderFactory.
            val listPanel = if (recyclerView != null) {
                val screenType = chatViewModel.chatScreenType
                val factory: IMsgViewHolderFactory = when (chatViewModel.chatScreenType) {
                    ChatScreenType.Default -> DefaultMsgViewHolderFactory()
                    is ChatScreenType.LiveDialog -> LiveMsgViewHolderFactory()
                }
                MessageListPanelEx(container, recyclerView, anchor, false, false, MessageListStyle, MessageListConfig(),
                        screenType, factory, MessageItemActions(this, 2), IndexedAction(2))
            } else {
                null
            }
            messageListPanel = listPanel
            // FirstLoadCallback is attached before any collector starts, so the first load is not
            // missed by the callback.
            listPanel?.setFirstLoadCallBack(FirstLoadCallback(this))
            // Main.immediate runs ChatStateCollector at once when already on the main thread; the
            // view lifecycle scope cancels it when the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main.immediate, block = ChatStateCollector(this))

            // The input panel is built only when rootView exists; otherwise inputPanel stays null
            // and the later safe calls on it do nothing.
            val root = rootView
            if (root != null) {
                val scope = lifecycleScope
                val topBar = TopBar(root)
                val user = userInfo
                val account = sessionId ?: ""
                val sendCheckCallback = SendCheckCallback(this)
                val videoCallCallback = CallFromUpdater(this)
                val giftCallback = GiftCallback(this)
                val screenType = chatViewModel.chatScreenType
                // inputConfig and followState are snapshots taken here; later changes reach the
                // panel through the collector and observer started in bindViewModel.
                val inputConfig = chatViewModel.inputConfig.value
                val officialSession = chatViewModel.isSpecialAccount()
                val customerService = chatViewModel.isConfiguredAccount()
                val followed = chatViewModel.followState.value ?: false
                // Read after messageListPanel was assigned above, so the panel is given the list
                // panel just built (or null).
                val currentListPanel = messageListPanel
                val permissionFlow = chatPermissionFlow()
                val privateRoomCallback = PrivateRoomCallback(this)
                val keyboardCallback = KeyboardCallback(this)

                // The container is emptied and refilled with the layout for the screen type (ndp
                // for Default, ndh for LiveDialog) before the panel is constructed from root.
                val inputContainer = root.findViewById<ViewGroup>(R.id.kch)
                if (inputContainer != null) {
                    inputContainer.removeAllViews()
                    val layoutRes = when (screenType) {
                        ChatScreenType.Default -> R.layout.ndp
                        is ChatScreenType.LiveDialog -> R.layout.ndh
                    }
                    View.inflate(root.context, layoutRes, inputContainer)
                }

                // Only the default panel takes the fragment manager, the private-room callback,
                // the top bar and the keyboard callback; the live panel is built from the smaller
                // set.
                val panel: ChatInputPanel = when (screenType) {
                    ChatScreenType.Default -> DefaultChatInputPanel(root, scope, account, container, giftCallback,
                            videoCallCallback, sendCheckCallback, parentFragmentManager, user, privateRoomCallback,
                            topBar, infoPanel, inputConfig, currentListPanel, keyboardCallback, permissionFlow)
                    is ChatScreenType.LiveDialog -> LiveChatInputPanel(root, scope, container, user, giftCallback,
                            videoCallCallback, sendCheckCallback, inputConfig, infoPanel, currentListPanel, permissionFlow)
                }
                // setup gets the account kinds and the follow state captured above.
                panel.setup(officialSession, followed, customerService)

                val rootContext = root.context
                // For LiveDialog the call info panel is hidden. One check switches the input area
                // to a dark background with a light hint and white text, and another picks between
                // two icon drawables.
                if (rootContext != null && screenType != ChatScreenType.Default && screenType is ChatScreenType.LiveDialog) {
                    infoPanel.setVisible(false)
                    if (biP.dw.useDarkLiveChatInput()) {
                        root.findViewById<View>(R.id.jb1)?.setBackgroundColor(rootContext.getColor(R.color.al6))
                        root.findViewById<EditText>(R.id.ixl)?.setHintTextColor(Color.parseColor(decode("%85HHHHHH")))
                        root.findViewById<EditText>(R.id.ixl)?.setTextColor(Color.WHITE)
                    }
                    val iconRes = if (biP.dw.isLegacyDeviceA()) R.drawable.f9y else R.drawable.f_0
                    root.findViewById<ImageView>(R.id.iek)?.setImageResource(iconRes)
                }

                // This stored flag defaults to true when never written. While it is true, the call
                // info panel and eight entry views are hidden, refreshRateText shows a fixed
                // value, and checkCanChat allows chatting before the balance check.
                if (MmkvStore.getBoolean(decode("hktuvatgxkgyaukpega5a2a3"), true)) {
                    infoPanel.setVisible(false)
                    root.findViewById<ImageView>(R.id.iek)?.visibility = View.GONE
                    root.findViewById<View>(R.id.iel)?.visibility = View.GONE
                    root.findViewById<View>(R.id.ies)?.visibility = View.GONE
                    root.findViewById<View>(R.id.j7l)?.visibility = View.GONE
                    root.findViewById<View>(R.id.kjb)?.visibility = View.GONE
                    root.findViewById<View>(R.id.iee)?.visibility = View.GONE
                    root.findViewById<View>(R.id.iej)?.visibility = View.GONE
                    root.findViewById<View>(R.id.iea)?.visibility = View.GONE
                }
                // The panel is registered as an observer of the view lifecycle, so it follows the
                // view rather than the fragment.
                app.internal.c4.addLifecycleObserver(viewLifecycleOwner.lifecycle, panel)
                inputPanel = panel
            }
            // The incoming-message observer and the block listener are registered here; onDestroy
            // unregisters both.
            registerMessageObserver(true)
        }

        // A parse failure is logged and leaves decorations unchanged; a blank or missing value
        // skips parsing.
        val decorationJson = MmkvStore.getString(decode("wugtargtuqpcnacrrgctcpeg"))
        if (!decorationJson.isNullOrBlank()) {
            try {
                decorations = JsonUtils.fromJson(PersonalDecorationsData::class.java, decorationJson)
            } catch (e: Exception) {
                Logger.error(decode("EjcvHtciogpv"), decode("kpkvCxcvctHtcog gttqt< ") + e.message)
            }
        }
        // These run even when parsing failed, so null decorations clear the user's own frames in
        // ImUserExtInfo.
        ImUserExtInfo.mineAvatarFrame = decorations?.avatarFrame
        ImUserExtInfo.mineChatFrame = decorations?.chatFrame
        ImUserExtInfo.friendAvatarFrame = userInfo?.getAvatarFrame()
        ImUserExtInfo.friendChatFrame = userInfo?.getChatFrame()

        // Only for non-anchor users. It rebuilds the thresholds for the VIP entry dialog and
        // counts how many have already been passed, so sendMessage does not show the dialog again
        // for those.
        if (!app.internal.c4.isAnchorOrInterviewee()) {
            // ConfigManager must be initialised before this point, otherwise checkNotNull throws
            // IllegalStateException with the given message.
            checkNotNull(ConfigManager.instance) { "please call init method first" }
            val counts = ConfigManager.getConfig(decode("crrawk"), decode("ouiaeqwpvavqaujqyaxkr"))
                    .getObject(Array<Int>::class.java, decode("ugpfaeqwpv"), null) as Array<Int>?
            Logger.debug(decode("fs/xkr"), decode("ugpfEqwpvEqphki?") + counts + decode(".xkrNgxgn?") + userInfo?.getVipLevel())
            // A configured array replaces the defaults only when it is present and non-empty;
            // otherwise the default thresholds stay.
            if (counts != null && counts.isNotEmpty()) {
                freeImCounts = ArrayList()
                freeImCounts.addAll(counts.asList())
            }
            // shownCount is the number of thresholds at or below the stored send count. For
            // example, with 2, 6, 15, 22, 33 and a count of 16, three thresholds match, so
            // shownCount becomes 3.
            val sentCount = SendCounter.count
            var shownCount = 0
            for (count in freeImCounts) {
                if (sentCount >= count) {
                    shownCount++
                }
            }
            VipDialogCounter.shownCount = shownCount
            Logger.debug(decode("fs/xkr"), decode("eqwpvUjqy?") + shownCount)
        }

        // Refreshes status without the flag, then loads the relation for the peer in the view
        // model's scope, so the load outlives the view.
        chatViewModel.refreshStatus(false)
        val account = sessionId
        if (account != null) {
            chatViewModel.viewModelScope.launch(block = RelationLoader(chatViewModel, account))
        }
        // The VIP guide collector runs only for a non-anchor user chatting with a peer who is
        // neither an official nor a campaign user, and never on a LiveDialog screen.
        if (!app.internal.c4.isAnchorOrInterviewee()) {
            if (userInfo?.isOfficialUser != true) {
                if (userInfo?.isCampaignUser != true && chatViewModel.chatScreenType !is ChatScreenType.LiveDialog) {
                    viewLifecycleOwner.lifecycleScope.launch(block = VipGuideCollector(this))
                }
            }
        }
    }

    override fun setupData() {
        // The frame container is hidden for LiveDialog, matching the hidden rate panel in that
        // mode.
        this.frameContainer?.visibility = if (chatViewModel.chatScreenType !is ChatScreenType.LiveDialog) View.VISIBLE else View.GONE

        refreshRateText()

        // Anchor-side users get AnchorChatBar; everyone else gets the FloatingPanel below. The two
        // branches never both run.
        if (app.internal.c4.isAnchorOrInterviewee()) {
            val root = rootView
            if (root != null) {
                AnchorChatBar(root, this, chatViewModel.getAccountId() ?: "", chatViewModel.chatScreenType)
            }
        }
        if (!app.internal.c4.isAnchorOrInterviewee()) {
            val root = rootView
            if (root != null) {
                val panelContext = requireContext()
                val account = chatViewModel.getAccountId() ?: ""
                // The floating panel shows the say-hi action from canSayHiFlow and listens to the
                // view model's scroll events.
                floatingPanel = FloatingPanel(account, panelContext, root, viewLifecycleOwner,
                        SayHiAction(chatViewModel), canSayHiFlow(), ScrollEventFlow(chatViewModel.scrollEvents))
            }
        }

        // Banners are never built for special or configured accounts.
        if (!chatViewModel.isSpecialAccount() && !chatViewModel.isConfiguredAccount()) {
            val account = chatViewModel.getAccountId() ?: ""
            // The per-account banner flag defaults to true, so a banner is built until that flag
            // is stored as false.
            if (MmkvStore.getBoolean(chatViewModel.bannerStore.keyFor(account), true) && bannerController == null) {
                val layout = inviteLayout
                bannerController = if (layout != null) {
                    val bannerAccount = chatViewModel.getAccountId() ?: ""
                    val bannerKey = chatViewModel.bannerStore.keyFor(bannerAccount)
                    // BannerStore.flows shares one MutableStateFlow per key across fragments.
                    // getOrPut seeds it from storage only the first time a key is used; after that
                    // the flow itself carries visibility changes.
                    val visibleFlow = BannerStore.flows.getOrPut(bannerKey) {
                        MutableStateFlow(MmkvStore.getBoolean(chatViewModel.bannerStore.keyFor(bannerAccount), true))
                    }
                    // The banner state recomputes whenever tags, visibility, the unlock state of
                    // the permission flow or the say-hi state changes; BannerCombineTransform
                    // merges the four.
                    val bannerState = combine(chatViewModel.tagsFlow, visibleFlow,
                            PermissionUnlockFlow(chatPermissionFlow()), canSayHiFlow(), BannerCombineTransform())
                    BannerController(layout, this, BannerCloseAction(this), chatViewModel.tagsFlow, bannerState)
                } else {
                    null
                }
                // Launched whenever this branch runs, even when no layout was found and
                // bannerController stays null.
                chatViewModel.viewModelScope.launch(block = BannerShownReporter(chatViewModel))
            }
        }
        // Scrolls the message list to the bottom after 500 ms (the delay is logged).
        mainHandler.postDelayed(ScrollToBottomTask(500L, this), 500L)
        // Reported after the panels are built, so the enter report happens after the view setup.
        chatViewModel.reportEnter()
        chatGuide = rootView?.let { ChatGuide(it, this) }
    }

    /**
     * The six collectors are children of one view-lifecycle coroutine, so they all stop together
     * when the view is destroyed. The LiveData observers below are bound to the same owner.
     */
    override fun bindViewModel() {
        Logger.debug(decode("EjcvHtciogpv"), decode("fs/wugtKphq qdugtxgtFcvc?") + userInfo?.hasRelation)
        viewLifecycleOwner.lifecycleScope.launch {
            launch(block = UserInfoCollector(this@PrivateChatFragment))
            launch(block = InputConfigCollector(this@PrivateChatFragment))
            launch(block = PermissionCollector(this@PrivateChatFragment))
            launch(block = TagsCollector(this@PrivateChatFragment))
            launch(block = ScrollEventCollector(this@PrivateChatFragment))
            launch(block = BlockStateCollector(this@PrivateChatFragment))
        }
        chatViewModel.followState.observe(viewLifecycleOwner, FollowStateObserver(this))

        // A non-null call info means the caller side is ready. The code logs the start with the
        // link id, plays the connecting ringtone, marks the call state as foreground and opens
        // PrivateRoomActivity, in that order.
        contactViewModel.callInfo.observe(viewLifecycleOwner) { info: PrivateRoomCallInfo? ->
            if (info != null) {
                val callId = info.roomCallId
                val peerUid = info.peerUidString
                val role = PrivateRoomCallRole.PRIVATE_ROOM_CALL_ROLE_CALLER.name
                val extra = JsonObject()
                extra.addProperty(decode("nkpmakf"), info.linkId)
                // If building the extra JSON fails, the log call gets an empty params string
                // instead.
                val extraJson = try {
                    extra.toString()
                } catch (e: Exception) {
                    Logger.error(decode("zju/luqp"), decode("g<") + e)
                    ""
                }
                DefaultParams.logWithDefaults(decode("uvctvauweeguu"), paramsStr = extraJson, path = callId,
                        spmcnt = peerUid, referPath = decode("htqoaejcv"), referSpmcnt = role)
                RingPlayer.playRingtone(info.roomCallId, AVChatSoundPlayer.RingerTypeEnum.CONNECTING)
                CallStateManager.holder.value.setForeground(decode("kpkvkcvgaecnn"), "", true)
                PrivateRoomActivity.RoomLauncher.start(requireActivity(), info, false)
            }
        }
        // Each non-null price setting opens a new price dialog; the confirm callback goes back to
        // this fragment.
        contactViewModel.priceSetting.observe(viewLifecycleOwner) { setting: PrivateRoomPriceSetting? ->
            if (setting != null) {
                PriceDialogs.createPriceDialog(requireActivity(), setting, PriceConfirmCallback(this)).show()
            }
        }
        // The error code is read as a Number; only 20101 leads anywhere, opening the pay screen
        // for a private-room call with the peer's uid. Every other code is ignored.
        contactViewModel.errorCode.observe(viewLifecycleOwner) { code ->
            if ((code as Number).toLong() == 20101L) {
                PayRouter.startPayDefault(requireActivity(), EventScene.PrivateRoomCall, userInfo?.getUid() ?: "")
            }
        }
        // Room state is observed and loaded only when c4.isAnchorOrInterviewee() is false and the session is not
        // customer service.
        if (!app.internal.c4.isAnchorOrInterviewee() && !chatViewModel.isConfiguredAccount()) {
            // The input panel receives only state.status(), not the whole state object.
            contactViewModel.roomState.observe(viewLifecycleOwner) { state: PrivateRoomState ->
                inputPanel?.updateRoomState(state.status())
            }
            val account = chatViewModel.getAccountId() ?: ""
            // The room-status load runs in the view model's scope, and its result arrives through
            // the roomState observer above.
            contactViewModel.viewModelScope.launch(block = RoomStatusLoader(account, contactViewModel))
        }
    }

    /**
     * Registers or unregisters the incoming-message observer and the block listener together. When
     * the IM service is unavailable it returns at once, and the block listener is left unchanged
     * as well.
     */
    fun registerMessageObserver(register: Boolean) {
        val serviceObserve = NimHelper.getService(MsgServiceObserve::class.java) ?: return
        serviceObserve.observeReceiveMessage(messageObserver, register)
        if (register) {
            // The contains check keeps a second registration from adding the listener twice;
            // removal is unconditional.
            if (!BlockManager.blockCallbacks.contains(callbackListener)) {
                BlockManager.blockCallbacks.add(callbackListener)
            }
        } else {
            BlockManager.blockCallbacks.remove(callbackListener)
        }
    }

    /**
     * Writes the formatted rate into the call info panel and then hides parts of it by rule.
     * Without a user it does nothing.
     */
    fun refreshRateText() {
        val ui = userInfo ?: return
        // When the default-true stored flag is set, a fixed value replaces the user's validRate in
        // the text.
        val validRate = if (MmkvStore.getBoolean(decode("hktuvatgxkgyaukpega5a2a3"), true)) decode("2") else ui.validRate.toString()
        callInfoPanel?.rateText?.text = ResText.getFormattedString(R.string.oz3, validRate)

        //如果已经是官服的关注用户或者直播相关弹窗，则优先不显示费率字样
        if (ui.isOfficialUser || chatViewModel.chatScreenType is ChatScreenType.LiveDialog) {
            // Hides the whole panel; it is never shown again here, so a later call cannot bring it
            // back.
            callInfoPanel?.setVisible(false)
        }
        // Hides only the rate text and leaves the rest of the panel as it is.
        if (AccountManager.hideRates()) {
            callInfoPanel?.rateText?.let { ViewExt.setVisibleOrGone(it, false) }
        }
    }

    /**
     * Returns false when ChatGuard intercepts or the pay gate opens; otherwise it tags the message
     * and returns true once it is handed to MessageSender. The send result itself arrives later in
     * SendResultCallback.
     */
    fun sendChatMessage(message: IMMessage, resend: Boolean): Boolean {
        if (ChatGuard.intercepts(context)) return false

        // Chat is free when the stored switch is on; otherwise only for VIP users.
        val isFreeChat = if (!MmkvStore.getBooleanOrFalse(decode("ecpahtggaejcv"))) AccountManager.isVip() else true
        Logger.debug(decode("fs/xkr"), decode("kuHtggEjcv?") + isFreeChat)

        // The permission state is read once and reused for the free-IM tag below, so both use the
        // same moment.
        val permission = chatPermissionFlow().value
        // The pay dialog opens only when every one of these holds: not free chat, not unlocked,
        // c4.isAnchorOrInterviewee() false, not intimate, and no free IM left.
        if (!isFreeChat && !permission.isUnlocked && !app.internal.c4.isAnchorOrInterviewee() && !permission.isIntimate
                && !chatPermissionFlow().value.hasFreeIm) {
            Logger.debug(decode("fs/xkr"), decode("uvctv rc{"))
            // The pay screen opens in a lifecycle coroutine; the method returns false right away
            // without waiting for the result.
            lifecycle.coroutineScope.launch {
                PayRouter.startVipOrPay(requireContext(), decode("5"), EventScene.ChatSecGems, userInfo?.getUid())
            }
            return false
        }

        // Without a custom push provider, the message keeps its own push content and payload.
        val pushProvider = NimUIKitImpl.getCustomPushContentProvider()
        if (pushProvider != null) {
            val pushContent = pushProvider.getPushContent(message)
            val pushPayload = pushProvider.getPushPayload(message)
            if (!pushContent.isNullOrEmpty()) {
                message.pushContent = pushContent
            }
            if (pushPayload != null) {
                // The payload map gets an extra action entry before it is attached, so the
                // provider's map is changed in place.
                pushPayload[decode("cevkqp")] = decode("ejcv")
                Logger.info(decode("fs/ejcv"), decode("rc{nqcf?") + pushPayload)
                message.pushPayload = pushPayload
            }
        }

        val latest = messageListPanel?.latestMessage
        // Reply tracking runs only when the newest message is incoming and of image, text, audio
        // or custom type; a newest outgoing message skips it.
        if (latest != null && latest.direct == MsgDirectionEnum.In && (latest.msgType == MsgTypeEnum.image
                        || latest.msgType == MsgTypeEnum.text || latest.msgType == MsgTypeEnum.audio
                        || latest.msgType == MsgTypeEnum.custom)) {
            ReplyTracker.track(message.sessionId, message.time, latest.time, decode("tgrn{"), decode("cevkxg"))
        }

        // Gift attachments are sent as FromGift and VIP users as FromInputPanel; everyone else
        // sends as FromPaid, even when chat is free through the stored switch.
        val way = if (message.attachment is GiftMessage) {
            SendWay.FromGift
        } else if (AccountManager.isVip()) {
            SendWay.FromInputPanel
        } else {
            if (!isFreeChat) {
                val gems = AccountManager.getStoredCount()
                // Outside free chat, a positive stored balance sets the displayed coins to the
                // balance minus the message price. For example, 30 with a price of 10 shows 20; a
                // balance of 0 or less leaves the display alone.
                if (gems > 0) {
                    AccountManager.setDisplayCoins(gems - PriceConfig.messagePrice())
                }
            }
            SendWay.FromPaid
        }

        // The same event object is marked with a waiting status here and then handed to
        // SendResultCallback, which can report the final outcome on it.
        val sendEvent = TrackStore.buildSendEvent(AccountManager.getStoredId(), message.sessionId, message.msgType.name,
                way, message.uuid, message.time)
        if (way == SendWay.FromGift && message.attachment is GiftMessage) {
            sendEvent.put(decode("ikhvakf"), (message.attachment as GiftMessage).getGiftId())
        }
        sendEvent.put(decode("ugpfauvcvwu"), decode("yckv"))
        sendEvent.send()
        // The way, the free-IM marker and the message uuid travel as remote extensions, so the
        // receiver can read how the message was sent.
        MsgExt.putRemoteExtension(message, CallFlow.KeyWay, way.value())
        // A message counts as free IM only when free IM is left and the chat is neither unlocked
        // nor intimate.
        val isFreeIm = permission.hasFreeIm && !permission.isUnlocked && !permission.isIntimate
        if (isFreeIm) {
            MsgExt.putRemoteExtension(message, CallFlow.KeyFreeIm, decode("3"))
        }
        MsgExt.putRemoteExtension(message, CallFlow.KeyMsgUuid, message.uuid ?: "")
        MessageSender.send(message, resend, false, SendResultCallback(sendEvent, this, isFreeIm, message))
        return true
    }

    /**
     * Returns true when chatting is allowed. The early returns are checked in this order:
     * free-chat switch, VIP, c4.isAnchorOrInterviewee(), the stored flag (missing counts as true), free IM.
     */
    fun checkCanChat(trigger: PayTrigger, fromInput: Boolean): Boolean {
        // Checked first, so the stored switch allows chatting even for a user with no balance.
        if (MmkvStore.getBooleanOrFalse(decode("ecpahtggaejcv"))) {
            return true
        }
        val vip = AccountManager.isVip()
        Logger.debug(decode("fs/xkr"), decode("kuXkr?") + vip + ',' + AccountManager.getUserInfo()?.isVip())
        if (vip) {
            return true
        }
        if (app.internal.c4.isAnchorOrInterviewee()) {
            return true
        }
        if (MmkvStore.getBoolean(decode("hktuvatgxkgyaukpega5a2a3"), true)) {
            return true
        }
        if (chatPermissionFlow().value.hasFreeIm) {
            return true
        }
        // Reached only when no early return applied. A balance equal to the price passes; for
        // example, 10 against a price of 10 returns true.
        val gems = AccountManager.getStoredCount()
        if (!vip && gems < PriceConfig.messagePrice()) {
            // When the fragment has no activity, none of the prompts can open and the method falls
            // through to true.
            val activity = activity
            if (activity != null) {
                // When free IM is used up, a toast is shown and the pay screen opens with the
                // exhausted flag; the first-recharge guide is not tried then.
                if (chatPermissionFlow().value.freeImStatus == FreeImStatus.FreeImExhaust) {
                    ToastUtil.showToast(R.string.q9x)
                    PayRouter.startPay(activity, EventScene.ChatSecGems, chatViewModel.getAccountId(),
                            PayExtraInfo(isFreeImExhaust = true))
                    return false
                }
                // When the first-recharge guide is shown, the show and result events below are not
                // sent.
                if (FirstRechargeGuide.tryShow(activity)) {
                    return false
                }
                val entrance = TrackStore.get(decode("wugtaejcvvkpiagpvtcpeg")) ?: ""
                val showEvent = AnalyticsEvent(decode("kpdqzaujqyaejctigafkcnqi"))
                showEvent.put(decode("htqo"), entrance)
                showEvent.put(decode("EQPVGPV"), trigger.name)
                showEvent.send()
                // setCallFrom fills CallSource from the newest message only when the check did not
                // come from the input panel.
                if (!fromInput) {
                    setCallFrom()
                }
                PayRouter.startVipOrPay(activity, decode("5"), EventScene.ChatSecGems, chatViewModel.getAccountId())
                val resultEvent = AnalyticsEvent(decode("kpdqzaujqyaejctigatguwnv"))
                resultEvent.put(decode("htqo"), entrance)
                resultEvent.put(decode("EQPVGPV"), trigger.name)
                resultEvent.put(decode("uvcvwu"), decode("4"))
                resultEvent.send()
                return false
            }
        }
        return true
    }

    /**
     * Returns the view model's state flow itself, so each .value read gives the current permission
     * state at that moment.
     */
    fun chatPermissionFlow(): StateFlow<ChatPermissionState>
        = chatViewModel.chatPermission

    fun startPrivateRoomCall() {
        // With the switch enabled the call starts directly and marks the dialog as shown.
        // Otherwise the price is asked for first (the price dialog then starts the call).
        if (MmkvStore.getBooleanOrFalse(decode("rtkxcvgaecnnafkcnqiaujqy"))) {
            // The visible flag is set before the call starts.
            CallStateManager.holder.value.visible.set(true)
            contactViewModel.startCall(userInfo?.getUid() ?: "", PrivateRoomCallScene.PRIVATE_ROOM_CALL_SCENE_IM, decode("htqoaejcv"))
        } else {
            val uid = userInfo?.getUid() ?: ""
            // waitPrice leads to priceSetting, whose observer in bindViewModel shows the price
            // dialog.
            contactViewModel.waitPrice(uid)
        }
    }

    /** The video call entry under the name ClickDispatcher (kind 17) calls. */
    fun openVideoCall(way: String) = startVideoCall(way)

    /**
     * Records the chosen way and a start event, then launches a normal video call to sessionId
     * with the current follow state. It returns at once when the fragment is detached.
     */
    fun startVideoCall(way: String) {
        val activity = this.activity ?: return
        TrackStore.put(decode("xkfgqaecnnacevkqpayc{"), way)
        AnalyticsEvent(decode("odauvctva4aecnn")).send()

        // The call entry source is set only for a living peer and cleared otherwise, so an earlier
        // value never carries over.
        if (userInfo?.isLivingStatus() == true) {
            CallEntry.source = decode("OguucigRcig")
        } else {
            CallEntry.source = ""
        }

        val followed = chatViewModel.followState.value ?: false
        VideoCallLauncher.launch(activity, sessionId, null, EventScene.ChatVideo, CallMode.Normal, null, 0L, null, followed, null, 0)
    }

    /**
     * Adds routing keys to the outgoing message's extension map. Anchor-side users copy them from
     * the newest message; others derive the source key from CallSource or from the newest message.
     */
    fun fillMessageExtras(map: MutableMap<String, Any?>) {
        // When c4.isAnchorOrInterviewee() is true, the group and cash level are copied from the newest message and
        // nothing else is added.
        if (app.internal.c4.isAnchorOrInterviewee()) {
            val latest = messageListPanel?.latestMessage
            if (latest != null) {
                try {
                    if (latest.remoteExtension != null) {
                        map[CallFlow.KeyMsgGroup.key()] = latest.remoteExtension[CallFlow.KeyMsgGroup.key()]
                        map[CallFlow.KeyCashLevel.key()] = latest.remoteExtension[CallFlow.KeyCashLevel.key()]
                    }
                } catch (ex: Exception) {
                    Logger.error(decode("EjcvHtciogpv"), decode("Gzegrvkqp<") + ex)
                }
            }
            val groupKey = CallFlow.KeyMsgGroup.key()
            // When no group was copied, the peer's msgGroup is used if it parses as an integer,
            // otherwise a fixed default, so the key is never left null on this path.
            if (map[groupKey] == null) {
                val msgGroup = chatViewModel.userInfoFlow.value?.msgGroup?.takeIf { it.toIntOrNull() != null }
                        ?: decode("4")
                map[groupKey] = msgGroup
            }
            return
        }
        val source = chatSourceType
        // Outside ChatList and Notification, the source key comes from CallSource.current(), and
        // the prefix is added only when missing, so it is never doubled.
        if (source != ChatSourceType.ChatList && source != ChatSourceType.Notification) {
            if (CallSource.current().startsWith(decode("ta"), false)) {
                map[CallFlow.KeyMsgFrom.key()] = CallSource.current()
            } else {
                map[CallFlow.KeyMsgFrom.key()] = decode("ta") + CallSource.current()
            }
        } else {
            val latest = messageListPanel?.latestMessage
            if (latest != null) {
                try {
                    if (latest.remoteExtension != null) {
                        val stylish = latest.remoteExtension[CallFlow.KeyStylish.key()]
                        // A newest message without the stylish key only triggers a log and an
                        // analytics event; the routing keys are still filled.
                        if (stylish == null) {
                            Logger.info(decode("EjcvHtciogpv"), decode("uv{nkuj?") + stylish)
                            AnalyticsEvent(decode("ouiatgoqvgagzvgpukqpapqvauv{nkuj")).send()
                        }
                        val from = latest.remoteExtension[CallFlow.KeyMsgFrom.key()]
                        Logger.info(decode("EjcvHtciogpv"), decode("ouiahtqo?") + from)
                        if (from != null) {
                            // A non-String value throws here and is caught below, which leaves the
                            // source key unset.
                            val fromText = from as String
                            if (!fromText.startsWith(decode("ta"), false)) {
                                map[CallFlow.KeyMsgFrom.key()] = decode("ta") + fromText
                            } else {
                                map[CallFlow.KeyMsgFrom.key()] = fromText
                            }
                        } else {
                            // A newest message without a source value gets a fixed default.
                            map[CallFlow.KeyMsgFrom.key()] = decode("ejcvnkuv")
                        }
                    }
                } catch (ex: Exception) {
                    Logger.error(decode("EjcvHtciogpv"), decode("Gzegrvkqp<") + ex)
                }
            }
        }
    }

    /**
     * Chooses which bottom entry to show. For example, a living peer with a live window or the
     * host room visible shows the call layout and hides the bottom panel; a party peer who is not
     * living shows the bottom panel and hides the call layout.
     */
    fun refreshRoomEntrance() {
        val inParty = userInfo?.isPartyStatus() == true
        bottomPanel?.let { ViewExt.setVisibleOrGone(it, inParty) }
        val living = userInfo?.isLivingStatus() == true
        val host = activity as? HostActivity
        val roomVisible = host?.roomVisible?.value ?: false
        // Either a running LiveRoomActivity or a picture-in-picture activity counts as a live
        // window.
        val hasLiveWindow = ActivityStack.findActivityOf(LiveRoomActivity::class.java) != null || ActivityStack.findPipActivity() != null
        if (living && (hasLiveWindow || roomVisible)) {
            bottomPanel?.let { Views.hide(it) }
            callBottomLayout?.let { Views.show(it) }
        } else {
            callBottomLayout?.let { Views.hide(it) }
        }
    }

    /**
     * Emits true only when the peer can be greeted and the chat is empty, and emits again only
     * when that result changes.
     */
    fun canSayHiFlow(): Flow<Boolean> {
        val userFlow = chatViewModel.userInfoFlow.filterNotNull()
        // When there is no list panel, an empty flow is used; combine then never emits, so the
        // say-hi state stays unknown.
        val listFlow: Flow<List<IMMessage>> = messageListPanel?.getMessageListFlow() ?: emptyFlow()
        return combine(userFlow, listFlow) { user, list ->
            Logger.info(decode("EjcvHtciogpv"), decode("ouiNkuvUk|g ") + list.size)
            // Anchor-side users never get say-hi; for others the peer must have greetingStatus 0
            // and the session must be neither special nor configured.
            val canSayHi = if (!app.internal.c4.isAnchorOrInterviewee()) {
                !chatViewModel.isSpecialAccount() && user.greetingStatus == 0 && !chatViewModel.isConfiguredAccount()
            } else {
                false
            }
            // A chat counts as empty with no messages, or with exactly one message that is a
            // profile card. For example, [profile card] gives true, while [profile card, text]
            // gives false.
            val isEmpty = if (list.isNotEmpty()) {
                if (list.size == 1) list.firstOrNull()?.attachment is ProfileCardAttachment else false
            } else {
                true
            }
            Logger.info(decode("EjcvHtciogpv"), decode("ecpUc{Jk ") + canSayHi + decode(" kuJkuGorv{ ") + isEmpty)
            canSayHi && isEmpty
        }.distinctUntilChanged()
    }

    /**
     * Forwards sent and updated messages from the event to the list panel; both may be present in
     * one event, and the sent one is applied first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun freshNewMessage(event: NewMessageEvent) {
        // Launched in the lifecycle scope, so the update is skipped once that scope is cancelled.
        lifecycle.coroutineScope.launch {
            val panel = messageListPanel
            if (panel != null) {
                val sent = event.sent
                if (sent != null) {
                    panel.onMsgSend(sent)
                }
                val updated = event.updated
                if (updated != null) {
                    panel.onMsgUpdate(updated)
                }
            }
        }
    }

    /**
     * Starts the pending private-room call only for event type 16386 carrying code 5007, and only
     * while pendingSelveRen is set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAppMainEvent(event: AppMainEvent) {
        if (event.type == 16386) {
            val code = event.data as? Int
            if (code != null && code == 5007 && pendingSelveRen) {
                pendingSelveRen = false
                startPrivateRoomCall()
            }
        }
    }

    /**
     * After a call ends, status and the relation are reloaded the same way initViews loads them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCallEndEvent(event: CallEndEvent) {
        chatViewModel.refreshStatus(false)
        val account = sessionId
        if (account != null) {
            chatViewModel.viewModelScope.launch(block = RelationLoader(chatViewModel, account))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCrushButtonRefreshEvent(event: CrushButtonRefreshEvent) {
        // Unlike the free-call event, this one refreshes with the flag set to true.
        Logger.debug(decode("EjcvHtciogpv"), decode("qpEtwujDwvvqpTghtgujGxgpv< ") + event)
        chatViewModel.refreshStatus(true)
    }

    /**
     * Tears down in order: the base class, then the list panel, then the message observer and
     * block listener.
     */
    override fun onDestroy() {
        super.onDestroy()
        messageListPanel?.onDestroy()
        registerMessageObserver(false)
    }

    /**
     * The found draft is removed from local history before its text goes into the input, so the
     * draft does not remain as a message in the list.
     */
    override fun onFindMessageDraft(message: IMMessage) {
        val nimMsgService = NimHelper.getService(MsgService::class.java)
        nimMsgService?.deleteChattingHistory(message, true)
        val panel = inputPanel
        if (panel != null) {
            panel.editText?.text = message.content
            panel.onDraftRestored()
        }
    }

    /**
     * Clears the chatting account that onResume set; the two calls are paired across the
     * fragment's visible period.
     */
    override fun onPause() {
        super.onPause()
        NimHelper.getService(MsgService::class.java)?.setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None)
        messageListPanel?.onPause()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPaySuccessEvent(event: PaySuccessEvent) {
        // The message list is copied with toList, so the search is not affected by later changes
        // to the panel's list.
        val messages = messageListPanel?.msgList?.toList() ?: return
        // Only the newest incoming message with a uuid is reported; with none, nothing is
        // launched.
        val lastIncoming = messages.lastOrNull { it.uuid != null && it.direct == MsgDirectionEnum.In } ?: return
        LiveMsgViewHolderFactory.getViewModelScope(chatViewModel).launch(Dispatchers.IO, block = PaidReplyReporter(lastIncoming))
    }

    /**
     * Sets the chatting account for this session and refreshes status each time the fragment
     * becomes visible.
     */
    override fun onResume() {
        super.onResume()
        val imNimMsgService = NimHelper.getService(MsgService::class.java)
        imNimMsgService?.setChattingAccount(sessionId, sessionType)
        chatViewModel.refreshStatus(true)
        // Routes the volume keys to the voice-call stream while this screen is shown.
        activity?.volumeControlStream = AudioManager.STREAM_VOICE_CALL
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateFreeCallEvent(event: FreeCallUpdateEvent) {
        Logger.debug(decode("fs/htgg"), decode("ejcv qpWrfcvgHtggEcnnGxgpv"))
        chatViewModel.refreshStatus(false)
    }

    /**
     * Stores a non-null message locally as a draft with unread counting turned off. It always
     * returns true, even for null.
     */
    override fun saveMessageDraft(message: IMMessage?): Boolean {

        if (message != null) {
            message.status = MsgStatusEnum.draft
            val config = CustomMessageConfig()
            config.enableUnreadCount = false
            message.config = config
            val nimMsgService = NimHelper.getService(MsgService::class.java)
            nimMsgService?.saveMessageToLocal(message, false)
        }

        return true
    }

    /**
     * Order matters here. The outgoing task starts first, the reply guide may pop up once per
     * peer, then the pay gate runs. Only after a successful send do the VIP dialog counting, the
     * NewMessageEvent and the input refresh happen.
     */
    override fun sendMessage(message: IMMessage): Boolean {
        // Runs in GlobalScope, so it is not cancelled when the fragment goes away.
        GlobalScope.launch(block = OutgoingMessageTask(this))
        val activity = activity
        if (activity != null) {
            val identification = sessionId
            if (identification != null) {
                val repliedIds = ReplyGuide.repliedIds
                // repliedIds allows each peer only once; the increased reply count is stored and
                // logged before the popup is shown.
                if (!repliedIds.contains(identification) && !ReplyGuide.disabled && !app.internal.c4.isAnchorOrInterviewee()) {
                    repliedIds.add(identification)
                    ReplyGuide.replyCount++
                    val replyCount = ReplyGuide.replyCount
                    PriceConfig.counterStore().putInt(replyCount, decode("tgrn{acpejqtapwo"))
                    FileLog.write(ReplyGuide.logTag, decode("tgrn{acpejqtapwo< ") + ReplyGuide.replyCount + ' '
                            + ReplyGuide.threshold + decode(" \n kfu< ") + ReplyGuide.repliedIds)
                    ReplyGuide.Popup.show(activity, ReplyGuide.Popup.Type.REPLY_ANCHOR)
                }
            }
        }

        if (!sendChatMessage(message, false)) {
            return false
        }

        // Users who have purchased before and are not VIP get the VIP entry dialog at configured message counts
        if (!MmkvStore.getBooleanOrFalse(decode("ecpahtggaejcv")) && !app.internal.c4.isAnchorOrInterviewee()) {
            val currentUser = AccountManager.getUserInfo()
            if (currentUser != null && !currentUser.neverPurchase() && !AccountManager.isVip()) {
                // The send counter grows only for users who have purchased before and are not VIP,
                // and only after sendChatMessage succeeded. For example, with thresholds 2, 6, 15,
                // 22, 33, a count that goes from 5 to 6 shows the dialog, and 7 does not.
                val sentCount = SendCounter.count + 1
                SendCounter.count = sentCount
                Logger.debug(decode("fs/xkr"), decode("eqwpvUgpf?") + sentCount + decode(".oUgpfEqwpvEqphki?") + freeImCounts)
                if (freeImCounts.contains(sentCount)) {
                    val context = context
                    if (context != null) {
                        val avatarUrl = userInfo?.getAvatarUrl()
                        val uid = userInfo?.getUid()
                        val entryAction = VipEntryAction
                        // The dialog fills the screen with a centred window and closes on a touch
                        // outside.
                        val dialogView = LayoutInflaters.from(context).inflate(R.layout.dhv, null)
                        val dialog = Dialog(context, R.style.qn6)
                        dialog.setContentView(dialogView)
                        dialog.window!!.setGravity(Gravity.CENTER)
                        dialog.window!!.setBackgroundDrawableResource(R.color.al6)
                        val attributes = dialog.window!!.attributes
                        attributes.width = WindowManager.LayoutParams.MATCH_PARENT
                        attributes.height = WindowManager.LayoutParams.MATCH_PARENT
                        dialog.window!!.attributes = attributes
                        dialog.setCanceledOnTouchOutside(true)
                        val confirmView = dialogView.findViewById<View>(R.id.ka7)
                        val closeView = dialogView.findViewById<ImageView>(R.id.jk1)
                        val priceView = dialogView.findViewById<TextView>(R.id.kwb)
                        val avatarView = dialogView.findViewById<ImageView>(R.id.jk6)
                        confirmView?.setOnClickListener(VipEntryConfirmListener(confirmView, context, avatarUrl, uid, dialog, entryAction))
                        closeView?.setOnClickListener(DialogCloseListener(closeView, dialog))
                        if (avatarView != null) {
                            ImageLoader.loadAvatar(context, avatarView, avatarUrl, 0f)
                        }
                        val price = PriceConfig.messagePrice()
                        // The price text is built from string q81 with the current message price.
                        priceView?.text = String.format(ResText.getString2(R.string.q81), price)
                        // Counted before the dialog shows, matching the count initViews rebuilds
                        // from the thresholds.
                        VipDialogCounter.shownCount++
                        Logger.info(decode("fs/xkr"), decode("xkr gpvt{ fkcnqi.eqwpvUjqy?") + VipDialogCounter.shownCount)
                        dialog.show()
                        AnalyticsEvent(decode("xkrakoagpvt{aujqy")).send()
                    }
                }
            }
        }

        // Posts the same event type that freshNewMessage handles.
        EventPoster.post(NewMessageEvent(message))
        inputPanel?.refreshState()
        return true
    }

    /**
     * Fills CallSource from the newest message. It returns when there is no newest message, and
     * does nothing when that message has no remote extension. Any exception is swallowed.
     */
    override fun setCallFrom() {
        val imMessage = messageListPanel?.latestMessage ?: return

        try {
            if (imMessage.remoteExtension != null) {
                val callObj = imMessage.remoteExtension[CallFlow.KeyStylish.key()]
                if (callObj == null) {
                    Logger.info(decode("EjcvHtciogpv"), decode("uv{nkuj?") + callObj)
                    AnalyticsEvent(decode("ouiatgoqvgagzvgpukqpapqvauv{nkuj")).send()
                }

                val callFromObj = imMessage.remoteExtension[CallFlow.KeyMsgFrom.key()]
                Logger.info(decode("EjcvHtciogpv"), decode("ouiHtqo?") + callFromObj)
                if (callFromObj != null) {
                    val callFrom = callFromObj as String
                    val source = chatSourceType
                    // A source value from the newest message is used as the detail only for
                    // ChatList and Notification sessions; other sources ignore it.
                    if (source == ChatSourceType.ChatList || source == ChatSourceType.Notification) {
                        CallSource.update(detail = callFrom)
                    }
                } else {
                    // Without a source value, ChatList and Notification each set their own default
                    // source, and other types fill in a default only while the current source is
                    // empty.
                    when (chatSourceType) {
                        ChatSourceType.ChatList -> CallSource.update(source = decode("ejcvnkuv"))
                        ChatSourceType.Notification -> CallSource.update(source = decode("rwuj"))
                        else -> {
                            if (CallSource.current().isEmpty()) {
                                CallSource.update(source = decode("ejcvnkuv"))
                            }
                        }
                    }
                }
            }
        } catch (ignored: Exception) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateSelectGift(event: GiftPanelEvent) {
        // Only gift event type 32771 hides the gift prompt layout; other types are ignored.
        if (event.type == 32771) {
            Views.hide(giftPanelLayout)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.n0a
    }

    override fun isArxFragment(): Boolean
        = true

    /**
     * Fixed request code 5.
     */
    override fun getRequestCode(): Int {
        return 5
    }

    /**
     * Long clicks on messages are turned off for this screen.
     */
    override fun isLongClickEnabled()
        = false

    /**
     * Hint-message attachments are shown without a time label.
     */
    override fun isMessageHideTime(message: IMMessage?): Boolean {
        return message?.attachment is HintMessage
    }

    /**
     * Keeps the newest messages visible when the input panel expands.
     */
    override fun onInputPanelExpand() {
        messageListPanel?.scrollToBottom()
    }

    /**
     * A resend passes through the same pay gate with resend set to true; the returned result is
     * dropped.
     */
    override fun resendMessage(message: IMMessage) {
        sendChatMessage(message, true)
    }

    override fun shouldCollapseInputPanel(collapse: Boolean) {
        inputPanel?.collapse(collapse)
    }

    companion object {
        /** The first index (ScrollToBottomTask and MessageLoadCallback read it). */
        const val ZERO_INDEX = 0
    }

    /**
     * Searches a FragmentManager depth-first, checking each fragment and then its child manager,
     * and returns the first PrivateChatFragment found.
     */
    class Lookup {
        companion object {
            @JvmStatic
            fun findInstance(manager: FragmentManager): PrivateChatFragment? {
                // Any exception during the walk, such as reading the child manager of a detached
                // fragment, ends the search with null.
                try {
                    for (fragment in manager.fragments) {
                        if (fragment is PrivateChatFragment) return fragment
                        val found = findInstance(fragment.childFragmentManager)
                        if (found != null) return found
                    }
                } catch (ex: Exception) {
                }

                return null
            }
        }
    }
}
