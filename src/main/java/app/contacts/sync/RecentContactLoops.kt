package app.contacts.sync

import app.user3.ContactItem
import app.user3.RelationState
import app.util6.CommonUtils
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import app.internal.MergedHelpers

/**
 * Rebuilds the view model's contact map from each recent-contact list the IM service emits. Known
 * contacts keep the relation already loaded for them; new ones start Empty, so prefetchMessages
 * requests their user info.
 */
class RecentContactsRefresh(private val viewModel: RecentContactViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.recentContacts.collect { contacts ->
            val current = viewModel.contactsState.value
            val updated = LinkedHashMap<String, ContactItem>()
            for (contact in contacts) {
                val id = contact.contactId ?: continue
                // ContactAdapter shows nickname as the message text, level as the unread count
                // and avatarUrl as the time text; rewardCode is the contact's Integer extension
                // value and specStatus its last message id.
                updated[id] = ContactItem(
                    id,
                    MergedHelpers.getDigest(contact),
                    contact.unreadCount,
                    CommonUtils.formatTimestamp(contact.time / 1000L),
                    MergedHelpers.getRewardCode(contact),
                    contact.recentMessageId,
                    current[id]?.relation ?: RelationState.Empty,
                    contact.time
                )
            }
            viewModel.contactsState.value = updated
        }
    }
}

/** Loads the user info of each id batch that prefetchMessages sends to the request channel. */
class ContactListSync(private val viewModel: RecentContactViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (ids in viewModel.requestChannel) {
            suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
                RecentContactViewModel.loadUserInfo(viewModel, ids as List<*>, cont)
            }
        }
    }
}

/**
 * Prefetches around each list position the adapter posts to the batch channel (only the latest
 * position is kept while a prefetch runs).
 */
class UnreadBadgeSync(private val viewModel: RecentContactViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (position in viewModel.batchChannel) {
            suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
                RecentContactViewModel.prefetchMessages(viewModel, position as Int, cont)
            }
        }
    }
}
