package app.status2

import com.meldedor.videocall.lib_commons.model.UserInfo
import com.meldedor.videocall.lib_commons.model.user.UserBasicInfo
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object UserCache {
    /**
     * This is a view of IO limited to one task at a time, so work dispatched here never runs in
     * parallel.
     */
    val scope: CoroutineDispatcher = Dispatchers.IO.limitedParallelism(1)

    val apiServiceLazy = lazy(ServiceProvider)
    val databaseLazy = lazy(DatabaseProvider)

    val userCache = mutableMapOf<String?, UserBasicInfo>()

    @JvmName("refreshUsers")
    suspend fun refreshUsers(infos: List<UserBasicInfo>): Result<Any?> {
        return withContext(scope, UpdateUsers(infos))
    }

    suspend fun syncUsers(ids: List<String>): Result<Any?> {
        return withContext(scope, UserIdQuery(ids))
    }

    fun getCachedUser(uid: String): UserBasicInfo? {
        return try {
            userCache[uid]
        } catch (e: Throwable) {
            null
        }
    }

    suspend fun fetchUser(uid: String): Result<UserInfo> {
        // The fetcher hands back the user or a failure value unboxed; Result.success boxes either
        // one (a boxed failure value is a failed Result).
        @Suppress("UNCHECKED_CAST")
        return Result.success(withContext(scope, UserInfoFetcher2(uid, null) as suspend CoroutineScope.() -> Any?)) as Result<UserInfo>
    }

    /**
     * Replaces the user's entry with [update]'s copy of it, in the cache and in the user table.
     * Nothing is stored when the user cannot be loaded.
     */
    suspend fun updateUser(uid: String, update: (UserBasicInfo) -> UserBasicInfo) {
        val current = loadUser(uid) as UserBasicInfo? ?: return
        val updated = update(current)
        withContext(scope) { userCache[uid] = updated }
        refreshUsers(listOf(updated))
    }

    suspend fun loadUser(uid: String?): Any? {
        // A null uid returns null without a cache lookup or fetch.
        if (uid == null) return null
        val cachedUser = getCachedUser(uid)
        if (cachedUser != null) return cachedUser

        // On a cache miss, fetching and storing run on the single-task dispatcher.
        return withContext(scope) {
            // A failed fetch gives null, and nothing is cached.
            val result: UserInfo? = fetchUser(uid).getOrNull()
            result?.let {
                val basicInfo = UserBasicInfo.fromEntry(it)
                // The entry is keyed by the uid in the fetched result, not the requested uid.
                userCache[result.getUid()] = basicInfo
                basicInfo
            }
        }
    }

}
