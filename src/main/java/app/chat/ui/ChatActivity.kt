/*
 * Hosts the one-to-one chat screen: it builds the chat fragment, reads the target account from the
 * intent, and keeps one lazily created EvroNexManager controller in step with the other user's
 * live and party state. User info arrives from UserSessionRegistry flows, and online-status
 * changes trigger a re-read from UserRepository. Each change calls updateLiveState, which picks a
 * numeric status for the controller. The controller's callback writes closeFlag and playCommand.
 * EventBus handlers on the main thread react to live-room, call-end, private-call, route and
 * user-info events. onSetupListeners reads the lateinit chatViewModel, so initViews must have run
 * before it.
 */
package app.chat.ui

import android.content.Intent
import app.keyboard.BatchGetCommentResponse
import permission.PermissionHelper
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.account3.UserSessionRegistry
import app.account4.ContentRepository
import app.account4.UserRepository
import app.analytics.EventReporter2
import app.analytics.call.CallEventLogger
import app.base.BaseSingleFragmentActivity
import app.status2.CoinRefreshTask
import app.status2.CoinRepository
import app.call.model.AppMainEvent
import app.call.model.CallEndEvent
import app.call.model.UserInfoEvent
import app.call5.SdkInitializer
import app.chat.route.ChatRoute
import app.chat.ui2.ChatFragmentProvider
import app.chat3.ChatFragment
import app.chat5.ChatViewModel
import app.core3.AppConfig
import app.gift6.LiveTabType
import app.live.feature.TaggedEntry
import app.live.room5.LiveRoomManager
import app.liveroom.LiveRoomActivity
import app.liveroom.ui.PipLiveRoomController
import app.log.Reporter
import app.log.Untracked
import app.model2.Flag
import app.ui4.ActivityStack
import app.ui4.AppLog
import app.ui4.ToastUtil
import app.ui4.UserConfigStore
import app.upload.EvroNexManager
import app.user.Formats
import com.meldedor.lib.appjoint.AppJoint
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.constants.ChatScreenType
import com.meldedor.videocall.lib_commons.model.ContentData
import com.meldedor.videocall.lib_commons.model.UserInfo
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 单聊页面
 */
@Untracked
class ChatActivity : BaseSingleFragmentActivity() {
    /**
     * Set to true only in liveRoom on index 4154. While true, updateLiveState always picks status
     * 0.
     */
    private var inPip = false
    /**
     * Holds only the "video" attachments of the target account, and stays null until the fetch in
     * onSetupListeners returns.
     */
    private var videoContents: List<ContentData>? = null

    var targetAccount: String? = null
    private var mUserInfo: UserInfo? = null

    var mChatFragment: ChatFragment? = null
    private lateinit var chatViewModel: ChatViewModel
    /**
     * The callback receives a type string. "close" raises closeFlag and recomputes, "play"
     * publishes its data to playCommand, "call" notifies the message list fragment, and any other
     * type is ignored.
     */
    private val controllerLazy by lazy {
        EvroNexManager(this, "from_chat") { type, data ->
            when (type) {
                "close" -> {
                    // This must be set before updateLiveState, which reads closeFlag.value. With
                    // the flag raised and no PiP, status becomes 0 even for a living user with a
                    // token.
                    mutableCloseFlag.value = true
                    updateLiveState()
                }

                "play" -> {
                    mutablePlayCommand.value = data
                }

                "call" -> {
                    mChatFragment?.messageListFragment?.setCallFrom()
                }
            }
        }
    }
    /**
     * Every use goes through the same lazy instance, so all callers share one controller.
     */
    private val chatController get() = controllerLazy
    /**
     * Nothing here sets the flag back to false, so once closed it stays closed for the activity's
     * life.
     */
    private val mutableCloseFlag = MutableStateFlow(false)
    val closeFlag = mutableCloseFlag.asStateFlow()
    /**
     * As a StateFlow it only emits on change, so a "play" carrying the same data as the current
     * value reaches no collector a second time.
     */
    val mutablePlayCommand = MutableStateFlow<String?>(null)
    val playCommand = mutablePlayCommand.asStateFlow()

    override fun createFragment(): ChatFragment {
        // Whatever the extras hold, "type" is forced to P2P before the fragment is created.
        val arguments = intent.extras ?: Bundle()
        arguments.putSerializable("type", SessionTypeEnum.P2P)
        // The `!!` throws if no provider is registered, and the cast throws if the pair's first
        // element is not a ChatFragment.
        mChatFragment = AppJoint.service<ChatFragmentProvider>()!!
            .createFragment(arguments, ChatScreenType.Default)
            .first as ChatFragment
        mChatFragment?.containerId = R.id.jtz
        return mChatFragment!!
    }

    override fun initViews() {
        // initViews runs again from onNewIntent. If the new intent has no "account", targetAccount
        // becomes null, but the view model keeps its previous account because the let is skipped.
        targetAccount = intent?.getStringExtra("account")
        // ViewModelProvider returns the same ChatViewModel for this activity on every call, so a
        // new intent reuses it.
        chatViewModel = ViewModelProvider(this)[ChatViewModel::class.java]
        targetAccount?.let { chatViewModel.account = it }
        // Runs on IO within lifecycleScope, so it is cancelled on destroy. The log line below can
        // print before it finishes.
        lifecycleScope.launch(Dispatchers.IO) {
            chatViewModel.initChatData()
        }
        AppLog.logDebug("dq-chat", "start chat initData")
    }

    /**
     * 更新直播状态UI
     */
    private fun updateLiveState() {
        // For customer-seat accounts the float window is hidden and no status is assigned.
        if (UserConfigStore.isCustomerSeat(targetAccount ?: "")) {
            chatController.hideFloatWindow()
            return
        }

        // Until a collector has set mUserInfo, nothing is recomputed, and the controller keeps its
        // last status, such as 4 from onResume.
        val userInfo = mUserInfo
        if (userInfo != null) {
            val liveChannelInfo = userInfo.liveChannelInfo
            val isUserLiving = userInfo.isLivingStatus()
            val isLiveStatus = isUserLiving || userInfo.isPartyStatus()
            val isReadyToLive = LiveRoomManager.isReadyToLive()

            // True if any one holds: the live room is ready, inPip is set, selveRenActive is set,
            // a PiP activity is on the stack, or a LiveRoomActivity is on the stack.
            val hasPiPWindow = isReadyToLive || inPip || PipLiveRoomController.selveRenActive ||
                ActivityStack.findPipActivity() != null ||
                ActivityStack.findActivityOf(LiveRoomActivity::class.java) != null

            AppLog.logInfo(
                "ChatAct",
                "liveStatus:$isLiveStatus,hasPiPWindow:$hasPiPWindow,pip:$inPip"
            )

            val liveAddress = userInfo.livePlayUrl
            val hlsLiveAddress = liveAddress?.getHlsUrl()
            val mp4LiveAddress = liveAddress?.getMp4Url()

            val chatController = chatController
            val contents = videoContents
            // contentList is replaced only once videos have been fetched. Earlier calls leave the
            // controller's previous list.
            chatController.userInfo = userInfo
            if (contents != null) chatController.contentList = contents
            // The first matching branch wins. Example: no PiP, not in a party, living with a
            // token, not closed gives 1. Living without a token, with an HLS URL and not closed,
            // gives 2. No usable URL gives 0.
            if (hasPiPWindow || userInfo.isPartyStatus()) {
                chatController.status = 0
            } else if (userInfo.isLivingStatus() && (liveChannelInfo?.token != null) && !closeFlag.value) {
                chatController.status = 1
            } else if (hlsLiveAddress.isNullOrEmpty() && mp4LiveAddress.isNullOrEmpty() || closeFlag.value) {
                chatController.status = 0
            } else {
                chatController.status = 2
            }
        }
    }

    /**
     * 设置页面数据监听
     */
    override fun onSetupListeners() {
        mUserInfo?.livePlayUrl = null
        // All three collectors live in lifecycleScope and end on destroy. The two session flows
        // are keyed by the view model's account, while the content fetch uses targetAccount.
        lifecycleScope.launch {
            UserSessionRegistry.getOrCreate(
                chatViewModel.account.orEmpty()
            ).userInfo.filterNotNull().collect{mUserInfo = it; AppLog.logDebug("ChatAct","userStatus1 ${mUserInfo?.getUserStatus()}");updateLiveState()}
        }
        lifecycleScope.launch {
            UserSessionRegistry.getOrCreate(
                chatViewModel.account.orEmpty()
            ).onlineStatusFlow.collect {
                // The emitted status is not used. The user is re-read by the uid of the current
                // mUserInfo, and the result replaces mUserInfo before recomputing.
                mUserInfo = UserRepository.getUser(mUserInfo?.getUid().orEmpty())
                updateLiveState()
            }
        }
        lifecycleScope.launch {
            // This fetch does not call updateLiveState, so the list reaches the controller on the
            // next recompute.
            videoContents = ContentRepository.fetchContentList(targetAccount.orEmpty(), true)?.filter {
                it.attachmentType == "video"
            }
        }
    }

    /**
     * The view the status bar padding goes on. Layout d3v is a bare container and the chat's top
     * bar belongs to the fragment, so there is none here.
     */
    private fun getTopBarView(): View? = null

    /** After a call: the user is fetched again, as on an online status change. */
    private suspend fun handleCallEnd(activity: ChatActivity) {
        val uid = activity.mUserInfo?.getUid().orEmpty()
        // The uid is read on the caller's thread, and the fetched user is assigned after
        // withContext returns to it.
        activity.mUserInfo = withContext(Dispatchers.IO) { UserRepository.getUser(uid) }
    }

    /** After a call or a private call: the live state is recomputed with the current user. */
    private fun handleSelveRen(activity: ChatActivity) {
        activity.updateLiveState()
    }

    override fun onPostSetup() {
        val attrs = BatchGetCommentResponse.of(this)
        attrs.aG(getTopBarView())
        attrs.ae(true)
        attrs.commit()
        AppLog.logDebug("dq-chat", "start chat initView")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun liveRoom(event: TaggedEntry) {
        // Index 4142 recomputes after 100 ms, and the delay is cancelled if the activity is
        // destroyed. Index 4154 only sets flags, which take effect at the next recompute. Other
        // indices are ignored.
        when (event.index) {
            4142 -> {
                lifecycleScope.launch {
                    delay(100)
                    updateLiveState()
                }
            }

            4154 -> {
                inPip = true
                chatController.isJoinBlocked = true
                chatController.videoPlayer?.hasPendingStart = true
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCallEndEvent(event: CallEndEvent) {
        // The user is fetched again on IO, then the live state is recomputed on the main thread.
        lifecycleScope.launch {
            handleCallEnd(this@ChatActivity)
            // Runs only after handleCallEnd has resumed, so the recompute sees the re-fetched
            // user.
            handleSelveRen(this@ChatActivity)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChatEvent(event: ChatRoute) {
        // Routes for other screen types are ignored.
        if (event.screenType != ChatScreenType.Default) return
        // Simple, Full and Embedded routes close this screen. Titled opens the Chat tab using the
        // title, and Labeled opens the Message tab using the label.
        when (event) {
            is ChatRoute.SimpleRoute, is ChatRoute.FullRoute, is ChatRoute.EmbeddedRoute -> finish()
            is ChatRoute.TitledRoute -> Formats.CarrierNames.openTab(
                activity = this,
                username = event.title,
                tab = LiveTabType.Chat
            )

            is ChatRoute.LabeledRoute -> Formats.CarrierNames.openTab(
                activity = this,
                username = event.label,
                tab = LiveTabType.Message
            )
        }
    }

    //创建Activity的时候调用
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before the login-sync check, so it happens even when the activity finishes at
        // once.
        SdkInitializer.initUikit()
        AppLog.logDebug("dq-chat", "start chat onCreate")
        if (!SdkInitializer.loginSyncStarted) {
            ToastUtil.showShortToastResource(R.string.q_x)
            AppLog.logError("dq-chat", "hasInit false,ignored")
            finish()
            return
        }
    }

    override fun onDestroy() {
        // The previous coin job is cancelled, and a new CoinRefreshTask is launched in
        // GlobalScope, so it outlives this activity. It is stored so that the next destroy can
        // cancel it.
        CoinRepository.coinJob?.cancel()
        CoinRepository.coinJob = GlobalScope.launch(block = CoinRefreshTask(null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent comes first so that initViews reads the new intent's "account".
        setIntent(intent)
        initViews()
        chatViewModel.viewModelScope
        attachFragment(this)
    }

    override fun getLayoutRes() = R.layout.d3v

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPrivateCallingEvent(event: Flag) {
        // Only a disabled flag triggers a recompute. An enabled one is ignored.
        if (!event.enabled) {
            lifecycleScope.launch {
                handleSelveRen(this@ChatActivity)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        PermissionHelper.handleResult(requestCode, permissions, grantResults, this)

        // Only the first result is checked, and an empty result array reports nothing. The request
        // code is sent as typeFlag.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Reporter.logEvent(
                AppMainEvent(
                    trackingId = 16386,
                    typeFlag = requestCode
                )
            )
        }
    }


    //Resume了Activity的时候调用
    override fun onResume() {
        super.onResume()
        AppLog.logDebug("dq-chat", "start chat onResume")
        // The entrance record is reported on every resume, together with the target uid and the
        // feature flag as text.
        val from = CallEventLogger.getRecord("user_chatting_entrance").orEmpty()
        EventReporter2("page_chat_frm").run {
            putParam("from", from)
            putParam("target_uid", targetAccount)
            putParam("gift_panel_visible", AppConfig.featureEnabledA.toString())
            sendDefault()
        }
        chatController.floatView?.mIsPaused = false
        // Status 4 remains only when updateLiveState assigns none, that is, for customer-seat
        // accounts or while mUserInfo is null.
        chatController.status = 4
        updateLiveState()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun startUserInfoEvent(event: UserInfoEvent) {
        if (event.screenType != ChatScreenType.Default) return
        // Customer-seat accountIds stop here. Otherwise the Chat tab opens for targetAccount, not
        // for the event's accountId.
        when {
            UserConfigStore.isCustomerSeat(event.accountId.orEmpty()) -> {
                return
            }

            else -> {}
        }
        Formats.CarrierNames.openTab(
            activity = this,
            username = targetAccount,
            tab = LiveTabType.Chat
        )
    }

}
