/*
 * Holds the state of one private chat, keyed by an account id and a chat screen type that are both
 * kept in the SavedStateHandle. The peer's user info, the signed-in user's info, the free message
 * count, the repurchase flag and a fetched exhaust state are combined into screenState and
 * chatPermission, which are recomputed whenever any input emits. The init block starts three
 * coroutines: one keeps the free count in step with the peer's info, one marks the session in the
 * recent-contact cache, and one fetches the exhaust state. The loader methods each launch work in
 * viewModelScope, so it is cancelled when the model is cleared. The model is completed by
 * QuickMsgFlow, which maps material to its quick-message list, and two helpers that shift
 * printable characters.
 */
package app.chat5

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.account3.UserSessionRegistry
import app.account4.ContentRepository
import app.chat.CallActionEmitter
import app.chatroom2.ChatRoomPresenter
import app.cipher.CharShift
import app.coroutine3.CoroutineScopes.Dispatcher as AppCoroutineContext
import app.crypto.MediaHelper
import app.intimacy2.AppServiceHolder
import app.inventory.ProductConfig
import com.meldedor.videocall.lib_commons.model.user.UserBasicInfo
import app.model.state.FreeImExhaustType
import app.model.state.KeyValueEntry
import app.model.state.ListenerState
import app.net.result.Failure
import app.net.result.Result2
import app.net.result.Success
import app.recent.RecentContactManager
import app.store.StoreKey
import app.store.StoreEntry
import app.status2.UserCache
import app.status2.UserSessionManager
import app.telemetry3.PrefsStore
import unnamed.CharMath
import app.ui4.AppLog
import app.ui4.UserConfigStore

import app.util6.CommonUtils
import kotlinx.coroutines.Dispatchers

import com.meldedor.videocall.lib_commons.constants.ChatScreenType
import com.meldedor.videocall.lib_commons.model.ContentData
import com.meldedor.videocall.lib_commons.model.ImMaterial
import com.meldedor.videocall.lib_commons.model.UserInfo

import app.internal.c4

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import java.util.concurrent.CancellationException

class ChatViewModel(
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * The id lives in the SavedStateHandle, so it survives process recreation and is read again on
     * each getAccountId call rather than copied into a field.
     */
    private val accountPref = StoreKey<String>(savedStateHandle, MediaHelper.decodeText("ceeqwpv"))

    /**
     * Gives ChatScreenType.Default until the screen stores another type under this key.
     */
    val chatScreenTypePref = StoreEntry(
        savedStateHandle,
        MediaHelper.decodeText("ejcvauetggpav{rg"),
        ChatScreenType.Default  // 缺省类型
    )

    /**
     * Returns null until account has been set.
     */
    fun getAccountId(): String? = accountPref.store.get<String>(accountPref.key)

    /** The saved account id; the chat page sets it from its "account" extra. */
    var account: String?
        get() = getAccountId()
        set(value) = accountPref.store.set(accountPref.key, value)

    val repository = UserSessionRegistry.INSTANCE

    /**
     * A getter, so each access looks up the session for the current id, using an empty string when
     * none is saved; flows already captured by screenState or the init collector keep the session
     * they saw at construction.
     */
    val userInfoFlow
        get() = UserSessionRegistry.getOrCreate(getAccountId() ?: "").userInfo

    val messageFlow
        get() = UserSessionRegistry.getOrCreate(getAccountId() ?: "").onlineStatusFlow


    /**
     * Lazy, so the screen type is read on first use rather than at construction, when
     * chatScreenType's getter (declared further down) would already work but the type might not
     * yet be saved.
     */
    private val chatHelper by lazy {
        when (val type = chatScreenType) {
            ChatScreenType.Default -> ChatRoomPresenter()
            is ChatScreenType.LiveDialog -> CallActionEmitter(
                CommonUtils.decodeText(),
                when (type.index) {
                    // Index 0 and any index outside 0 to 2 pick the same label.
                    0 -> decodeShifted("nkxg")
                    1 -> decodeShifted("icog")
                    2 -> decodeShifted("rctv{")
                    else -> decodeShifted("nkxg")
                }
            )
        }
    }

    /**
     * Seeded from the current peer info, or 0 when it is not loaded, so the initial values of
     * screenState and chatPermission have a count; the first init coroutine updates it afterwards.
     */
    private val freeImTimesFlow = MutableStateFlow(
        userInfoFlow.value?.freeImTimes ?: 0
    )

    val messageLiveData = MutableLiveData<Boolean>()

    private val imMaterialFlow = MutableStateFlow(ImMaterial())

    /**
     * The upstream stays collected for 5 seconds after the last subscriber leaves, so a
     * configuration change does not restart it; until then subscribers see an empty list.
     */
    val quickMsgs = QuickMsgFlow(imMaterialFlow).stateIn(
        viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList()
    )

    /**
     * Declared above init, whose fetch on another dispatcher may write it before the constructor
     * ends.
     */
    private val exhaustState = MutableStateFlow(ListenerState(FreeImExhaustType.IM_FREE_TIMES_EXHAUSTED_NONE))

    init {
        viewModelScope.launch {
            // filterNotNull skips a cleared user info, so the free count keeps its last value
            // instead of dropping to 0.
            userInfoFlow.filterNotNull().collect {
                freeImTimesFlow.value = it.freeImTimes
            }
        }

        // 亲密度返礼cd大于0时，把该会话记录到缓存中
        viewModelScope.launch {
            //检查用户信息中是否有cd
            val accountId = getAccountId() ?: return@launch
            // A missing user or a null cd counts as 0, so only a positive reward cd adds the
            // account.
            val userInfo = UserCache.loadUser(accountId) as UserBasicInfo?
            if ((userInfo?.intimacyImRewardCd ?: 0L) > 0L) {
                RecentContactManager.cachedSession.add(accountId)
            }
        }

        // Runs on the app's dispatcher, not the main one, which is why exhaustState is declared
        // above this block.
        viewModelScope.launch(AppCoroutineContext) {
            // The free-chat exhaust state comes from the call repository; a failure keeps the
            // current state.
            val result = app.provider2.cache.value.fetchFreeTimesStatus()
            // A Failure leaves IM_FREE_TIMES_EXHAUSTED_NONE or the last fetched state in place.
            if (result is Success) {
                exhaustState.value = result.value
            }
        }
    }


    /**
     * Has no replay and no buffer, so an emit with no subscriber is lost.
     */
    private val eventFlow = MutableSharedFlow<Any>()

    val sharedEvents = eventFlow.asSharedFlow()

    /**
     * Written only by loadUserStatus; each success replaces the whole list.
     */
    private val actions = MutableStateFlow<List<KeyValueEntry>>(emptyList())

    val itemsState = actions.asStateFlow()

    /**
     * Starts null; nothing in this model writes it.
     */
    val uiState = MutableStateFlow<ProductConfig?>(null)

    val uiStateFlow = uiState.asStateFlow()

    /**
     * refreshFreeImTimes emits each loaded config here; with no buffer, that emit waits until
     * every current collector has taken it.
     */
    private val actionFlow = MutableSharedFlow<ProductConfig>()


    val actionsFlowShared = actionFlow.asSharedFlow()

    /**
     * Holds the latest online-status fetch so requestChatInfo can cancel a fetch still running
     * before it starts another.
     */
    private var loadJob: Job? = null

    /** Whether older messages are being loaded; no history load runs through this model. */
    fun isLoadingHistory(): Boolean = false

    /** Whether new messages are being loaded; no such load runs through this model. */
    fun isLoadingNew(): Boolean = false


    /**
     * 屏幕状态
     */
    val screenState =
        combine(
            userInfoFlow,//用户信息
            UserSessionManager.userInfoFlow,//自己信息
            freeImTimesFlow,//免费IM次数
            UserSessionManager.repurchaseFlow,
            exhaustState
        ) { target, self, freeImTimes, vip, state ->
            computeScreenState(target, self, freeImTimes, vip, state)

        }.stateIn(
            scope = viewModelScope, started = SharingStarted.Eagerly, initialValue = computeScreenState(
                userInfoFlow.value, UserSessionManager.userInfoFlow.value, freeImTimesFlow.value, UserSessionManager.repurchaseFlow.value, exhaustState.value
            )
        )

    /**
     * What the private chat allows (PrivateChatFragment checks it before a send): free messages are
     * left while the free count is above 0; the recharge-popup exhaust state is FreeImExhaust.
     */
    val chatPermission: StateFlow<ChatPermissionState> =
        combine(freeImTimesFlow, exhaustState) { freeImTimes, state -> chatPermissionOf(freeImTimes, state) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, chatPermissionOf(freeImTimesFlow.value, exhaustState.value))

    /**
     * Example: a free count of 0 with the recharge-popup state gives hasFreeIm false and
     * FreeImExhaust; a count of 3 with state NONE gives hasFreeIm true and a null status.
     */
    private fun chatPermissionOf(freeImTimes: Int, state: ListenerState) = ChatPermissionState(
        hasFreeIm = freeImTimes > 0,
        freeImStatus = if (state.source == FreeImExhaustType.IM_FREE_TIMES_EXHAUSTED_RECHARGE_POPUP) FreeImStatus.FreeImExhaust else null
    )

    /** The input panel's configuration (PrivateChatFragment hands it to its input panel). */
    val inputConfig = MutableStateFlow<Any?>(null)

    /** Whether the peer has a relation with this user (RelationLoader posts it). */
    val followState = MutableLiveData<Boolean>()

    /** The handler of the chat's click events, as set by the screen. */
    val eventHandler = MutableLiveData<app.bundle.EventHandler?>()

    /** The keys of the chat banner's stored shown flag. */
    val bannerStore = ChatBannerKeys()

    /** The peer's tags shown by the chat banner: the entries loaded by loadUserStatus. */
    val tagsFlow: StateFlow<List<KeyValueEntry>>
        get() = itemsState

    /** Scroll events of the message list (the floating panel and the fragment follow them). */
    val scrollEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** Called when the private chat screen is entered; nothing is evident to report. */
    fun reportEnter() {
    }


    /**
     * Called at construction for the initial value of screenState and again on every emission of
     * the combined inputs, so it must not block.
     */
    private fun computeScreenState(
        targetUserInfo: UserInfo?,
        selfUserInfo: UserInfo?,
        freeImTimes: Int,
        flag: Boolean,
        listenerState: ListenerState,
    ) = run {
        // The repurchase flag counts as VIP even when the user's own info says otherwise or is not
        // loaded.
        val isVipUser = selfUserInfo?.checkIsVip() == true || flag
        // An unset preference reads as true, which makes isShow true and the screen type Default.
        val isShowLock = PrefsStore.getBoolean(decodeWrapped("hktuvatgxkgyaukpega5a2a3"), true)
        // Needs both a loaded peer and a positive count; a loaded peer with 0 free messages gives
        // false.
        val isShowGift = (targetUserInfo != null && freeImTimes > 0)
        // One true condition is enough. Example: not VIP, lock preference false, no gift and not
        // an anchor gives false, so the listener state decides.
        val isShow = c4.isAnchorOrInterviewee() || isVipUser || isShowLock || isShowGift


        AppLog.logDebug(
            MediaHelper.decodeText("EjcvUetggpXkgyOqfgn"),
            MediaHelper.decodeText("ocrEjcvUetggpUvcvg ") +
                    "$isShow $isVipUser $isShowLock $isShowGift"
        )

        AppLog.logDebug(
            MediaHelper.decodeText("EjcvUetggpXkgyOqfgn"),
            MediaHelper.decodeText("ocrEjcvUetggpUvcvg ejcvFgvcknEqphki< ") + listenerState
        )

        // The listener state only matters when no unlock condition holds. VIP, lock preference,
        // gift, c4.isAnchorOrInterviewee() or a listed account always give Default.
        val screenType = if (isShow || isSpecialAccount()) {
            // Example: with isShow false, an unlisted account and IM_FREE_TIMES_EXHAUSTED_LOCK,
            // the when below yields ShowLock instead of this branch.
            ScreenType.Default
        } else {
            // The when lists all three exhaust types and has no else branch, so the code compiles
            // only while it covers every FreeImExhaustType value.
            when(listenerState.source){
                FreeImExhaustType.IM_FREE_TIMES_EXHAUSTED_NONE -> ScreenType.Default
                FreeImExhaustType.IM_FREE_TIMES_EXHAUSTED_LOCK -> ScreenType.ShowLock
                FreeImExhaustType.IM_FREE_TIMES_EXHAUSTED_RECHARGE_POPUP -> ScreenType.FreeImExhaust
            }
        }
        // The flags are passed on even when the type is Default, so the screen can tell which
        // condition unlocked it.
        ScreenState(
            isVipUser, isShowLock, isShowGift, screenType
        )

    }

    /**
     * Compares the saved id with three fixed ids; a null id matches none of them, so the result is
     * false.
     */
    fun isSpecialAccount(): Boolean {
        return listOf(
            MediaHelper.decodeText(";;;;;;;;"),
            MediaHelper.decodeText(";;;;;;;:"),
            MediaHelper.decodeText(";;;;;;;9"),
        ).any {
            getAccountId() == it
        }
    }

    /**
     * 提交请求聊天信息
     */
    fun requestChatInfo() {
        AppLog.logInfo(
            MediaHelper.decodeText("EjcvUetggpXkgyOqfgn"),
            MediaHelper.decodeText("nqcfWugtUvcvwu ") + getAccountId()
        )
        // With no saved account nothing is fetched and loadJob is left as it is.
        val accountId = getAccountId()
        accountId?.also {
            // Cancelling first means repeated calls leave at most one fetch running, the newest.
            loadJob?.cancel()
            // Runs on the IO dispatcher; the result reaches the screen through the session's
            // online status flow, which messageFlow exposes.
            loadJob = viewModelScope.launch(kotlinx.coroutines.Dispatchers.IO) {
                UserSessionRegistry.getOrCreate(it).fetchOnlineStatus()

            }
        }
    }

    /**
     * Loads what the chat screen starts with (ChatActivity.initViews): the peer's online status and
     * the free message count.
     */
    fun initChatData() {
        // Both calls only launch coroutines, so the status fetch and the free count load run at
        // the same time and may finish in either order.
        requestChatInfo()
        refreshFreeImTimes()
    }

    /**
     * 重新更新状态标识
     */
    private val jobsByFlag = mutableMapOf<Boolean, Job>()

    /**
     * Keeps at most one pending refresh per flag value. A true refresh cancels both pending jobs;
     * a false one cancels only the previous false job. Example: a true refresh is running and
     * refreshStatus(false) is called, so both run; refreshStatus(true) then cancels both and
     * leaves only itself.
     */
    fun refreshStatus(flag: Boolean) {
        AppLog.logInfo(
            MediaHelper.decodeText("EjcvUetggpXkgyOqfgn"),
            MediaHelper.decodeText("nqcfWugtKphq ") + getAccountId()
        )
        // Returns before cancelling anything, so pending refreshes survive a call made with no
        // account.
        val accountId = getAccountId() ?: return
        if (flag) {
            jobsByFlag.values.forEach { it.cancel() }
        } else {
            jobsByFlag[false]?.cancel()
        }

        val job = viewModelScope.launch {
            UserSessionRegistry.getOrCreate(accountId).refresh(flag)
        }
        jobsByFlag[flag] = job
    }


    /**
     * The stored value is cast, so a non-ChatScreenType value under this key throws
     * ClassCastException.
     */
    val chatScreenType: ChatScreenType
        get() = chatScreenTypePref.getValue(this) as ChatScreenType


    /**
     * Set by the first call to loadContentList whose fetch returns a list, and kept for the
     * model's lifetime.
     */
    private var cachedContent: List<ContentData>? = null

    suspend fun loadContentList(): List<ContentData> {
        // A cached empty list is also returned here; only a null fetch result leaves the cache
        // unset so the next call fetches again.
        cachedContent?.let { return it }

        val accountId = getAccountId() ?: return emptyList()

        // A null result becomes a null cache and an empty return.
        val list = ContentRepository.fetchContentList(accountId, true)
        // 视频类型的内容排在前面
        cachedContent = list?.sortedWith(Comparator { first, second ->
            when {
                // Only the video check decides order. An item whose attachmentType is "video"
                // goes ahead of one that is not, and other pairs compare equal so they keep the
                // fetched order.
                first?.attachmentType == "video" && second?.attachmentType != "video" -> -1
                // sortedWith is stable. Example: text, video, image, video becomes video, video,
                // text, image.
                second?.attachmentType == "video" && first?.attachmentType != "video" -> 1
                else -> 0
            }
        })
        // Returns a new sorted list and leaves the fetched list unchanged.
        return cachedContent ?: emptyList()
    }


    /**
     * A missing account is checked as an empty string.
     */
    fun isConfiguredAccount(): Boolean {
        return UserConfigStore.isCustomerSeat(getAccountId() ?: "")
    }


    /**
     * Each call launches a separate load, and there is no job tracking, so overlapping calls may
     * finish out of order and the last one to finish sets the tags.
     */
    fun loadUserStatus() {
        viewModelScope.launch {
            val accountId = getAccountId() ?: return@launch
            // A missing or non-numeric account id ends the load without logging anything.
            val toLong = accountId.toLongOrNull() ?: return@launch
            when (val result = app.provider2.cache.value.fetchRecords(toLong)) {
                is Success -> {
                    AppLog.logDebug(
                        MediaHelper.decodeText("EjcvUetggpXkgyOqfgn"),
                        MediaHelper.decodeText("igvVqrEqr{ytkvgt uweeguu")
                    )
                    // Seen by collectors of itemsState and tagsFlow, which expose the same flow.
                    actions.value = result.value.entries
                }

                is Failure -> {
                    // Cancellation, such as when the model is cleared, is not logged as an error.
                    if (result.throwable !is CancellationException) {
                        AppLog.logError(
                            MediaHelper.decodeText("EjcvUetggpXkgyOqfgn"),
                            MediaHelper.decodeText("igvVqrEqr{ytkvgt hckngf ") +
                                    (result.throwable.message ?: MediaHelper.decodeText(""))
                        )
                    }
                }
            }
        }
    }


    /**
     * Reports the loaded config on actionsFlowShared, then writes the reward cd into the cached
     * user.
     */
    fun refreshFreeImTimes() {
        viewModelScope.launch {
            // 更新缓存用户信息中的亲密度返礼cd
            suspend fun updateRewardCd(userId: Long, cd: Long) {
                // Changes only the cd of the cached user and leaves the other fields as they were.
                UserCache.updateUser(userId.toString()) { it.copy(intimacyImRewardCd = cd) }
            }

            val accountId = getAccountId() ?: return@launch
            // Non-numeric account ids return before any service call.
            val toLong = accountId.toLongOrNull() ?: return@launch
            val requireService = AppServiceHolder.getService()
            when (val result = requireService.loadStats(toLong)) {
                is Success -> {
                    AppLog.logDebug(
                        MediaHelper.decodeText("EjcvUetggpXkgyOqfgn"),
                        MediaHelper.decodeText("igvKpvkoce{KOTgyctfUvcvwu uweeguu")
                    )
                    // Emitted before the cd update, so the update waits until subscribers of
                    // actionsFlowShared have received the config.
                    actionFlow.emit(result.value.config)
                    val active = result.value.config
                    // An inactive config clears the cd to 0. Example: active with expireTime 600
                    // stores 600, and inactive stores 0.
                    updateRewardCd(toLong, if (active.active) active.expireTime else 0L)
                }

                is Failure -> {
                    if (result.throwable !is CancellationException) {
                        AppLog.logError(
                            MediaHelper.decodeText("EjcvUetggpXkgyOqfgn"),
                            MediaHelper.decodeText("wrfcvgKpvkoce{KOTgyctfUvcvwu ") +
                                    (result.throwable.message ?: MediaHelper.decodeText(""))
                        )
                        // A failed load also clears the cd to 0, but a cancellation leaves the
                        // cached cd unchanged.
                        updateRewardCd(toLong, 0L)
                    }
                }
            }
        }
    }

}

/**
 * A cold flow: each collector starts its own collection of the wrapped flow, and each ImMaterial
 * becomes one emission of its quickMsg list.
 */
class QuickMsgFlow(
    private val flow: Flow<ImMaterial>
) : Flow<List<String>> {
    override suspend fun collect(collector: FlowCollector<List<String>>) {
        // Runs in the caller's coroutine, so cancelling the collector stops the upstream
        // collection too.
        flow.collect(QuickMsgCollector(collector))
    }

    private class QuickMsgCollector(
        private val collector: FlowCollector<List<String>>
    ) : FlowCollector<ImMaterial> {
        /**
         * Passes the list on unchanged, including duplicate emissions.
         */
        override suspend fun emit(value: ImMaterial) {
            collector.emit(value.quickMsg)
        }
    }
}

// 逐字符还原在可打印字符范围内位移过的文本
private fun decodeShifted(encoded: String): String {
    // Builds the result in a fixed array of the same length, so the output always has as many
    // chars as the input.
    val chars = CharArray(encoded.length)
    for (index in encoded.indices) {
        var code = encoded[index].code
        // Only codes 33 to 127 are shifted; spaces, control chars and non-ASCII chars are copied
        // unchanged.
        if (code <= 127 && code >= 33) {
            var shifted = CharShift.shift(code, -33, 2, 94)
            if (shifted < 0) {
                shifted += 94
            }
            // Adds back the 33 removed before shifting, so shifted chars start at code 33 again.
            code = shifted + 33
        }
        chars[index] = code.toChar()
    }
    return String(chars)
}

// 逐字符还原在可打印字符范围内位移过的文本
private fun decodeWrapped(encoded: String): String {
    // Works like decodeShifted, except that CharMath.wrap is called with -2 where decodeShifted
    // passes 2 to CharShift.shift.
    val chars = CharArray(encoded.length)
    for (index in encoded.indices) {
        var code = encoded[index].code
        if (code <= 127 && code >= 33) {
            var shifted = CharMath.wrap(code, -33, -2, 94)
            // As in decodeShifted, a negative result is moved up by 94, so the final code is never
            // below 33.
            if (shifted < 0) {
                shifted += 94
            }
            code = shifted + 33
        }
        chars[index] = code.toChar()
    }
    return String(chars)
}
