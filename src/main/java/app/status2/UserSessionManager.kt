/*
 * Keeps the signed-in user's session state in one process-wide object, backed by PreferenceStore
 * preferences and the PrefsStore store. The cached profile is kept as JSON in primaryPref. init
 * turns that preference and secondaryPref into eagerly shared StateFlows, so a write through
 * applyUserInfo, saveUserInfo or updateAvatar reaches userInfoFlow observers. Network calls built
 * by ServiceFactory fetch account data and write it back through those save methods. Following
 * counts live in followRefCount and are pushed to the registered CountListeners. Before each
 * preference is read or written, its key string is passed through decodeKey or
 * MediaHelper.decodeText.
 */
package app.status2

import android.text.TextUtils
import app.api.AccountApi
import app.api.LoginService
import app.api.UserApi
import app.call.model.UserUpdateEvent
import app.coroutine3.CoroutineScopes
import app.crypto.MediaHelper
import app.flow2.observeCoroutine
import app.http.FormBodies
import app.json.JsonUtils
import app.log.Reporter
import app.net3.ServiceFactory
import app.prefs2.PreferenceStore
import app.prefs2.UserInfoFlow
import app.provider.AppInfoProvider
import app.telemetry3.PrefsStore
import app.ui4.AppLog
import com.meldedor.lib.appjoint.AppJoint
import com.meldedor.videocall.lib_commons.model.AnchorConfigData
import com.meldedor.videocall.lib_commons.model.Union
import com.meldedor.videocall.lib_commons.model.UserConfigData
import com.meldedor.videocall.lib_commons.model.UserData
import com.meldedor.videocall.lib_commons.model.UserInfo
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext

object UserSessionManager {

    /**
     * Receives new counts: adjustRefCount and fetchUserInfo both call onFollowingChanged, but only
     * fetchUserInfo calls onFollowerChanged.
     */
    interface CountListener {
        fun onFollowingChanged(count: Int)
        fun onFollowerChanged(count: Int)
    }

    /**
     * Read here only by isFaceRecognitionRequired, which treats null as "not required".
     */
    @JvmField var anchorConfig: AnchorConfigData? = null
    var userConfig: UserConfigData? = null
    /**
     * Set from the server's following count in fetchUserInfo, where it is clamped at 0, and moved
     * by one in adjustRefCount.
     */
    @JvmField var followRefCount: Int = 0
    @JvmField var enabled: Boolean = true
    /** While set, the pay page ignores the back key (PaymentActivity.onKeyDown). */
    @JvmField var isBusy: Boolean = false
    @JvmField val prefsStore: PreferenceStore = PreferenceStore()
    /**
     * Iterated with a for loop on every count change, so adding or removing a listener from inside
     * a callback throws ConcurrentModificationException.
     */
    @JvmField val listeners: ArrayList<CountListener> = ArrayList()
    @JvmField val userInfoFlow: StateFlow<UserInfo?>
    @JvmField val repurchaseFlow: StateFlow<Boolean>

    init {
        // A parallelism of one means collection of the profile flow never runs concurrently with
        // itself.
        val dispatcher = CoroutineScopes.Dispatcher.limitedParallelism(1)
        // Failures inside the sharing coroutines are logged through AppLog instead of propagating
        // to the scope.
        val scope = CoroutineScopes.Scope + CoroutineExceptionHandler { _, e ->
            AppLog.log(
                MediaHelper.decodeText("CeeqwpvTgrqukvqt{"),
                MediaHelper.decodeText("CeeqwpvTgrqukvqt{ ecvej gzegrvkqp ") + e
            )
        }
        // conflate keeps only the latest preference value when the collector lags, and
        // SharingStarted.Eagerly starts collecting as soon as the object initialises, so the value
        // is null until the first emission.
        userInfoFlow = UserInfoFlow(callbackFlow { observeCoroutine(prefsStore.primaryPref, "") }.conflate())
            .flowOn(dispatcher)
            .stateIn(scope, SharingStarted.Eagerly, null)
        // Unlike userInfoFlow, this flow gets no flowOn, so it runs on the scope's own dispatcher
        // and starts at false.
        repurchaseFlow = callbackFlow { observeCoroutine(prefsStore.secondaryPref, false) }.conflate()
            .stateIn(scope, SharingStarted.Eagerly, false)
    }

    // Shifts every character in the 33..127 range back by two, wrapping within 94 positions
    private fun decodeKey(encoded: String): String {
        val chars = CharArray(encoded.length)
        for (index in encoded.indices) {
            var code = encoded[index].code
            if (code <= 127 && code >= 33) {
                // Kotlin's % keeps the sign of the dividend, hence the correction below: '!' (33)
                // gives -2, becomes 92 and maps to 125 '}', while '#' (35) gives 0 and maps to
                // '!'. Characters outside 33..127, such as spaces, pass through unchanged.
                var shifted = (code - 33 - 2) % 94
                if (shifted < 0) {
                    shifted += 94
                }
                code = shifted + 33
            }
            chars[index] = code.toChar()
        }
        return String(chars)
    }

    fun getToken(): String {
        return prefsStore.prefs.getString(MediaHelper.decodeText("vqmgp"), MediaHelper.decodeText(""))
    }

    fun getStoredBoolean(): Boolean {
        return prefsStore.prefs.getBoolean(MediaHelper.decodeText("mg{akuarckf"), false)
    }

    /**
     * Writing primaryPref is what moves userInfoFlow. The coin values are written only when they
     * differ from the stored ones, and a UserUpdateEvent is reported last.
     */
    fun applyUserInfo(userInfo: UserInfo) {
        prefsStore.primaryPref.write(JsonUtils.toJson(userInfo))
        prefsStore.saveName(userInfo.isVip() ?: "")
        val prefs = prefsStore.prefs
        if (prefs.getInt(decodeKey("wugtaeqkpu"), 0) != userInfo.coins) {
            prefsStore.prefs.setInt(userInfo.coins, decodeKey("wugtaeqkpu"))
        }
        if (prefsStore.readCount() != userInfo.displayCoins) {
            prefsStore.saveCountFlag(userInfo.displayCoins)
        }
        Reporter.log(UserUpdateEvent(userInfo))
    }

    /**
     * No lower bound is applied here, so an unfollow at 0 yields -1. Listeners are called on the
     * caller's thread.
     */
    fun adjustRefCount(followed: Boolean) {
        if (followed) {
            followRefCount++
        } else {
            followRefCount--
        }
        for (listener in listeners) {
            listener.onFollowingChanged(followRefCount)
        }
    }

    /**
     * An unsuccessful response, a thrown request or a failed cast of the response data all yield
     * null.
     */
    suspend fun fetchUnion(): Union? {
        var union: Union? = null
        try {
            val userService = ServiceFactory.createService(UserApi::class.java, true, true)
            val response = userService.getUnion(FormBodies.formBody())
            if (response.isSuccess()) {
                union = response.data as Union?
            }
        } catch (e: Exception) {
            // A failed request leaves the result null
        }
        return union
    }

    /**
     * On success it stores canFreeChat under the key that canChatFreely reads. It then re-saves
     * the profile already cached by getUserInfo, and skips both steps when no profile is cached.
     */
    suspend fun fetchFreeChatStatus() {
        try {
            val userService = ServiceFactory.createService(UserApi::class.java, true, true)
            val response = userService.getUserInfo("")
            if (response.isSuccess()) {
                val userInfo = getUserInfo()
                if (userInfo != null) {
                    val canFreeChat = (response.data as UserInfo).canFreeChat
                    if (canFreeChat != null) {
                        PrefsStore.putValue(canFreeChat, decodeKey("ecpahtggaejcv"))
                    }
                    saveUserInfo(userInfo)
                }
            }
        } catch (e: Exception) {
            AppLog.log(MediaHelper.decodeText("CeeqwpvTgrqukvqt{"), MediaHelper.decodeText("swgt{WugtKphq<") + e)
        }
    }

    /**
     * It loads account details, falls back to a second request for an empty yXToken, then saves
     * through applyUserInfo and updates counts on the main thread. It returns null for an
     * unsuccessful response or missing profile. If an exception comes after the profile was read,
     * that profile is still returned.
     */
    suspend fun fetchUserInfo(anchorUid: String = ""): UserInfo? {
        var userInfo: UserInfo? = null
        try {
            val response = ServiceFactory.createService(LoginService::class.java, true, true).getAccountDetail(anchorUid)
            if (!response.isSuccess()) {
                return null
            }
            userInfo = (response.data as UserData).userInfo
            if (userInfo == null) {
                return null
            }
            val yxToken = userInfo.yXToken
            if (yxToken == null || yxToken.length == 0) {
                // If this request fails, yXToken stays empty and the profile is saved anyway.
                val tokenResponse = ServiceFactory.createService(AccountApi::class.java, true, true)
                    .getYunXinAccessToken(FormBodies.formBody())
                if (tokenResponse.isSuccess()) {
                    userInfo.yXToken = (tokenResponse.data as UserInfo).yXToken
                }
            }
            // This stable non-null copy is needed because the var cannot be smart-cast inside the
            // withContext lambda.
            val info: UserInfo = userInfo
            applyUserInfo(info)
            // followRefCount is stored and listeners are notified on the main thread.
            withContext(Dispatchers.Main) {
                followRefCount = info.following
                if (followRefCount < 0) {
                    followRefCount = 0
                }
                for (listener in listeners) {
                    listener.onFollowingChanged(followRefCount)
                    listener.onFollowerChanged(info.follower)
                }
            }
        } catch (e: Exception) {
            AppLog.log(MediaHelper.decodeText("CeeqwpvTgrqukvqt{"), MediaHelper.decodeText("wrfcvgWugtFgvckn gzegrvkqp< ") + e)
        }
        return userInfo
    }

    /** The can_free_chat flag that fetchFreeChatStatus stores (false until it is stored). */
    fun canChatFreely(): Boolean {
        return PrefsStore.getBoolean(decodeKey("ecpahtggaejcv"), false)
    }

    fun getFlagValue(): Boolean {
        // Reads the same preference that repurchaseFlow mirrors, with false as the default.
        return prefsStore.secondaryPref.read(false) as Boolean
    }

    fun getStoredCount(): Int {
        return prefsStore.readCount()
    }

    /** Whether the private chat hides its call-rate text; no setting for it is in the app. */
    fun hideRates(): Boolean = false

    fun getStoredId(): String {
        val decoded = MediaHelper.decodeText("wkf")
        val prefs = prefsStore.prefs
        val defValue = MediaHelper.decodeText("")
        return prefs.getString(decoded, defValue)
    }

    fun getStoredString(): String {
        return PrefsStore.getString(MediaHelper.decodeText("eqw")) ?: MediaHelper.decodeText("")
    }

    fun getStoredText(): String {
        return PrefsStore.getString(MediaHelper.decodeText("ncp")) ?: MediaHelper.decodeText("")
    }

    /**
     * An empty or non-numeric stored id, or one beyond Int range, makes toInt throw and gives 0.
     */
    fun getUidAsInt(): Int {
        return try {
            val uid = UserSessionManager.getStoredId()
            uid.toInt()
        } catch (e: Exception) {
            0
        }
    }

    /**
     * Prefers the flow's value. Before the first emission it parses primaryPref directly, which
     * can also yield null.
     */
    fun getUserInfo(): UserInfo? {
        val value = userInfoFlow.value
        if (value == null) {
            return JsonUtils.fromJsonString(UserInfo::class.java, prefsStore.primaryPref.read("") as String) as UserInfo?
        }
        return value
    }

    fun getLevel(): Int {
        return getUserInfo()?.getLevelV2() ?: 0
    }

    fun hasStoredFlag(): Boolean {
        val prefs = prefsStore.prefs
        return prefs.getInt(MediaHelper.decodeText("wugtakuaeqorngvgakphq"), 0) == 1
    }

    /**
     * Throws IllegalStateException when AppJoint has no AppInfoProvider implementation registered.
     */
    fun isAnchorRole(): Boolean {
        val provider = AppJoint.i.i(AppInfoProvider::class.java)
            ?: throw IllegalStateException("Need impl " + AppInfoProvider::class.java.name + " interface")
        return provider.getRole() == "anchor"
    }

    /**
     * Uses only the flow's value without getUserInfo's preference fallback, so it returns false
     * before the first emission.
     */
    fun isAnchorUser(): Boolean {
        val it = userInfoFlow.value
        return it != null && it.isAnchor
    }

    /**
     * Returns false when either anchorConfig or its selveRenConfig is null.
     */
    fun isFaceRecognitionRequired(): Boolean {
        val selveRenConfig = anchorConfig?.selveRenConfig ?: return false
        return selveRenConfig.enableFaceRecognitionBeforeCall
    }

    /**
     * It needs three things: a non-empty token, the PrefsStore boolean to be false and a non-empty
     * stored id.
     */
    fun isLoggedIn(): Boolean {
        val token = prefsStore.prefs.getString(
            MediaHelper.decodeText("vqmgp"),
            MediaHelper.decodeText("")
        )
        if (token.length > 0) {
            if (!PrefsStore.getBoolean(MediaHelper.decodeText("pkoanqikpauvcvgamkemgf"), false) &&
                !TextUtils.isEmpty(UserSessionManager.getStoredId())
            ) {
                return true
            }
        }
        return false
    }

    /**
     * A stored string equal to "yes" wins. Otherwise the cached profile's checkIsVip decides, and
     * no cached profile gives false.
     */
    fun isVip(): Boolean {
        val prefs = prefsStore.prefs
        if (prefs.getString(MediaHelper.decodeText("mg{akuaxkr"), MediaHelper.decodeText("")) == "yes") {
            return true
        }
        return getUserInfo()?.checkIsVip() == true
    }

    fun persistValue(t: String) {
        PrefsStore.putValue(t, decodeKey("eqw"))
    }

    /**
     * Overwrites the same text flag that saveUserInfo fills from runOutOnce.
     */
    fun resetFlag() {
        prefsStore.setTextFlag(decodeKey("3"))
    }

    fun saveBoolean(value: Boolean) {
        val str = decodeKey("gcuvgtagii")
        PrefsStore.putValue(value, str)
    }

    /**
     * An empty uid is logged but still written. The repurchase value goes both to secondaryPref,
     * which drives repurchaseFlow, and through saveFlag.
     */
    fun saveUserInfo(userInfo: UserInfo) {
        if (userInfo.getUid().orEmpty().length == 0) {
            AppLog.log(MediaHelper.decodeText("CeeqwpvTgrqukvqt{"), MediaHelper.decodeText("wkf ku gorv{#######"))
        }
        val uid = userInfo.getUid()
        prefsStore.prefs.setString(MediaHelper.decodeText("wkf"), uid)
        prefsStore.saveText(userInfo.token ?: "")
        prefsStore.saveCount(userInfo.isInfoComplete)
        prefsStore.primaryPref.write(JsonUtils.toJson(userInfo))
        prefsStore.setTextFlag(userInfo.runOutOnce)
        prefsStore.secondaryPref.write(userInfo.isRepurchase())
        prefsStore.saveFlag(userInfo.isRepurchase())
        prefsStore.saveName(userInfo.isVip() ?: "")
        val mid = userInfo.mid
        // An empty or null mid leaves the previously stored value in place.
        if (mid != null && mid.length > 0) {
            prefsStore.prefs.setString(decodeKey("mg{awugtaokf"), mid)
        }
    }

    fun setBooleanFlag(z: Boolean) {
        val it = decodeKey("jcfaeqpuwogf")
        prefsStore.prefs.setBoolean(it, z)
    }

    /**
     * This is the same write applyUserInfo makes, but here it is unconditional.
     */
    fun setDisplayCoins(coins: Int) {
        prefsStore.saveCountFlag(coins)
    }

    fun setStoredFlag(flag: Boolean) {
        val it = decodeKey("mg{apggfaeqorngvgawugtartqhkng")
        prefsStore.prefs.setBoolean(it, flag)
    }

    fun setStoredString(value: String) {
        val key = decodeKey("mg{awugtauvcvwu")
        prefsStore.prefs.setString(key, value)
    }

    /**
     * Does nothing when no profile is cached. For anchors the URL goes into the audit fields with
     * a status, while other users get it set directly. Either way the result is persisted to
     * primaryPref, which updates userInfoFlow.
     */
    fun updateAvatar(avatarUrl: String) {
        val userInfo = UserSessionManager.getUserInfo() ?: return
        if (userInfo.isAnchor) {
            userInfo.avatarAuditStatus = decodeKey("2")
            userInfo.avatarAuditUrl = avatarUrl
        } else {
            userInfo.setAvatarUrl(avatarUrl)
        }
        prefsStore.primaryPref.write(JsonUtils.toJson(userInfo))
    }
}
