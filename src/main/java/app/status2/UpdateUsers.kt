package app.status2

import app.dao.UserInfoStore
import com.meldedor.videocall.lib_commons.model.user.UserBasicInfo
import kotlinx.coroutines.CoroutineScope

/** UserCache.refreshUsers' step: writes the users' basic info into the user table. */
class UpdateUsers(private val infos: List<UserBasicInfo>) : suspend (CoroutineScope) -> Result<Any?> {
    override suspend fun invoke(scope: CoroutineScope): Result<Any?> =
        runCatching { (UserCache.databaseLazy.value as UserInfoStore).syncUserBasicInfo(infos) }
}
