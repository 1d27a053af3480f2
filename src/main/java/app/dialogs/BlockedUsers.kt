package app.dialogs

import java.util.Collections

/** Ids of users found blocked in this process. */
object BlockedUsers {
    @JvmField
    val ids: MutableSet<String?> = Collections.synchronizedSet(HashSet())
}
