/*
 * Compares user entries for paging: items count as the same when equals holds, and their contents
 * as unchanged only when both are one instance.
 */
package app.user2

import androidx.recyclerview.widget.DiffUtil
import app.data.UserEntry

class UserDiffCallback : DiffUtil.ItemCallback<UserEntry>() {
    override fun areItemsTheSame(oldItem: UserEntry, newItem: UserEntry): Boolean = oldItem == newItem
    override fun areContentsTheSame(oldItem: UserEntry, newItem: UserEntry): Boolean = oldItem === newItem
}
