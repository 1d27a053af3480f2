package app.chat.list

import app.user3.ContactItem

/**
 * A tap on a chat-list row, handed from [ContactAdapter] to the list screen: [Primary] opens the
 * chat, [Secondary] the user's live/profile view, [Tertiary] deletes the contact and [Quaternary]
 * deletes the conversation.
 */
sealed class ItemEvent(private val item: ContactItem) {

    fun contact(): ContactItem = item

    class Primary(item: ContactItem) : ItemEvent(item)

    class Secondary(item: ContactItem) : ItemEvent(item)

    class Tertiary(item: ContactItem) : ItemEvent(item)

    class Quaternary(item: ContactItem) : ItemEvent(item)
}
