package app.chat10

import app.status2.UserSessionManager
import app.userinfo.UserInfoCache
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Drops the signed-in user's cached user info after a new avatar, so the next lookup reads the
 * new one (as AvatarUploadTask does once its upload is saved).
 */
class ClearCacheJob() : suspend (CoroutineScope) -> Unit {

    /** The form its callers launch: the trailing continuation is the coroutine's own (unused, null). */
    constructor(continuation: Continuation<*>?) : this()

    override suspend fun invoke(scope: CoroutineScope) {
        UserInfoCache.userInfoCache.remove(UserSessionManager.getStoredId())
    }
}
