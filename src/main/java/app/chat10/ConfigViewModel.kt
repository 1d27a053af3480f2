/*
 * Loads account and app settings into local stores when the screen model is refreshed, and exposes
 * the results as LiveData and flows. refresh() starts the session, fetches user info, registers
 * the shared list and online-status listeners, and saves one remote switch. It also starts the
 * home service when enabled, requests the review version and status info, and launches the
 * register job. loadUserConfig() picks the anchor or user endpoint by role and copies each
 * non-null field of the reply into PrefsStore, LiveSettings, RankSettings or PayPrefs. It then
 * notifies ConfigNotifier and posts the data to anchorConfig or userConfig, which combinedState
 * turns into a StateFlow. onCleared() removes the listeners that refresh() installed.
 */
package app.chat10

import android.content.Context
import app.net3.ServiceFactory as ApiFactory
import app.http.FormBodies
import app.service.ServiceLocator
import app.api.UserApi
import app.ui.base.BaseViewModel
import app.log.Reporter
import com.meldedor.lib.appjoint.AppJoint
import com.meldedor.lib.cloudconfig.core.ConfigManager
import com.meldedor.videocall.DatingApplication
import com.meldedor.videocall.R
import com.meldedor.videocall.lib_commons.model.AnchorConfigData
import com.meldedor.videocall.lib_commons.model.DecorationConfig
import com.meldedor.videocall.lib_commons.model.GiftRunwayConfig
import com.meldedor.videocall.lib_commons.model.RankUpdateDateConfig
import com.meldedor.videocall.lib_commons.model.RechargePopConfig
import com.meldedor.videocall.lib_commons.model.ReviewVersion
import com.meldedor.videocall.lib_commons.model.SpecialSubConf
import com.meldedor.videocall.lib_commons.model.UserConfigData
import com.meldedor.videocall.lib_commons.model.UserInfo
import com.meldedor.videocall.lib_commons.model.bag.PersonalDecorationsData
import com.meldedor.videocall.lib_commons.model.live.PunishBanLiveInfo
import app.util.AppUtils
import config.LiveSettings
import app.prefs2.NumericPrefs
import app.ui4.AppLog
import core.ConfigNotifier
import app.ui4.ToastUtil
import app.ui4.UserConfigStore
import device.DeviceState
import events.CountEvents
import events.ImFilterStore
import app.core.toFlowWrapper
import app.state.ResourceLiveHolder
import app.gson.GsonUtils
import app.json.JsonUtils as JsonWriter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import app.upload.RiskChecker
import app.ui4.ActivityStack
import app.account4.ItemsCallback
import app.account4.ItemsListener
import app.observe.ApiCall
import net.ApiCalls
import app.call6.LoginStateObserver
import party.PartyTabsChangedEvent
import payment.PayPrefs
import rank.RankSettings
import service.HomeService
import session.HeartbeatScheduler
import session.SessionManager
import app.status2.UserSessionManager as AppState
import androidx.lifecycle.asFlow
import status.OnlineStatus
import app.crypto.MediaHelper
import app.chat10.IntBox as IntState
import app.telemetry3.PrefsStore
import textutil.CharShift
import textutil.ClassNames
import app.logging.LogOutline as ErrorOutline
import textutil.LogOutline
import app.bus.model.CodeEvent
import tracking.DecorationsEvent
import app.call.model.ReviewVersionWrapper as ReviewVersionEvent
import unnamed.Outlines
import java.util.Locale
import java.util.Objects

// Builds a string from its shifted characters
private fun shiftText(text: String): String {
    // Characters with codes 33..127 go through Outlines.shift with offsets -33 and -2 over 94
    // slots, and every other character, such as a space (32), is copied unchanged.
    val chars = CharArray(text.length)
    for (index in text.indices) {
        var code = text[index].code
        if (code <= 127 && code >= 33) {
            var shifted = Outlines.shift(code, -33, -2, 94)
            // A negative result gets 94 added once, so the later +33 lands back in the printable
            // range.
            if (shifted < 0) {
                shifted += 94
            }
            code = shifted + 33
        }
        chars[index] = code.toChar()
    }
    return String(chars)
}

// Builds a string from its shifted characters (opposite shift direction)
private fun shiftTextAlt(text: String): String {
    val chars = CharArray(text.length)
    for (index in text.indices) {
        var code = text[index].code
        if (code <= 127 && code >= 33) {
            var shifted = CharShift.apply(code, -33, 2, 94)
            if (shifted < 0) {
                shifted += 94
            }
            code = shifted + 33
        }
        chars[index] = code.toChar()
    }
    return String(chars)
}

/**
 * The base type's liveData carries IntState values: pageState from refresh() and each count from
 * CountEvents.countFlow.
 */
class ConfigViewModel : BaseViewModel<IntState>() {

    /**
     * refresh() re-posts this same instance, so observers see a value of 0 each time the screen
     * refreshes.
     */
    val pageState = IntState(0)

    // 封禁信息
    val punishBanInfo = ResourceLiveHolder<PunishBanLiveInfo?>(null)

    /**
     * This is written with setValue in refresh(), so refresh() must run on the main thread.
     */
    val isLoading = androidx.lifecycle.MutableLiveData<Boolean>()
    val isRefreshing = androidx.lifecycle.MutableLiveData<Boolean>()

    // 用户信息
    val userInfo = androidx.lifecycle.MutableLiveData<UserInfo>()

    /**
     * reportOfflineStatus() posts the heartbeat's success flag here, or false if the request
     * threw.
     */
    val loginSuccess = androidx.lifecycle.MutableLiveData<Boolean>()

    val errorMessage = androidx.lifecycle.MutableLiveData<String>()

    /**
     * loadUserConfig() posts here only on a successful anchor-role reply, and combinedState reads
     * it only for that role.
     */
    val anchorConfig = androidx.lifecycle.MutableLiveData<AnchorConfigData>()
    /**
     * loadUserConfig() posts here only on a successful user-role reply, after every store has been
     * updated.
     */
    val userConfig = androidx.lifecycle.MutableLiveData<UserConfigData>()

    /**
     * LazyThreadSafetyMode.NONE does no locking, so the first call to applyRunwayConfig must not
     * race with another thread touching this property.
     */
    val runwayControllerLazy by lazy(LazyThreadSafetyMode.NONE) { NumericPrefs() }
    // 🔥 存储列表大小的LiveData
    val listSizeLive = androidx.lifecycle.MutableLiveData<Int>()
    /**
     * This is installed in ActivityStack.listener while listeners are enabled, and postValue lets
     * ActivityStack call it from any thread.
     */
    val listSizeListener = object : ItemsCallback {
        override fun onItems(items: ArrayList<*>) {
            listSizeLive.postValue(items.size)
        }
    }

    // 🔥 存储列表大小的LiveData
    val listCountLive = androidx.lifecycle.MutableLiveData<Int>()
    /**
     * This is installed in ActivityStack.listCallback by setListenersEnabled(true) and removed by
     * setListenersEnabled(false).
     */
    val listCountListener = object : ItemsListener {
        override fun onList(items: ArrayList<*>) {
            listCountLive.postValue(items.size)
        }
    }

    /**
     * The toast shows only while ActivityStack reports a resumed activity, but the background flag
     * is logged on every callback.
     */
    val bannerNavigation = LoginStateObserver {
        val activity: Context = DatingApplication.instance!!
        val isBackground = !ActivityStack.resumed
        if (!isBackground) {
            ToastUtil.showShortToast(
                activity.getString(R.string.hdb)
            )
        }
        Outlines.logBoolean(
            "mkem qwv d{ pko.dcemitqwpf?",
            StringBuilder(),
            isBackground,
            AppUtils.decodeText("OckpXkgyOqfgn")
        )
    }

    /**
     * The role is checked once, on first access, so a role change after that still uses the flow
     * chosen first.
     */
    val combinedState by lazy {
        val flow: Flow<Any> = if (app.internal.c4.isAnchorOrInterviewee()) {
            AnchorTagsFlow(anchorConfig.asFlow())
        } else {
            UserTagsFlow(userConfig.asFlow())
        }

        // The upstream stays active for 5000 ms after the last collector leaves, and collectors
        // get an empty list until the first config is posted.
        flow.stateIn(MediaHelper.getViewModelScope(this), SharingStarted.WhileSubscribed(5000), emptyList<Any>())
    }

    // 审核版本状态
    val reviewVersion = ResourceLiveHolder<ReviewVersion?>(null)

    /**
     * This collects for the whole life of the view-model scope and pushes each count into liveData
     * as an IntState.
     */
    init {
        app.internal.c4.getViewModelScope(this).launch {
            CountEvents.countFlow.collect { count ->
                liveData.postValue(IntState(count.toInt()))
            }
        }
    }

    /**
     * The order matters: listeners are registered and the switch is saved before the network calls
     * start, so their callbacks find stores already set.
     */
    override fun refresh() {
        AppLog.logInfo(AppUtils.decodeText("OckpXkgyOqfgn"), AppUtils.decodeText("qpKpkv  ") + this)
        liveData.postValue(pageState)
        SessionManager.start()
        // User info is fetched in its own coroutine, so refresh() returns before that work
        // finishes.
        app.internal.c4.getViewModelScope(this).launch(block = UserInfoFetcher(this, null) as suspend CoroutineScope.() -> Unit)
        setListenersEnabled(true)
        ArrayList<Any>()
        isLoading.setValue(DeviceState.isAvailable(DatingApplication.instance!!))

        // Anchor and interviewee accounts read a different switch key from the same config section
        // than other users do.
        val switchKey = if (app.internal.c4.isAnchorOrInterviewee()) {
            shiftText("cpejqtacycmg")
        } else {
            shiftText("wugtacycmg")
        }
        val group = AppUtils.decodeText("dcug")
        val name = AppUtils.decodeText("pkoacycmg")
        // If ConfigManager.application is null, this throws a NullPointerException with the given
        // message, so ConfigManager must be initialized before the first refresh().
        Objects.requireNonNull(ConfigManager.application, "please call init method first")
        // The true passed here is the fallback used when the section has no value for the key.
        val enabled = ConfigManager.getSection(group, name).getBoolean(switchKey, true)
        PrefsStore.putValue(enabled, shiftText("fkucdngacycmg"))

        // If no HomeService implementation is registered with AppJoint, refresh() stops here with
        // an IllegalStateException whose message is built from "Need impl ", the class and "
        // interface".
        val service = AppJoint.instance.getService(HomeService::class.java)
            ?: throw IllegalStateException(
                ClassNames.describe(HomeService::class.java, StringBuilder("Need impl "), " interface").toString()
            )
        // The start task runs only when the service reports itself enabled.
        if (service.isEnabled()) {
            app.internal.c4.getViewModelScope(this).launch(block = ServiceStartTask(service))
        }

        observeReviewVersion()

        // StatusHandler is attached with no lifecycle owner before the call starts, so it is
        // already listening when the call begins.
        val statusCall = ServiceLocator.getService().getStatusInfo(FormBodies.formBody()).toFlowWrapper()
        statusCall.dataObserver.observe(null, StatusHandler)
        ApiCalls.start(statusCall, MediaHelper.getViewModelScope(this))

        app.internal.c4.getViewModelScope(this).launch(block = RegisterJob(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * This undoes the registration made in refresh(), so the shared ActivityStack slots no longer
     * point at this instance's callbacks.
     */
    override fun onCleared() {
        AppLog.logInfo(AppUtils.decodeText("OckpXkgyOqfgn"), AppUtils.decodeText("qpEngctgf ") + this)
        setListenersEnabled(false)
    }

    /**
     * ActivityStack.listener and listCallback each hold one callback. Enabling replaces whatever
     * was set before, and disabling sets them to null even if another instance registered after
     * this one.
     */
    fun setListenersEnabled(enabled: Boolean) {
        if (enabled) {
            bannerNavigation.observeOnlineStatus(true)
        } else {
            bannerNavigation.observeOnlineStatus(false)
        }

        if (enabled) {
            ActivityStack.listener = listSizeListener
        } else {
            ActivityStack.listener = null
        }

        if (enabled) {
            ActivityStack.listCallback = listCountListener
        } else {
            ActivityStack.listCallback = null
        }

    }

    /**
     * This suspends until reviewVersion holds a non-null value, which means a caller that runs
     * before any review version arrives waits instead of failing.
     */
    suspend fun checkHideSocialElements(): Boolean {
        val version = reviewVersion.asFlow()
            .filterNotNull()
            .first()
        // The tag from hideSocialElementsVersion() decides whether the list check below runs at
        // all, and the log entry records the final flag.
        val displayTag = version.hideSocialElementsVersion()
        var displaySocial = false
        if (displayTag) {
            displaySocial = 19 in listOf(20, 4, 2)
        }
        AppLog.logDebug(
            AppUtils.decodeText("OckpXkgyOqfgn"),
            AppUtils.decodeText("igvKuJkfgUqekcnGngogpvuXgtukqp ") + displaySocial
        )
        return displaySocial
    }

    fun reportOfflineStatus() {
        // The offline state is saved locally before any network work, so it stays saved even when
        // the heartbeat fails.
        AppState.setStoredString(OnlineStatus.State.Offline.name)

        // The timestamp below is whole seconds, because integer division drops the milliseconds
        // (for example 12345 ms becomes 12).
        app.internal.c4.getViewModelScope(this).launch {
            try {
                val api = ApiFactory.createService(UserApi::class.java, true, true)
                // The status goes out as a heartbeat (user/heartbeat); the arguments after the
                // client state take sendHeartbeatWithDefaults' defaults.
                val result = api.sendHeartbeat(
                    OnlineStatus.State.Offline.name.lowercase(Locale.getDefault()),
                    System.currentTimeMillis() / 1000,
                    "",
                    OnlineStatus.currentCode,
                    "",
                    "",
                    null,
                    null,
                    ""
                )
                // postValue is used because this runs inside a coroutine, which may not be on the
                // main thread.
                loginSuccess.postValue(result.isSuccess)
            } catch (e: Exception) {
                // Any exception from creating the service or sending the heartbeat is reported to
                // observers as false.
                loginSuccess.postValue(false)
                e.printStackTrace()
            }
        }
    }

    /**
     * The reviewVersion holder is passed into the call, and the observer below reacts only to
     * non-null versions, so a null result leaves prefs and MediaHelper.hidden as they were.
     */
    fun observeReviewVersion() {
        val call = ApiCall(
            ServiceLocator.getService().checkAndroidReview(
                FormBodies.formBody()
            ), reviewVersion
        )
        call.dataObserver.observe(null) { version: ReviewVersion? ->
            if (version != null) {
                PrefsStore.putValue(version.isFirstReview(), AppUtils.decodeText("hktuvatgxkgyaukpega5a2a3"))
                // MediaHelper.hidden is set first and then read back for the stored flag, so
                // memory and prefs hold the same value.
                MediaHelper.hidden = version.isReviewVersion()
                PrefsStore.putBoolean(AppUtils.decodeText("tgxkgyaxgtukqp"), MediaHelper.hidden)
                PrefsStore.putBoolean(
                    AppUtils.decodeText("jkfgauqekcnagngogpvu"),
                    version.hideSocialElementsVersion()
                )
                Reporter.log(ReviewVersionEvent(version))
            }
            // The lambda must return Unit to match the observer's type.
            Unit
        }
        ApiCalls.start(call, MediaHelper.getViewModelScope(this))
    }

    /**
     * Each optional field is written only when it is non-null, so a field missing from the reply
     * keeps its previously stored value. A non-success status only logs the status, and an
     * exception resets the config state to 0.
     */
    fun loadUserConfig() {
        app.internal.c4.getViewModelScope(this).launch {
            try {
                AppLog.logInfo(AppUtils.decodeText("OckpXkgyOqfgn"), AppUtils.decodeText("fs/vcd igvEqphkiu"))
                if (app.internal.c4.isAnchorOrInterviewee()) {
                    val api = ApiFactory.createService(UserApi::class.java, true, true)
                    val ret = api.getAnchorConfigs(FormBodies.formBody())
                    if (ret.isSuccess) {
                        // The whole anchor reply is kept in AppState before its parts are copied
                        // out.
                        AppState.anchorConfig = ret.data
                        ret.data.cdnDomains?.let { cdnDomains ->
                            PrefsStore.putValue(cdnDomains, shiftTextAlt("wugtacxcvctafqockpu"))
                        }
                        ret.data.giftRunwayConfig?.let { applyRunwayConfig(it) }
                        LiveSettings.setUserLevelEffectSecond(ret.data.userLevelEffectSecond)
                        ret.data.decorationConfig?.let { saveDecorations(it) }
                        ret.data.personalDecorations?.let { savePersonalDecorations(it) }
                        ret.data.inviteRewardEnable?.let { enable ->
                            PrefsStore.putValue(enable, shiftTextAlt("qrgpakpxkvgaujctg"))
                        }
                        ret.data.tabConfig?.let { tabConfig ->
                            val stored = PrefsStore.getString(AppUtils.decodeText("rctv{auwdavcdankuv"))
                            // The party sub-tab list is compared as serialized JSON, and
                            // PartyTabsChangedEvent is logged only when that text differs from
                            // what is stored.
                            if (stored != GsonUtils.toJson(tabConfig.partySubTabList)) {
                                PrefsStore.putValue(
                                    GsonUtils.toJson(tabConfig.partySubTabList),
                                    AppUtils.decodeText("rctv{auwdavcdankuv")
                                )
                                Reporter.log(PartyTabsChangedEvent())
                            }
                            // Only the value 1 turns a tab on, so 0, 2 or any other number is
                            // stored as false.
                            PrefsStore.putValue(tabConfig.gameTab == 1, AppUtils.decodeText("ujqyaicogavcd"))
                            PrefsStore.putValue(tabConfig.liveTab == 1, AppUtils.decodeText("ujqyankxgavcd"))
                            PrefsStore.putValue(tabConfig.partyTab == 1, AppUtils.decodeText("ujqyarctv{avcd"))
                            PrefsStore.putValue(
                                tabConfig.momentPublishEntrance == 1,
                                AppUtils.decodeText("rwdnkujagpvtcpeg")
                            )
                        }
                        ret.data.moneyJar?.let { moneyJar ->
                            PrefsStore.putValue(
                                moneyJar.isShowPartyRoomMoneyJar(),
                                AppUtils.decodeText("rctv{atqqoaujqyaoqpg{alct")
                            )
                            PrefsStore.putValue(
                                moneyJar.isShowGameRoomMoneyJar(),
                                AppUtils.decodeText("icogatqqoaujqyaoqpg{alct")
                            )
                        }
                        ret.data.gameResources?.let { gameResources ->
                            PrefsStore.putValue(GsonUtils.toJson(gameResources), shiftTextAlt("icogaokpkok|gatguqwteg"))
                        }
                        ret.data.showUseConfig?.let { showUseConfig ->
                            RankSettings.showSuperWin = showUseConfig.isShowSuperWin
                            RankSettings.showGlobalRank.postValue(showUseConfig.isShowGlobalRank)
                        }
                        ret.data.liveConfig?.let { liveConfig ->
                            liveConfig.micOffDurationList?.let { micOffDurationList ->
                                PrefsStore.putValue(
                                    GsonUtils.toJson(micOffDurationList),
                                    shiftTextAlt("cpejqtaokeaqhhafwtcvkqp")
                                )
                            }
                        }
                        ret.data.switchConfig?.let { switchConfig ->
                            PrefsStore.putValue(
                                switchConfig.sendToAllRankSwitch == 1,
                                shiftTextAlt("ugpfavqacnnauykvej")
                            )
                        }
                        ret.data.rankUpdateDateConfig?.let { saveRankUpdateConfig(it) }
                        LiveSettings.setDisplayLevelThreshold(ret.data.displayLevelThreshold)
                        ret.data.specieLevelList?.let { specieLevelList ->
                            PrefsStore.putValue(GsonUtils.toJson(specieLevelList), shiftTextAlt("cpejqtangxgnankuv"))
                        }
                        ret.data.cashLevelList?.let { cashLevelList ->
                            PrefsStore.putValue(GsonUtils.toJson(cashLevelList), shiftTextAlt("wugtangxgnankuv"))
                        }
                        PrefsStore.putBoolean(
                            AppUtils.decodeText("qrgpartkxcvgatqqo"),
                            ret.data.privateRoomFunction
                        )
                        // If waitReplyLimit is null, the stored limit falls back to 0.
                        if (ret.data.intimacyAnchorConfig != null) {
                            val key = AppUtils.decodeText("cpejqtankokvaugpfaoui")
                            val intimacyAnchorConfig = ret.data.intimacyAnchorConfig
                            PrefsStore.putValue(intimacyAnchorConfig?.waitReplyLimit ?: 0, key)
                        }
                        ret.data.imConfig?.let { imConfig ->
                            PrefsStore.putValue(
                                imConfig.batchInfoPageSize,
                                AppUtils.decodeText("dcvejakphqarcigauk|g")
                            )
                        }
                        ret.data.showUseConfig?.let { showUseConfig ->
                            PrefsStore.putValue(showUseConfig.imListMerge, AppUtils.decodeText("kuaqrgpaogtigankuv"))
                        }
                        // A null filter list becomes empty, so a reply without filters clears the
                        // previous ones.
                        ImFilterStore.setFilters((ret.data.imFilterList ?: emptyList()).toList())
                        // The loaded notice comes after every store write and before the LiveData
                        // post, so listeners read updated settings.
                        ConfigNotifier.notifyLoaded()
                        anchorConfig.postValue(ret.data)
                    } else {
                        AppLog.logError(
                            AppUtils.decodeText("OckpXkgyOqfgn"),
                            AppUtils.decodeText("fs/vcd igvCpejqtEqphkiu uvcvwu?") + ret.status
                        )
                    }
                } else {
                    val api = ApiFactory.createService(UserApi::class.java, true, true)
                    // The three RiskChecker results and the stored install time are sent as the
                    // request parameters.
                    val ret = api.getUserConfigs(
                        RiskChecker.hasSimCard(),
                        RiskChecker.hasRootMarkers(),
                        RiskChecker.hasVirtualInterface(),
                        // install_time: the stored value, as the API's default does
                        PrefsStore.getLong(MediaHelper.decodeText("mg{aqrgpavkog"))
                    )
                    if (ret.isSuccess) {
                        UserConfigStore.setCurrentConfig(ret.data)
                        // The heartbeat interval changes only when the stored config yields a
                        // positive value, so 0 or a negative value leaves the scheduler as it was.
                        val interval = UserConfigStore.reportInterval()
                        if (interval > 0) {
                            HeartbeatScheduler.setInterval(interval)
                        }
                        ret.data.cdnDomains?.let { cdnDomains ->
                            PrefsStore.putValue(cdnDomains, shiftTextAlt("wugtacxcvctafqockpu"))
                        }
                        ret.data.giftRunwayConfig?.let { applyRunwayConfig(it) }
                        ret.data.uniCurrency?.let { uniCurrency ->
                            LiveSettings.setImPrice(uniCurrency.imPrice)
                        }
                        LiveSettings.setUserLevelEffectSecond(ret.data.userLevelEffectSecond)
                        ret.data.liveLimit?.let { liveLimit ->
                            LiveSettings.setChatLimit(liveLimit.chat)
                        }
                        ret.data.decorationConfig?.let { saveDecorations(it) }
                        ret.data.specialSubConf?.let { saveSpecialSubConf(it) }
                        // A stay time of 0 or a missing gift bag gives 35, while any other value
                        // is kept as is (for example 20 stays 20).
                        ret.data.activities?.let { activities ->
                            val staySecond = if (activities.liveGiftBag?.staySecond == 0) {
                                35
                            } else {
                                activities.liveGiftBag?.staySecond ?: 35
                            }
                            LiveSettings.setGiftBagStaySecond(staySecond)
                            // Pay seconds follow the same rule: 0 or missing gives 60, and any
                            // other value is used unchanged.
                            val paySecond = if (activities.liveGiftBag?.paySecond == 0) {
                                60
                            } else {
                                activities.liveGiftBag?.paySecond ?: 60
                            }
                            LiveSettings.setGiftBagPaySecond(paySecond)
                        }
                        ret.data.tabConfig?.let { tabConfig ->
                            PrefsStore.putValue(tabConfig.gameLobbyShow, shiftTextAlt("ujqyaicoganqdd{"))
                        }
                        ret.data.personalDecorations?.let { savePersonalDecorations(it) }
                        ret.data.inviteRewardEnable?.let { enable ->
                            PrefsStore.putValue(enable, shiftTextAlt("qrgpakpxkvgaujctg"))
                        }
                        // The tab block repeats the anchor branch, but also stores the frame and
                        // private-room tab flags, with 1 meaning on.
                        ret.data.tabConfig?.let { tabConfig ->
                            val stored = PrefsStore.getString(AppUtils.decodeText("rctv{auwdavcdankuv"))
                            if (stored != GsonUtils.toJson(tabConfig.partySubTabList)) {
                                PrefsStore.putValue(
                                    GsonUtils.toJson(tabConfig.partySubTabList),
                                    AppUtils.decodeText("rctv{auwdavcdankuv")
                                )
                                Reporter.log(PartyTabsChangedEvent())
                            }
                            PrefsStore.putValue(tabConfig.gameTab == 1, AppUtils.decodeText("ujqyaicogavcd"))
                            PrefsStore.putValue(tabConfig.liveTab == 1, AppUtils.decodeText("ujqyankxgavcd"))
                            PrefsStore.putValue(tabConfig.partyTab == 1, AppUtils.decodeText("ujqyarctv{avcd"))
                            PrefsStore.putValue(tabConfig.newTabFrame == 1, AppUtils.decodeText("ujqyapgyahtcog"))
                            PrefsStore.putValue(
                                tabConfig.privateRoomTab == 1,
                                AppUtils.decodeText("ujqyartkxcvgatqqoaycnn")
                            )
                        }
                        ret.data.moneyJar?.let { moneyJar ->
                            PrefsStore.putValue(
                                moneyJar.isShowPartyRoomMoneyJar(),
                                AppUtils.decodeText("rctv{atqqoaujqyaoqpg{alct")
                            )
                            PrefsStore.putValue(
                                moneyJar.isShowGameRoomMoneyJar(),
                                AppUtils.decodeText("icogatqqoaujqyaoqpg{alct")
                            )
                        }
                        ret.data.gameResources?.let { gameResources ->
                            PrefsStore.putValue(GsonUtils.toJson(gameResources), shiftTextAlt("icogaokpkok|gatguqwteg"))
                        }
                        LiveSettings.setDisplayLevelThreshold(ret.data.displayLevelThreshold)
                        // A missing trader section turns the trader display off.
                        PayPrefs.instance.setShowTrader(ret.data.trader?.showTrader ?: false)
                        ret.data.clientPayConfig?.let { clientPayConfig ->
                            clientPayConfig.newInteraction
                            PayPrefs.instance.applyNewInteraction()
                            PayPrefs.instance.setDefaultTab(clientPayConfig.defaultTab)
                            PrefsStore.putValue(
                                clientPayConfig.showRechargeHistory == 1,
                                shiftTextAlt("ujqyatgejctigajkuvqt{")
                            )
                        }
                        // The full user reply is kept in AppState, as well as in UserConfigStore,
                        // where it was set earlier.
                        AppState.userConfig = ret.data
                        // A null popup config is passed through, and saveRechargePop ignores it.
                        saveRechargePop(ret.data.rechargePopConfig)
                        ret.data.showUseConfig?.let { showUseConfig ->
                            RankSettings.showSuperWin = showUseConfig.isShowSuperWin
                            RankSettings.showGlobalRank.postValue(showUseConfig.isShowGlobalRank)
                        }
                        ret.data.switchConfig?.let { switchConfig ->
                            PrefsStore.putValue(
                                switchConfig.sendToAllRankSwitch == 1,
                                shiftTextAlt("ugpfavqacnnauykvej")
                            )
                        }
                        ret.data.rankUpdateDateConfig?.let { saveRankUpdateConfig(it) }
                        ret.data.specieLevelList?.let { specieLevelList ->
                            PrefsStore.putValue(GsonUtils.toJson(specieLevelList), shiftTextAlt("cpejqtangxgnankuv"))
                        }
                        ret.data.cashLevelList?.let { cashLevelList ->
                            PrefsStore.putValue(GsonUtils.toJson(cashLevelList), shiftTextAlt("wugtangxgnankuv"))
                        }
                        ImFilterStore.setFilters((ret.data.imFilterList ?: emptyList()).toList())
                        ConfigNotifier.notifyLoaded()
                        userConfig.postValue(ret.data)
                    } else {
                        AppLog.logError(
                            AppUtils.decodeText("OckpXkgyOqfgn"),
                            AppUtils.decodeText("fs/vcd igvWugtEqphkiu uvcvwu?") + ret.status
                        )
                    }
                }
            } catch (e: Exception) {
                // Any exception in either branch, including a network failure, sets the config
                // state to 0 before logging.
                LiveSettings.setConfigState(0)
                ErrorOutline.logError(
                    "fs/vcd igvEqphkiu g?",
                    StringBuilder(),
                    e,
                    AppUtils.decodeText("OckpXkgyOqfgn")
                )
            }
        }
    }

    /**
     * The first call creates NumericPrefs, and then five integer values from the runway config are
     * written, each under its own key.
     */
    fun applyRunwayConfig(cfg: GiftRunwayConfig) {
        runwayControllerLazy.prefs.setInt(cfg.runwayMaxLen, shiftText("twpyc{aoczangp"))
        runwayControllerLazy.prefs.setInt(cfg.largeRewardEnterTime, shiftText("gpvgtavkog"))
        runwayControllerLazy.prefs.setInt(cfg.largeRewardStopTime, shiftText("uvqravkog"))
        runwayControllerLazy.prefs.setInt(cfg.largeRewardExitTime, shiftText("gzkvavkog"))
        runwayControllerLazy.prefs.setInt(cfg.runwaySec, shiftText("twpyc{auge"))
    }

    /**
     * These helpers use only global stores, so they can be called without a view-model instance.
     */
    companion object {
        fun saveRankUpdateConfig(rankUpdateDateConfig: RankUpdateDateConfig) {
            RankSettings.updateDateConfig = rankUpdateDateConfig
        }

        /**
         * Serialization or storage errors are caught and printed, and DecorationsEvent is logged
         * only after the JSON has been stored.
         */
        fun savePersonalDecorations(personalDecorations: PersonalDecorationsData) {
            try {
                val json = JsonWriter.toJson(personalDecorations)
                PrefsStore.putValue(
                    json, AppUtils.decodeText("wugtargtuqpcnacrrgctcpeg")
                )
                AppLog.logDebug(
                    AppUtils.decodeText("OgHtciogpv"),
                    AppUtils.decodeText("ucxgRgtuqpcnFgeqtcvkqpu luqp< ") + json
                )

                Reporter.log(DecorationsEvent(personalDecorations))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * 保存特殊订阅配置
         */
        fun saveSpecialSubConf(specialSubConf: SpecialSubConf) {
            // The time is always stored and logged, but only a positive value logs
            // CodeEvent(73729).
            specialSubConf.time.let { time ->
                PrefsStore.putValue(time, AppUtils.decodeText("hcmgaxkfgqaeqphki"))
                LogOutline.logInt(
                    "ucxgUrgekcnUwdEqph hcmgVkog?",
                    StringBuilder(),
                    time,
                    AppUtils.decodeText("OckpXkgyOqfgn")
                )

                if (time > 0) {
                    Reporter.log(CodeEvent(73729))
                }
            }
        }

        /**
         * An empty list is skipped, so the previously stored decorations stay in place.
         */
        fun saveDecorations(decorations: List<DecorationConfig>) {
            if (decorations.isNotEmpty()) {
                try {
                    PrefsStore.putValue(JsonWriter.toJson(decorations), shiftText("tqqoaectacpko"))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * A null config returns early and leaves both stored popup limits unchanged.
         */
        fun saveRechargePop(cfg: RechargePopConfig?) {
            if (cfg == null) return
            PrefsStore.putValue(cfg.triggerTimes, AppUtils.decodeText("tgejctigarqraeqphkiavtkiigtavkogu"))
            PrefsStore.putValue(cfg.totalLimit, AppUtils.decodeText("tgejctigarqraeqphkiavqvcnankokv"))
        }
    }
}
