package app.recent

import com.netease.nimlib.sdk.msg.model.RecentContact
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The recent IM conversations: [pendingContacts] holds the latest state of each conversation (from
 * the query and the SDK's change/delete observers), [totalUnreadFlow] their unread total, and
 * [cachedSession] the accounts marked while chatting (intimacy reward cooldown).
 */
object RecentContactManager {
    @JvmStatic
    val instance: RecentContactManager
        get() = this

    @JvmField
    val pendingContacts = ArrayList<RecentContact>()

    @JvmField
    val cachedSession: MutableSet<String> = ConcurrentHashMap.newKeySet()

    @JvmField
    val totalUnreadFlow = MutableStateFlow(0)

    /** Drops the entry of the same conversation (contact id and session type) from list. */
    @JvmStatic
    fun removeExistingContact(list: ArrayList<RecentContact>, contact: RecentContact) {
        synchronized(list) {
            list.removeAll { it.contactId == contact.contactId && it.sessionType == contact.sessionType }
        }
    }

    /** Publishes the unread total of the current conversations. */
    @JvmStatic
    fun notifyObservers() {
        totalUnreadFlow.value = synchronized(pendingContacts) { pendingContacts.sumOf { it.unreadCount } }
    }

    /** Changed conversations from the SDK: each replaces its older entry. */
    fun onRecentList(list: List<RecentContact>?) {
        list ?: return
        for (contact in list) {
            removeExistingContact(pendingContacts, contact)
            synchronized(pendingContacts) { pendingContacts.add(contact) }
        }
        notifyObservers()
    }
}
