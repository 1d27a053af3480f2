package app.status2

import app.dao.UserInfoStore
import com.meldedor.videocall.lib_commons.model.user.UserBasicInfo
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * First step of RecentContactViewModel.loadUserInfo: the users with these ids that the user table
 * holds, keyed by uid, and whether any was found (the map is applied only then).
 */
class LoadUserInfos(private val ids: List<*>, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Pair<Map<String, UserBasicInfo>, Boolean> {
    override suspend fun invoke(scope: CoroutineScope): Pair<Map<String, UserBasicInfo>, Boolean> {
        val store = UserCache.databaseLazy.value as UserInfoStore
        val found = LinkedHashMap<String, UserBasicInfo>()
        for (user in store.findUsersByUids(ids.map { it as String? })) {
            val info = UserBasicInfo.fromEntry(user)
            found[info.uid] = info
        }
        return Pair(found, found.isNotEmpty())
    }
}
