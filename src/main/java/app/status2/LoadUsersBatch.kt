package app.status2

import com.meldedor.videocall.lib_commons.model.user.UserBasicInfo
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Second step of RecentContactViewModel.loadUserInfo: the users with these ids from the server's
 * user/batch_info for [scene], keyed by uid. A failed request gives an empty map.
 */
class LoadUsersBatch(private val scene: String, private val ids: List<*>, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Map<String, UserBasicInfo> {
    override suspend fun invoke(scope: CoroutineScope): Map<String, UserBasicInfo> {
        val api = UserCache.apiServiceLazy.value
        // Ids are sent comma-separated, as UserStatusRepository sends its uids.
        val targetUids = ids.joinToString(",")
        val users = try {
            api.getBatchUserInfo(targetUids, scene)?.data
        } catch (e: Exception) {
            null
        }
        return users.orEmpty().associateBy { it.uid }
    }
}
