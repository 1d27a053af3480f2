/*
 * Holds user records in a concurrent in-memory map backed by a local store, and fills both from a
 * remote user-home call. Reads go to memory first, then to the store, and only
 * loadUserWithFallback goes on to the network through fetchUser and requestUser. Both update
 * methods put their result into userCache and drop the same uid from UserInfoCache.userInfoCache.
 * onCreate creates the scope and launches a warm-up that copies every stored row into memory;
 * onDestroy cancels that scope and clears listeners unless a MainActivity is still on the stack.
 */
package app.account4

import androidx.lifecycle.LifecycleOwner
import app.api.UserApi
import app.crypto.MediaHelper
import app.dao.UserInfoStore
import app.main.MainActivity
import app.net3.ServiceFactory
import app.ui.base.LifecycleListener
import app.ui4.ActivityStack
import app.ui4.AppLog
import app.userinfo.UserInfoCache
import com.meldedor.videocall.lib_commons.model.FollowInfo
import com.meldedor.videocall.lib_commons.model.UserInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap

/**
 * Keeps [UserInfo] in memory and in the local database
 */
object UserRepository : LifecycleListener {

    /**
     * Keyed by uid; a null uid is stored under the empty-string key, so all uid-less records share
     * one slot.
     */
    private val userCache = ConcurrentHashMap<String, UserInfo>()

    /**
     * Iterated with forEach on whichever coroutine calls requestUser or getUser; onUser fires when
     * a remote fetch succeeds or a database hit fills the memory map.
     */
    val listeners = ArrayList<UserInfoCallback>()

    /**
     * Store access is created on first use of service, so nothing touches the database until a
     * method needs it.
     */
    private val serviceLazy = lazy(DatabaseProvider)
    private val service: UserInfoStore get() = serviceLazy.value

    /**
     * Null before onCreate and after a full onDestroy.
     */
    private var scope: CoroutineScope? = null

    /**
     * Fetch user details from the server and store them locally
     */
    suspend fun requestUser(
        uid: String,
        source: String = "",
        saveUserInfoFlag: Boolean = false
    ): UserInfo? {
        // Stays null on any failure, so callers get null both for a non-success status and for an
        // exception.
        var userInfo: UserInfo? = null
        try {
            val userApi = ServiceFactory.createService(
                UserApi::class.java,
                true,
                true
            )
            // send_live_call is true, as in UserApi.UserApiDefaults.getUserHomeWithDefaults.
            val response = userApi.getUserHome(uid, source, saveUserInfoFlag, true)
            if (response.isSuccess) {
                userInfo = response.data
                // Persisted and cached before listeners are told, so a listener that calls getUser
                // finds the stored copy in memory.
                updateUserInfo(userInfo)
                try {
                    // A throwing listener ends the loop, so later listeners miss this update; the
                    // error is only logged.
                    listeners.forEach {
                        it.onUser(userInfo)
                    }
                } catch (e: Exception) {
                    AppLog.logError(
                        MediaHelper.decodeText("zju/nqi"),
                        MediaHelper.decodeText("fs/ugewtkv{HqtGcej gttqt ") + e
                    )
                }
                AppLog.logInfo(
                    MediaHelper.decodeText("WugtTgrqukvqt{"),
                    MediaHelper.decodeText("igvPgvYqtmWugt ") + uid
                )
            } else {
                AppLog.logError(
                    MediaHelper.decodeText("WugtTgrqukvqt{"),
                    MediaHelper.decodeText("igvPgvYqtmWugt uvcvwu?") + response.status
                )
            }
        } catch (e: Exception) {
            AppLog.logError(
                MediaHelper.decodeText("WugtTgrqukvqt{"),
                MediaHelper.decodeText("igvPgvYqtmWugt gttqt?") + e
            )
        }

        return userInfo
    }

    /**
     * Merge follow info with existing user data and update cache/DB
     */
    suspend fun updateFollowInfo(followInfo: FollowInfo) {
        // Starts from the memory or database copy; an unknown uid starts from an empty UserInfo
        // that mergeUserInfo then fills.
        var user = getUser(followInfo.getUid() ?: "")
        if (user == null) user = UserInfo()
        user.mergeUserInfo(followInfo)
        userCache[followInfo.getUid() ?: ""] = user
        UserInfoCache.userInfoCache.remove(followInfo.getUid() ?: "")
        try {
            // The memory map already holds the merged user even if this write throws.
            service.updateAll(arrayOf(user))
        } catch (e: Exception) {
            AppLog.logError(
                MediaHelper.decodeText("WugtTgrqukvqt{"),
                MediaHelper.decodeText("wrfcvgHtqoHqnnqyKphq gttqt< ") + e
            )
        }
    }

    /**
     * Update user info in DB, handle partial info merge
     */
    suspend fun updateUserInfo(userInfo: UserInfo) {
        var stored = userInfo
        // A partial record is merged onto the stored row when one exists, and that merged row is
        // what gets written and cached.
        if (!userInfo.isFullInfo()) {
            var localUser: UserInfo? = null
            try {
                // A load failure is logged and treated as no local row, so the partial record is
                // inserted as it came.
                localUser = service.loadUser(userInfo.getUid() ?: "")
            } catch (e: Exception) {
                AppLog.logError(
                    MediaHelper.decodeText("WugtTgrqukvqt{"),
                    MediaHelper.decodeText("ucxgWugtKphq igvWugt gttqt< ") + e
                )
            }
            if (localUser != null) {
                localUser.mergeUserInfo(userInfo)
                stored = localUser
                try {
                    service.insertAll(arrayOf(localUser))
                } catch (e: Exception) {
                    AppLog.logError(
                        MediaHelper.decodeText("WugtTgrqukvqt{"),
                        MediaHelper.decodeText("ucxgWugtKphq wrfcvg wugt kphq gttqt< ") + e
                    )
                }
            } else {
                try {
                    service.insertAll(arrayOf(userInfo))
                } catch (e: Exception) {
                    AppLog.logError(
                        MediaHelper.decodeText("WugtTgrqukvqt{"),
                        MediaHelper.decodeText("ucxgWugtKphq kpugtv pgy wugt gttqt< ") + e
                    )
                }
            }
        } else {
            try {
                service.insertAll(arrayOf(userInfo))
            } catch (e: Exception) {
                AppLog.logError(
                    MediaHelper.decodeText("WugtTgrqukvqt{"),
                    MediaHelper.decodeText("ucxgWugtKphq kpugtv hwnn kphq gttqt< ") + e
                )
            }
        }
        // The memory cache holds the stored copy, merged with the local row when one exists.
        userCache[userInfo.getUid() ?: ""] = stored
        // Runs after the memory map is updated, for the same uid key.
        UserInfoCache.userInfoCache.remove(userInfo.getUid() ?: "")
    }

    /**
     * Obtain user from cache or DB
     */
    suspend fun getUser(uid: String): UserInfo? {
        // A memory cache miss falls through to the database, even before the warm-up in onCreate
        // finishes.
        val cached = userCache[uid]
        if (cached != null) return cached

        // Reserved uids are resolved through getOrCreateUser
        val fallbackUid = when (uid) {
            "99999999" -> MediaHelper.decodeText(";;;;;;;;")
            "99999998" -> MediaHelper.decodeText(";;;;;;;:")
            "99999997" -> MediaHelper.decodeText(";;;;;;;9")
            else -> null
        }
        // Reserved uids never reach loadUser under their own value; getOrCreateUser always returns
        // a non-null user.
        if (fallbackUid != null) return getOrCreateUser(fallbackUid)

        var dbUser: UserInfo? = null
        try {
            dbUser = service.loadUser(uid)
        } catch (e: Exception) {
            AppLog.logError(
                MediaHelper.decodeText("WugtTgrqukvqt{"),
                MediaHelper.decodeText("igvEcejgWugt gttqt< ") + e
            )
        }
        if (dbUser != null) {
            // Cached under the row's own uid rather than the requested one; a row whose uid is
            // null lands under the empty key.
            userCache[dbUser.getUid() ?: ""] = dbUser
            try {
                listeners.forEach {
                    it.onUser(dbUser)
                }
            } catch (e: Exception) {
                AppLog.logError(
                    MediaHelper.decodeText("zju/nqi"),
                    MediaHelper.decodeText("fs/ugewtkv{HqtGcej gttqt ") + e
                )
            }
        }
        // Null only when the store has no row or the load threw.
        return dbUser
    }

    suspend fun getOrCreateUser(uid: String): UserInfo {
        var user = userCache[uid]
        if (user != null) return user
        try {
            user = service.loadUser(uid)
        } catch (e: Exception) {
            AppLog.logError(
                MediaHelper.decodeText("WugtTgrqukvqt{"),
                MediaHelper.decodeText("hkzQhhkekcnEcejg igvWugt gttqt< ") + e
            )
        }
        if (user == null) {
            // The placeholder has only its uid set; it is cached in memory but not written to the
            // store.
            user = UserInfo().apply { setUid(uid) }
        }
        userCache[uid] = user
        return user
    }

    /**
     * Try cache/db, fallback remote
     */
    suspend fun loadUserWithFallback(uid: String): UserInfo? {
        val cachedOrLocal = getUser(uid)
        if (cachedOrLocal != null) return cachedOrLocal
        // The network is tried only when both memory and store miss; for a reserved uid getUser
        // never returns null, so no request is made.
        return fetchUser(uid)
    }

    /**
     * Synchronous cache access
     */
    fun getCachedUser(uid: String): UserInfo? = userCache[uid]

    suspend fun fetchUser(uid: String): UserInfo? {
        // Empty source and no save flag; a success still passes through updateUserInfo, so the
        // result is stored locally.
        return requestUser(uid, "", false)
    }

    override fun onCreate() {
        // Coroutines launched here start on the main dispatcher.
        val newScope = CoroutineScope(Dispatchers.Main)
        scope = newScope
        // Rows loaded here overwrite any entry already put in memory for the same uid by calls
        // that ran earlier.
        newScope.launch {
            // Warm the memory cache from the local database
            service.fetchUserInfo().forEach { userCache[it.getUid() ?: ""] = it }
        }
    }

    /**
     * No work is done for these lifecycle events.
     */
    override fun onStart() {}

    override fun onResume() {}

    override fun onPause() {}

    override fun onStop() {}

    override fun onDestroy(owner: LifecycleOwner) {
        val mainActivity = ActivityStack.findActivityOf(MainActivity::class.java)
        // Teardown is skipped while a MainActivity is still found, keeping listeners and the scope
        // alive.
        if (mainActivity != null) return
        listeners.clear()
        // Cancels the warm-up if it is still running; a later onCreate builds a fresh scope.
        scope?.coroutineContext?.cancel()
        scope = null
    }
}
