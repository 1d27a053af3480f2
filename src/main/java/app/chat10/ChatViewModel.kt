package app.chat10

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.contacts.sync.RecentContactViewModel
import app.crypto.MediaHelper
import app.nim.NimServices
import app.recent.RecentContactManager
import app.store.StoreEntry
import app.user3.ContactItem
import com.meldedor.videocall.lib_commons.constants.ChatScreenType
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn

/**
 * The chat-list model of ChatListFragment / ChatListFragment2: the screen type from the
 * fragment arguments, the recent-contact lists per list type, and the conversation actions.
 */
class ChatViewModel(application: Application, savedStateHandle: SavedStateHandle) : AndroidViewModel(application) {

    /** Why a conversation is removed from the list. */
    enum class RemoveSource { Swipe, Report, Block }

    private val screenTypePref = StoreEntry(
        savedStateHandle,
        MediaHelper.decodeText("ejcvauetggpav{rg"),
        ChatScreenType.Default
    )

    val screenType: ChatScreenType
        get() = screenTypePref.getValue(this) as ChatScreenType

    /** The IM's recent conversations, republished whenever their unread total changes. */
    private val recentContacts: SharedFlow<List<RecentContact>> = RecentContactManager.totalUnreadFlow
        .map { synchronized(RecentContactManager.pendingContacts) { ArrayList(RecentContactManager.pendingContacts) } }
        .shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    private val instances = ArrayList<RecentContactViewModel>()

    private fun newInstance(): RecentContactViewModel =
        RecentContactViewModel(getApplication(), viewModelScope, recentContacts).also { instances.add(it) }

    val sharedInstance: Lazy<RecentContactViewModel> = lazy { newInstance() }
    val recentInstance: Lazy<RecentContactViewModel> = lazy { newInstance() }
    val historyInstance: Lazy<RecentContactViewModel> = lazy { newInstance() }
    private val defaultLazy: Lazy<RecentContactViewModel> = lazy { newInstance() }

    fun defaultInstance(): RecentContactViewModel = defaultLazy.value

    /** The list of ChatListFragment (the default list). */
    val state: RecentContactViewModel
        get() = defaultInstance()

    /** The rows of the default list, as ChatListFragment's collector (StatesCollectCoroutine) reads them. */
    class Messages(@JvmField val state: StateFlow<List<ContactItem>>)

    val messages: Messages by lazy { Messages(defaultInstance().displayList) }

    /** The last list set from the dress-up fetch. */
    var contacts: List<Any> = emptyList()
        private set

    fun setContacts(list: List<Any>) {
        contacts = list
    }

    /** The contact rows among [list]. */
    fun toUiItems(list: List<*>): List<ContactItem> = list.filterIsInstance<ContactItem>()

    /** Deletes the IM conversation with [userId] and drops it from every list. */
    fun deleteConversation(userId: String, source: RemoveSource) {
        NimServices.instance.msgService()?.deleteRecentContact2(userId, SessionTypeEnum.P2P)
        for (instance in instances) {
            val current = instance.contactsState.value
            if (current.containsKey(userId)) {
                val updated = LinkedHashMap(current)
                updated.remove(userId)
                instance.contactsState.value = updated
            }
        }
    }

    fun deleteContact(contact: ContactItem) {
        deleteConversation(contact.userId, RemoveSource.Swipe)
    }

    /** Deletes each listed conversation. */
    fun clearRecent(list: List<ContactItem>) {
        for (contact in list) {
            deleteConversation(contact.userId, RemoveSource.Swipe)
        }
    }

    /** Clears the IM unread counts and marks the listed rows read. */
    fun markAllRead(list: List<ContactItem>) {
        NimServices.instance.msgService()?.clearAllUnreadCount()
        for (instance in instances) {
            instance.markAllAsRead()
        }
    }
}
