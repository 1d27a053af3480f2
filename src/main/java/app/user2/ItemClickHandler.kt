/*
 * Forwards a click to the holder's onClick with the entry captured when the handler was set,
 * ignoring the clicked view.
 */
package app.user2

import android.view.View
import app.data.UserEntry

class ItemClickHandler(
    val holder: UserAdapter.UserViewHolder,
    val item: UserEntry
) : (View) -> Unit {

    override fun invoke(view: View) {
        holder.onClick(
            item
        )
    }
}
