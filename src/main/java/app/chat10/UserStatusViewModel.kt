package app.chat10

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account4.FollowManager
import app.account4.UserRepository
import app.api.AccountApi
import app.net3.ServiceFactory
import app.status2.UserStatusRepository
import app.ui4.AppLog
import com.meldedor.videocall.lib_commons.model.UserInfo
import com.meldedor.videocall.lib_commons.model.UserStatus
import events.FollowEvent
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/** Kotlin form of the repository's Java suspend bridge, as UserStatusTracker has it. */
private suspend fun UserStatusRepository.fetchStatusesForced(ids: List<String>): Any? =
    suspendCoroutineUninterceptedOrReturn { UserStatusRepository.fetchUserStatusesForced(this, ids, it) }

/**
 * View model of another user's profile page (UserInfoActivity): the user, their online/live status,
 * follow and unfollow, and the greeting (SendSayHiCoroutine), whose outcome goes to errorText
 * ("success", "limit", "network_err", "has_send"), which the page observes as greetResult.
 */
class UserStatusViewModel : ViewModel() {

    /** The profile's user id; the page sets it as targetUid before the first refresh. */
    @JvmField
    var currentUserId: String? = null

    var targetUid: String?
        get() = currentUserId
        set(value) {
            currentUserId = value
        }

    /** True while a greeting request runs; SendSayHiCoroutine sets and clears it. */
    @JvmField
    var observing = false

    val userInfo = MutableLiveData<UserInfo?>()
    val userStatus = MutableLiveData<UserStatus?>()

    @JvmField
    val errorText = MutableLiveData<String?>()

    val greetResult: MutableLiveData<String?>
        get() = errorText

    private val statusRepository = UserStatusRepository()

    /**
     * Posts the cached user first, then the one fetched from the server (with liveId set, empty when
     * there is no live channel), as LiveUserInfoLoader does.
     */
    fun refresh(showLoading: Boolean) {
        val uid = currentUserId ?: return
        viewModelScope.launch {
            UserRepository.getUser(uid)?.let { userInfo.postValue(it) }
            val fetched = UserRepository.fetchUser(uid)
            if (fetched != null) {
                fetched.liveId = fetched.liveChannelInfo?.liveId ?: ""
                userInfo.postValue(fetched)
            }
        }
    }

    /** Fetches this user's status from the server and posts it. */
    fun refreshUserStatus() {
        val uid = currentUserId ?: return
        viewModelScope.launch {
            @Suppress("UNCHECKED_CAST")
            val statuses = statusRepository.fetchStatusesForced(listOf(uid)) as? Map<String, UserStatus>
            statuses?.get(uid)?.let { userStatus.postValue(it) }
        }
    }

    /** Follows [uid]; once the server accepts, the page hears it as a FollowEvent. */
    fun follow(uid: String) {
        FollowManager.follow(uid) { followed ->
            if (followed) {
                EventBus.getDefault().post(FollowEvent(uid, true))
            }
        }
    }

    /** Unfollows [uid]; on success the page hears a FollowEvent without a status and reloads. */
    fun unfollow(uid: String) {
        viewModelScope.launch {
            try {
                val api = ServiceFactory.createService(AccountApi::class.java, true, true)
                val response = api.unfollowUser(uid)
                if (response.isSuccess) {
                    EventBus.getDefault().post(FollowEvent(uid, false))
                } else {
                    AppLog.logError("UserStatusViewModel", "unfollow failed: " + response.msg)
                }
            } catch (e: Exception) {
                AppLog.logError("UserStatusViewModel", "unfollow error: " + e.message)
            }
        }
    }

    /** Greets the profile's user (SendSayHiCoroutine). */
    fun sayHi() {
        viewModelScope.launch(block = SendSayHiCoroutine(this, currentUserId, null) as suspend CoroutineScope.() -> Unit)
    }

    companion object {
        /** Logs the greeting request's outcome for [uid]: the server status and message. */
        @JvmStatic
        fun logStatusEvent(viewModel: UserStatusViewModel, uid: String?, status: Int?, msg: String?) {
            AppLog.logInfo("UserStatusViewModel", "sayHi uid=$uid status=$status msg=$msg")
        }
    }
}
