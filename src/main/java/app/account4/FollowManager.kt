package app.account4

import app.api.AccountApi
import app.crypto.MediaHelper
import app.net3.ServiceFactory
import app.ui4.AppLog
import com.meldedor.videocall.DatingApplication
import com.meldedor.videocall.lib_commons.database.DatingDataBase
import com.meldedor.videocall.lib_commons.model.FollowInfo
import com.meldedor.videocall.lib_commons.model.FollowInfoKt
import com.meldedor.videocall.lib_commons.model.UserInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import java.util.ArrayList

/**
 * The follow lists, by type: 1 following, 2 followers, 3 friends. Pages come from the
 * user_relation lists and are cached in the follow table; each type has its own observers.
 */
object FollowManager {

    /** Rows asked for per page; a shorter page means there is no more. */
    const val PAGE_SIZE = 20

    private val tag = MediaHelper.decodeText("HqnnqyKphqTgrqukvqt{")
    private val scope = MainScope()

    @JvmField val primaryList = ArrayList<FollowInfo>()
    @JvmField val secondaryList = ArrayList<FollowInfo>()
    @JvmField val tertiaryList = ArrayList<FollowInfo>()

    @JvmField val primaryObservers = ArrayList<FollowListener>()
    @JvmField val secondaryObservers = ArrayList<FollowListener>()
    @JvmField val tertiaryObservers = ArrayList<FollowListener>()

    /** Told (onMessage) when a list page fails to load. */
    @JvmField val errorListeners = ArrayList<StringEventListener>()

    /** Told (onFailed) when a follow request fails. */
    @JvmField val pendingRemovals = ArrayList<StringEventListener>()

    /** Users followed in this session, newest last. */
    @JvmField val pendingAdds = ArrayList<UserInfo>()
    @JvmField var pendingListener: ItemsCallback? = null

    @JvmStatic
    fun listForType(type: Int): ArrayList<FollowInfo> = when (type) {
        1 -> primaryList
        2 -> secondaryList
        else -> tertiaryList
    }

    @JvmStatic
    fun observersForType(type: Int): ArrayList<FollowListener> = when (type) {
        1 -> primaryObservers
        2 -> secondaryObservers
        else -> tertiaryObservers
    }

    @JvmStatic
    fun notifyListeners(listeners: ArrayList<StringEventListener>, message: String) {
        ArrayList(listeners).forEach { it.onFailed(message) }
    }

    @JvmStatic
    fun notifyObservers(list: ArrayList<FollowInfo>, observers: ArrayList<FollowListener>, isRefresh: Boolean, hasMore: Boolean) {
        val copy = ArrayList(list)
        ArrayList(observers).forEach { it.onFollowListLoaded(copy, isRefresh, hasMore) }
    }

    /** Follows [uid] (FollowUserCoroutine); [onResult] gets true once the server accepted it. */
    @JvmStatic
    @JvmOverloads
    fun follow(uid: String, onResult: (Boolean) -> Unit = {}) {
        scope.launch(block = FollowUserCoroutine(uid, onResult, null) as suspend CoroutineScope.() -> Unit)
    }

    /** Puts the followed user first in [list] and into the follow table. */
    suspend fun updateFollow(userInfo: UserInfo?, list: ArrayList<FollowInfo>?) {
        if (userInfo == null || list == null) return
        val followInfo = FollowInfoKt.toFollowInfo(userInfo)
        followInfo.relationship = userInfo.followStatus
        list.remove(followInfo)
        list.add(0, followInfo)
        try {
            followDao().insert(followInfo.toDBInfo())
        } catch (e: Exception) {
            AppLog.logError(tag, e.toString())
        }
    }

    /** Loads a page of [type] from the server: the first one when [reset], else the one after the last row. */
    @JvmStatic
    fun refreshList(type: Int, reset: Boolean) {
        scope.launch {
            val list = listForType(type)
            try {
                val api = ServiceFactory.createService(AccountApi::class.java, true, true)
                val lastItem = if (reset) "" else list.lastOrNull()?.getUid() ?: ""
                val response = when (type) {
                    1 -> api.getFollowingList(PAGE_SIZE, lastItem)
                    2 -> api.getFollowerList(PAGE_SIZE, lastItem)
                    else -> api.getFriendList(PAGE_SIZE, lastItem)
                }
                if (!response.isSuccess) {
                    ArrayList(errorListeners).forEach { it.onMessage(response.msg ?: "", reset) }
                    return@launch
                }
                val items = response.data ?: emptyList()
                if (reset) {
                    list.clear()
                }
                list.addAll(items)
                if (reset) {
                    val dao = followDao()
                    items.forEach { dao.insert(it.toDBInfo()) }
                }
                notifyObservers(list, observersForType(type), reset, items.size >= PAGE_SIZE)
            } catch (e: Exception) {
                AppLog.logError(tag, e.toString())
                ArrayList(errorListeners).forEach { it.onMessage(e.message ?: "", reset) }
            }
        }
    }

    /** Fills the list of [type] from the follow table and tells its observers. */
    @JvmStatic
    fun syncFollowLists(type: Int) {
        scope.launch {
            try {
                val dao = followDao()
                val cached = when (type) {
                    1 -> dao.getFollowings()
                    2 -> dao.getFollowers()
                    else -> dao.getFriends()
                }
                val list = listForType(type)
                list.clear()
                list.addAll(cached)
                val copy = ArrayList(list)
                ArrayList(observersForType(type)).forEach { it.onFollowListChanged(copy) }
            } catch (e: Exception) {
                AppLog.logError(tag, e.toString())
            }
        }
    }

    private fun followDao() =
        DatingDataBase.getInstance(DatingApplication.AppHolder.getInstance()!!).followDao()
}
