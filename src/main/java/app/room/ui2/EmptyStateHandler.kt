/*
 * Switches the member list between an empty caption and the populated list each time a page
 * response arrives, handing non-empty item lists to the fragment's adapter after an unchecked
 * cast.
 */
package app.room.ui2

import app.dialog.callback.ViewUtils
import app.live.model.IncomeUserProfile
import app.paging.PageResponse

internal class EmptyStateHandler(private val owner: MemberListFragment) : Function1<PageResponse<*>?, Unit> {
    override fun invoke(response: PageResponse<*>?) {
        val items = response?.list
        // A null response, a null list and an empty list all count as empty, so the caption shows
        // and the list hides.
        val isEmpty = items.isNullOrEmpty()
        if (isEmpty) {
            ViewUtils.show(owner.requireBinding().captionText)
            ViewUtils.hide(owner.requireBinding().recyclerView)
        } else {
            @Suppress("UNCHECKED_CAST")
            owner.memberAdapter.submitList(response?.list as List<IncomeUserProfile>?)
            ViewUtils.hide(owner.requireBinding().captionText)
            ViewUtils.show(owner.requireBinding().recyclerView)
        }
    }
}
