package app.chat10

import androidx.lifecycle.ViewModel
import app.live.model.LiveMicUser
import app.livedata.ObservableLiveData
import app.status2.UserSessionManager

/**
 * The live room's mic users that a gift can go to (LiveMicPanel, shared by the host activity):
 * the listed users with their selection, whether exactly one is listed, and whether all are
 * selected.
 */
class MemberListHolder : ViewModel() {
    val membersLiveData = ObservableLiveData<List<LiveMicUser>>()

    /** True when exactly one user is listed. */
    val countLiveData = ObservableLiveData<Boolean>()

    /** True when every listed user is selected. */
    val selectedLiveData = ObservableLiveData<Boolean>()

    /** The signed-in user, who is never listed. */
    val ownerUid: String? get() = UserSessionManager.getStoredId()

    /** Set after each list update. */
    var loaded = false
        private set

    fun memberList(): List<LiveMicUser>? = membersLiveData.value

    fun setLoaded(loaded: Boolean) {
        this.loaded = loaded
    }
}
