package app.status2

import app.dao.UserInfoStore
import kotlinx.coroutines.CoroutineScope

/** UserCache.syncUsers' step: reads the users with these ids from the user table. */
class UserIdQuery(private val ids: List<String>) : suspend (CoroutineScope) -> Result<Any?> {
    override suspend fun invoke(scope: CoroutineScope): Result<Any?> =
        runCatching { (UserCache.databaseLazy.value as UserInfoStore).findUsersByUids(ids) }
}
