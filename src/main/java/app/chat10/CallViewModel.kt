package app.chat10

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The message tabs' counters (TabsFragment): the unread badge of the first tab and the count of
 * the call-history tab, which the fragment resets when that tab is opened.
 */
class CallViewModel : ViewModel() {
    val liveData = MutableLiveData<TabBadge>()

    val onlineCount = MutableLiveData<Int>()

    /** The first tab's badge: hidden when [badgeCount] is zero or less. */
    data class TabBadge(val badgeCount: Int)
}
