/*
 * Bridges the IM SDK's recent-contacts request to a coroutine. On each onResult, a non-null list
 * is filtered into RecentContactManager's shared pending list and observers are notified. The
 * suspended caller is then resumed with the list as received.
 */
package app.recent

import app.status2.UserSessionManager
import app.text.StringCodec
import app.ui4.AppLog
import app.ui4.UserConfigStore
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.msg.model.RecentContact
import kotlin.coroutines.Continuation

class RecentContactsCallback(private val continuation: Continuation<List<RecentContact>?>) :
    RequestCallbackWrapper<Any?>() {
    override fun onResult(code: Int, result: Any?, exception: Throwable?) {
        // A null result skips the cache update but still resumes the caller with null.
        val contacts = result as List<RecentContact>?
        AppLog.i(
            StringCodec.decodeHex("TgegpvEqpvcevEcejg"),
            StringCodec.decodeHex("qp igv pgy tgegpvEqpvcev ") + contacts?.size + StringCodec.decodeHex("  ") + exception
        )
        if (contacts != null) {
            val currentUserId = UserSessionManager.getStoredId()
            // Drops the own conversation and those with customer seats.
            val filtered = contacts.filterNot { contact ->
                contact.contactId == currentUserId || UserConfigStore.isCustomerSeat(contact.contactId)
            }
            // Replaces the shared list wholesale instead of merging, and notifies observers only
            // after it is refilled.
            RecentContactManager.pendingContacts.apply {
                clear()
                addAll(filtered)
            }
            RecentContactManager.notifyObservers()
        }
        // Resumes with the unfiltered list whatever the result code; the exception is only logged.
        continuation.resumeWith(Result.success(contacts))
    }
}
