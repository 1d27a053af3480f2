/*
 * Keeps one user's UserInfo in a state flow that the listener, subscribe, refresh and
 * fetchOnlineStatus all write. subscribe seeds the flow from the UserRepository cache and
 * registers the listener once. refresh forces a status fetch, publishes the cached user and falls
 * back to a network fetch when needed. fetchOnlineStatus publishes the user and emits its online
 * status on a shared flow.
 */
package app.account3

import app.account4.UserInfoCallback
import app.account4.UserRepository
import app.core3.OnlineStatus
import app.status2.UserStatusRepository
import com.meldedor.videocall.lib_commons.model.UserInfo
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Kotlin form of the repository's Java suspend bridge (interval -1: no time check). */
private suspend fun UserStatusRepository.fetchUserStatusesForced(ids: List<String>): Any? =
    suspendCoroutineUninterceptedOrReturn { UserStatusRepository.fetchUserStatusesForced(this, ids, it) }

class UserStatusTracker(
    val userId: String,
    private val repository: UserStatusRepository
) {
    val userInfo = MutableStateFlow<UserInfo?>(null)
    val onlineStatusFlow = MutableSharedFlow<OnlineStatus>()

    /**
     * One listener instance per tracker, so the contains check in subscribe can recognise it.
     */
    val listener: UserInfoCallback = UidFilterListener(userId) { updatedUser ->
        userInfo.value = updatedUser
    }

    suspend fun subscribe() {
        userInfo.value = UserRepository.getUser(userId)
        if (!UserRepository.listeners.contains(listener)) {
            UserRepository.listeners.add(listener)
        }
    }

    suspend fun refresh(force: Boolean) {
        repository.fetchUserStatusesForced(listOf(userId))
        var updated = UserRepository.getUser(userId)
        // The cached value is published before any fetchUser call, so collectors see it early.
        userInfo.value = updated
        // A network fetch happens when the cache holds nothing or force is true.
        if (updated == null || force) {
            updated = UserRepository.fetchUser(userId)
        }
        if (updated != null) {
            // liveId becomes an empty string when the user has no live channel.
            updated.liveId = updated.liveChannelInfo?.liveId ?: ""
        }
        userInfo.value = updated
    }

    suspend fun fetchOnlineStatus() {
        try {
            // A null status result returns at once, leaving userInfo unchanged and emitting
            // nothing.
            repository.fetchUserStatusesForced(listOf(userId)) ?: return
            val updated = UserRepository.getUser(userId)
            if (updated != null) {
                userInfo.value = updated
                // onlineStatusFlow has no replay, so a status emitted while nobody collects is
                // lost.
                onlineStatusFlow.emit(updated.getUserOnlineStatus())
            }
        } catch (e: Exception) {
            // failures are ignored
        }
    }

    private class UidFilterListener(
        private val expectedUid: String,
        private val callback: (UserInfo) -> Unit
    ) : UserInfoCallback {
        override fun onUser(user: UserInfo) {
            // Updates for any other uid are dropped.
            if (expectedUid == user.getUid()) {
                callback(user)
            }
        }
    }
}
