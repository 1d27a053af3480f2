package app.browse

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.meldedor.videocall.lib_commons.model.live.PKTargetAnchorInfo

/**
 * The PK opponent anchor's name and avatar, shared (activity scoped) by the room's PK views:
 * set from the PK match ([setAnchorInfo]) or from the room info's PK anchor fields.
 */
class AnchorInfoViewModel : ViewModel() {

    @JvmField
    val nickname = MutableLiveData<String>()

    @JvmField
    val avatarUrl = MutableLiveData<String>()

    fun setAnchorInfo(info: PKTargetAnchorInfo?) {
        nickname.value = info?.nickname
        avatarUrl.value = info?.avatarUrl
    }

    fun getNickname(): String? = nickname.value

    fun getAvatarUrl(): String? = avatarUrl.value

    val liveUserName: String?
        get() = nickname.value

    val liveUserAvatar: LiveData<String>
        get() = avatarUrl

    /** The avatar the PK mask shows for the opponent. */
    val maskAvatarUrl: String?
        get() = avatarUrl.value
}
